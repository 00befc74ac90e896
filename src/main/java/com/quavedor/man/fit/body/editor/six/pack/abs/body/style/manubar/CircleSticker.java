/*
 * Extends the drawable sticker with a circle painted at a settable center point before the
 * drawable, so the drawable appears on top; the radius starts at 30.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * A drawable sticker that also draws a circle at its center point.
 */
public class CircleSticker extends DrawableSticker {

  private float centerX;
  private float centerY;
  private float radius;
  private float strokeWidth;

  public CircleSticker(Drawable drawable) {
    super(drawable);
    radius = 30;
    strokeWidth = 10;
  }


  /**
   * The circle uses the caller's paint in plain canvas coordinates, outside the sticker's matrix,
   * because super.draw applies the matrix only around the drawable; the center stays at 0,0 until
   * set.
   */
  public void draw(Canvas canvas, Paint paint) {
    canvas.drawCircle(centerX, centerY, radius, paint);
    super.draw(canvas);


  }


  public float getCenterX() {
    return centerX;
  }

  public void setCenterX(float centerX) {
    this.centerX = centerX;
  }

  public float getCenterY() {
    return centerY;
  }

  public void setCenterY(float centerY) {
    this.centerY = centerY;
  }

  public float getRadius() {
    return radius;
  }


}
