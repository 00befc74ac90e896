package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles the callback from the color picker.
 * */
class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity;

    /**
     * Constructor
     * @param activity the editor activity
     */
    BackgroundColorListener(com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored because BackgroundAlphaListener reads backgroundColor to rebuild the background
        // with a new alpha.
        activity.backgroundColor = color;
        // The picker's own alpha applies until the alpha slider moves.
        activity.editText.setBackgroundColor(color);
    }
}
