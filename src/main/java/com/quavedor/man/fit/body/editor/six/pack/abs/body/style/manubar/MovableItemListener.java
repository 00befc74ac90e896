package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

/**
 * Every callback receives the affected item. There are no default methods, so implementers must
 * provide all six, including onItemClicked alongside onItemTouched.
 */
public interface MovableItemListener {
    /**
     * Triggered when the sticker has been selected.
     */
    void onItemTouched(MovableItem movableItem);

    /**
     * Triggered when the selected sticker has been moved.
     */
    void onItemMoved(MovableItem movableItem);

    /**
     * Triggered when selected sticker has been zoom and/or rotate.
     */
    void onItemRotated(MovableItem movableItem);

    /**
     * Triggered when sticker has been deleted.
     */
    void onItemDeleted(MovableItem movableItem);

    /**
     * Triggered when sticker has been flipped horizontally.
     */
    void onItemFlipped(MovableItem movableItem);

    void onItemClicked(MovableItem movableItem);
}
