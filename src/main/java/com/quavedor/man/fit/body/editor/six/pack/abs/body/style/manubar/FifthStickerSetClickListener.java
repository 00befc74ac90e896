/*
 * A click passes FileNames.fifthStickerSet to setItems on the activity's stickerAdapter, so the
 * sticker grid lists the fifth set; the clicked view is ignored.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.view.View;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.FileNames;

class FifthStickerSetClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    FifthStickerSetClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerAdapter.setItems(FileNames.fifthStickerSet);
    }
}
