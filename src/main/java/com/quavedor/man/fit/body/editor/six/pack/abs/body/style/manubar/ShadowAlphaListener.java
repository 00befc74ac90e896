/*
 * Redraws the text field's shadow as the seek bar moves, taking the alpha from the progress and
 * the red, green and blue from the activity's shadowColor; the touch start and stop callbacks do
 * nothing.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Handles the seek bar progress change for shadow alpha.
 * */
class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity;

    /**
     * Constructor
     * @param activity the editor activity
     */
    ShadowAlphaListener(com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {
        // Uses the same blur and offsets as the colour picker's handler, so only the shadow's
        // alpha changes: a 0.01 blur, 3 px left and 3 px down.
        activity.editText.setShadowLayer(0.01f, -3.0f, 3.0f,  Color.argb(progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
