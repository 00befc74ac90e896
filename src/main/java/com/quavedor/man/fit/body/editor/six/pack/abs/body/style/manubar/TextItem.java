/*
 * Draws a text layout over a drawable, both transformed by the inherited matrix; the item's size
 * comes from the drawable's intrinsic size, so the drawable must be non-null when the item is
 * constructed.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

/**
 * Size is the icon's intrinsic size. The text layout is drawn over the icon, across its full width.
 */
public class TextItem extends MovableItem {
    private StaticLayout textLayout;
    private Drawable icon;
    private Rect iconBounds;
    private Rect textBounds;

    public TextItem(Drawable icon, StaticLayout textLayout) {
        this.icon = icon;
        this.textLayout = textLayout;
        matrix = new Matrix();
        iconBounds = new Rect(0, 0, getWidth(), getHeight());
        textBounds = new Rect(iconBounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draw the icon
        canvas.save();
        canvas.concat(matrix);
        if (icon != null) {
            icon.setBounds(iconBounds);
            icon.draw(canvas);
        }
        canvas.restore();

        // Draw the text
        canvas.save();
        canvas.concat(matrix);
        // textBounds is a copy of iconBounds and is not changed here, so this branch runs and
        // centres the text vertically: an icon height of 200 and a layout height of 60 translate
        // by 100 minus 30, which is 70.
        if (textBounds.width() == getWidth()) {
            canvas.translate(0, getHeight() / 2 - textLayout.getHeight() / 2);
        } else {
            canvas.translate(textBounds.left,
                    textBounds.top + textBounds.height() / 2
                            - textLayout.getHeight() / 2);
        }

        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return icon.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return icon.getIntrinsicHeight();
    }

    @Override
    public void recycle() {
        super.recycle();
        // After this, getWidth and getHeight can no longer be called, since both read the icon.
        if (icon != null) {
            icon = null;
        }
    }

    @Override
    public Drawable getDrawable() {
        return icon;
    }
}
