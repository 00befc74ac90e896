/*
 * Sets the text field's text colour to whatever the dialog returns on OK; cancelling leaves it
 * unchanged.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handle the callback from color picker.
 * */
class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity;

    /**
     * Constructor
     * @param activity the editor activity
     */
    TextColorListener(com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Unlike the background and shadow handlers, this applies the colour to the view only and
        // does not save it in an activity field.
        activity.editText.setTextColor(color);
    }
}
