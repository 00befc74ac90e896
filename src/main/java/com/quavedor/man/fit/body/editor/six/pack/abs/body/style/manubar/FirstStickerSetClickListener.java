/*
 * A click passes FileNames.firstStickerSet to setItems on the activity's stickerAdapter, so the
 * sticker grid lists the first set; the clicked view is ignored.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.view.View;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.FileNames;

class FirstStickerSetClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    FirstStickerSetClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(FileNames.firstStickerSet);
    }
}
