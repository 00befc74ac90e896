/*
 * Applies a colour picked in the dialog as the text field's shadow and keeps it in the activity's
 * shadowColor; cancelling changes nothing.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handle the callback from the the color picker.
 * */
class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity;

    /**
     * Constructor
     * @param activity the editor activity
     */
    ShadowColorListener(com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Saved so the shadow alpha seek bar can rebuild the shadow from this colour's red, green
        // and blue.
        activity.shadowColor = color;
        activity.editText.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
