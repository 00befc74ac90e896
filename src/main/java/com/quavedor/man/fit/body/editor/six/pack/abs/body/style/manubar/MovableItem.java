/*
 * Base for items placed on the canvas whose position, scale and rotation live in one Matrix that
 * subclasses create. Corner, centre and rotation queries map local item coordinates through that
 * matrix, and containsPoint combines them to hit-test a touch.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class MovableItem {

    protected Matrix matrix;
    protected boolean flipped;
    /**
     * Scratch buffer reused by every getMatrixValue call to avoid allocating nine floats per read.
     */
    private float[] tempValues = new float[9];

    /**
     * Indicate whenever sticker should be flipped or not
     */
    public boolean isFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    // Matrix is used to move, zoom, rotate the sticker instead of setting
    // left, right, bottom, top
    public Matrix getMatrix() {
        return matrix;
    }

    public float[] getCornerPoints() {
        // Corners are x,y pairs in the order top-left, top-right, bottom-left, bottom-right; when
        // flipped, each pair's x is swapped so the order is mirrored.
        if (!flipped)
            return new float[]{0, 0, getWidth(), 0, 0, getHeight(), getWidth(),
                    getHeight()};
        else
            return new float[]{getWidth(), 0, 0, 0,
                    getWidth(), getHeight(), 0, getHeight()};
    }

    public float[] getMappedCorners() {
        float[] result = new float[8];
        matrix.mapPoints(result, getCornerPoints());
        return result;
    }

    public float[] mapPoints(float[] points) {
        float[] result = new float[points.length];
        matrix.mapPoints(result, points);
        return result;
    }

    public PointF getCenter() {
        // Integer division: a width of 101 gives a centre x of 50, not 50.5.
        return new PointF((getWidth() / 2), (getHeight() / 2));
    }

    public PointF getMappedCenter() {
        PointF center = getCenter();
        float[] centerPoints = mapPoints(new float[]{center.x, center.y});
        return new PointF(centerPoints[0], centerPoints[1]);
    }

    public float getRotation() {
        return computeRotation(matrix);
    }

    /**
     * For a pure rotation by 30 degrees, MSCALE_X is cos 30 and MSKEW_X is -sin 30, so atan2 gives
     * -30 and the negation returns 30; equal scaling of both values does not change the angle.
     */
    private float computeRotation(Matrix matrix) {
        /*
         * Calculate angle of sticker for rotation. Use cosine to find angle.
         * matrix_getScaleX() <----> cosine matrix_skewX() <---->sine
         */
        return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X),
                getMatrixValue(matrix, Matrix.MSCALE_X)) * (180 / Math.PI));
    }

    private float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(tempValues);
        return tempValues[valueIndex];
    }

    /**
     * Check whenever point is on the sticker or not
     */
    public boolean containsPoint(float touchX, float touchY) {
        // Rotating both the mapped corners and the touch by minus the item's angle makes the
        // item's outline axis-aligned, so a plain rectangle test decides the hit.
        Matrix tempMatrix = new Matrix();
        tempMatrix.setRotate(-getRotation());
        float[] rotatedPoints = new float[8];
        float[] touchPoint = new float[2];
        tempMatrix.mapPoints(rotatedPoints, getMappedCorners());
        tempMatrix.mapPoints(touchPoint, new float[]{
                touchX,
                touchY
        });
        RectF originalBound = PointsBounds.getBounds(rotatedPoints);
        return originalBound.contains(touchPoint[0], touchPoint[1]);
    }

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    public void recycle() {
    }
}
