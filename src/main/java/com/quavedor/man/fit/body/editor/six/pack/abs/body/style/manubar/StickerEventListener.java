/*
 * Reacts to events on the sticker view's movable items: touching a text item makes it the view's
 * current item and redraws the view, and every callback writes a debug line under the activity's
 * TAG.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.util.Log;

class StickerEventListener implements MovableItemListener {

    final Pcephotoeditornameca activity;

    StickerEventListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onItemTouched(MovableItem movableItem) {
        // Other item types are only logged, so touching a drawable sticker leaves the current item
        // unchanged here.
        if ( movableItem instanceof  TextItem)
        {
            activity.stickerView.setCurrentItem(movableItem);
            // Requests a redraw so the change of current item is drawn.
            activity.stickerView.invalidate();
        }
        Log.d(Pcephotoeditornameca.TAG, "onStickerClicked");

    }

    @Override
    public void onItemMoved(MovableItem movableItem) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDeleted");
    }

    @Override
    public void onItemRotated(MovableItem movableItem) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDragFinished");
    }

    @Override
    public void onItemDeleted(MovableItem movableItem) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onItemFlipped(MovableItem movableItem) {
        Log.d(Pcephotoeditornameca.TAG, "onStickerFlipped");
    }

    @Override
    public void onItemClicked(MovableItem movableItem) {
        Log.d(Pcephotoeditornameca.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
