/*
 * Computes the axis-aligned box enclosing a flat x,y point array, after rounding each coordinate
 * to one decimal place.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.graphics.RectF;

class PointsBounds {

    public static RectF getBounds(float[] points) {
        float left = Float.POSITIVE_INFINITY;
        float top = Float.POSITIVE_INFINITY;
        float right = Float.NEGATIVE_INFINITY;
        float bottom = Float.NEGATIVE_INFINITY;
        for (int i = 1; i < points.length; i += 2) {
            float x = points[i - 1];
            float y = points[i];
            // Example: 3.14 becomes 31.4, rounds to 31, then 3.1; an empty array leaves the
            // infinities, which sort turns into an unbounded box.
            x = (float) Math.round(x * 10) / 10;
            y = (float) Math.round(y * 10) / 10;
            left = (x < left) ? x : left;
            top = (y < top) ? y : top;
            right = (x > right) ? x : right;
            bottom = (y > bottom) ? y : bottom;
        }
        RectF bounds = new RectF(left, top, right, bottom);
        bounds.sort();
        return bounds;
    }
}
