/*
 * Wraps a Drawable as a movable item whose width, height and fixed bounds come from the drawable's
 * intrinsic size; draw paints it through the item's matrix, which the constructor sets to a new
 * identity matrix.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A sticker that draws a {@link Drawable}, transformed by its {@link Matrix}.
 */
public class DrawableSticker extends MovableItem {

    private Drawable drawable;
    private Rect bounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        matrix = new Matrix();
        // Bounds are computed once here through getWidth and getHeight, so the drawable must
        // already be assigned and must not be null.
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring keeps the matrix from affecting whatever the canvas draws next.
        canvas.save();
        canvas.concat(matrix);

        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void recycle() {
        super.recycle();
        if(drawable != null) {
            drawable = null;
        }
    }
}
