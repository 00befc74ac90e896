/*
 * Rebuilds the text field's background as the seek bar moves, taking the alpha from the progress
 * and the red, green and blue from the activity's backgroundColor; the touch start and stop
 * callbacks do nothing.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Handles the seek bar progress change for background alpha.
 * */
class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity;

    /**
     * Constructor
     * @param activity the editor activity
     */
    BackgroundAlphaListener(com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity) {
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
        // The stored colour's own alpha is dropped: progress 128 on 0xFFFF0000 gives 0x80FF0000, a
        // half-transparent red, since Color.argb takes alpha from 0 to 255.
        activity.editText.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
