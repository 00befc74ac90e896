/*
 * Keeps an ordered list of MovableItem objects over its child views and turns touches into changes
 * to the current item's matrix. On ACTION_DOWN, onTouchEvent picks either one of the current
 * item's corner icons (through placeIcons and findIcon) or the topmost item under the finger. It
 * then saves that item's matrix, the touch point, the pivot, and the distance and angle at that
 * moment. Every later move rebuilds the matrix from this saved state instead of adding a step to
 * it. On lift, endTouch uses the action and the lift point to tell a tap, move, rotate, delete or
 * flip apart, and reports it to the listener when one is set. dispatchDraw draws the items in list
 * order, the same order that findItem searches backwards.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame whose children (the photo) are drawn first, with its movable items over them. The
 * current item gets a border and three corner icons: delete (top left), flip (top right) and zoom
 * and rotate (bottom right). One finger drags an item, two fingers zoom and rotate it. A touch that
 * hits no item or icon is not taken, so the views under this one get it.
 */
public class StickerView extends FrameLayout {
	/**
	 * Drawing order and hit order: index 0 is drawn first and lies at the bottom, so findItem
	 * scans from the end.
	 */
	private final List<MovableItem> items = new ArrayList<MovableItem>();
	private final CircleSticker[] icons;
	/**
	 * Parallel to icons. Pressing icons[i] starts iconActions[i], so the two arrays must keep the
	 * same order and length.
	 */
	private final TouchAction[] iconActions = { TouchAction.DELETE, TouchAction.FLIP_HORIZONTAL,
			TouchAction.ZOOM_WITH_ICON };
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * The current item's matrix when the gesture started. Move handlers reset to it and then apply
	 * the total change since the down event, not a per-move step.
	 */
	private final Matrix downMatrix = new Matrix();
	/**
	 * Pivot for zooming and rotating: the item's mapped centre for the icon gesture, or the point
	 * midway between two fingers.
	 */
	private final PointF midPoint = new PointF();
	private final int touchSlop;
	private MovableItem currentItem;
	private MovableItemListener listener;
	/**
	 * While locked, touches fall through and no border or icons are drawn.
	 */
	private boolean locked;
	/**
	 * When set, drags are pulled back so the item's centre stays inside the view.
	 */
	private boolean constrained;
	private TouchAction action = TouchAction.NONE;
	/**
	 * Saved at the gesture's start: the first touch point, plus the distance and angle in degrees
	 * from midPoint, or between the two fingers.
	 */
	private float downX, downY, oldDistance, oldRotation;

	public StickerView(Context context) {
		this(context, null);
	}

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A lift that lands closer than this many pixels to the down point counts as a tap in
		// endTouch.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		icons = new CircleSticker[] { new CircleSticker(context.getDrawable(R.drawable.icon_delete)),
				new CircleSticker(context.getDrawable(R.drawable.icon_flip)),
				new CircleSticker(context.getDrawable(R.drawable.icon_zoom)) };
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStrokeWidth(2);
		iconPaint.setColor(0x80FFFFFF);
	}

	/** Adds the item centred in the view, scaled down to fit, and makes it the current one. */
	public void addSticker(MovableItem item) {
		// Before the first layout the width is 0, so place would compute a scale of 0.
		// onSizeChanged places such items later.
		if (getWidth() > 0) {
			place(item);
		}
		items.add(item);
		currentItem = item;
		invalidate();
	}

	private void place(MovableItem item) {
		// The scale never exceeds 1, so small items keep their size. A 400x200 item in a 200x300
		// view gets min(1, 0.5, 1.5) = 0.5, becomes 200x100, and is offset by (0, 100) to centre
		// it.
		float scale = Math.min(1f, Math.min(getWidth() / (float) item.getWidth(), getHeight() / (float) item.getHeight()));
		// setScale replaces any earlier transform, so placing an item again discards its moves,
		// rotations and flips.
		item.getMatrix().setScale(scale, scale);
		item.getMatrix().postTranslate((getWidth() - item.getWidth() * scale) / 2,
				(getHeight() - item.getHeight() * scale) / 2);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Items added before the first layout are placed once the view has a size.
		if (oldw == 0 && oldh == 0) {
			for (MovableItem item : items) {
				place(item);
			}
		}
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
		invalidate();
	}

	public void setConstrained(boolean constrained) {
		this.constrained = constrained;
	}

	public void setOnStickerOperationListener(MovableItemListener listener) {
		this.listener = listener;
	}

	public void setCurrentItem(MovableItem item) {
		// Does not redraw; the border moves at the next invalidate.
		currentItem = item;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Children are drawn first, so the photo lies under every item.
		super.dispatchDraw(canvas);
		for (MovableItem item : items) {
			item.draw(canvas);
		}
		if (currentItem != null && !locked) {
			// Corners come as x,y pairs. Going by placeIcons, pairs 0 to 3 are top-left,
			// top-right, bottom-left and bottom-right, so the outline runs top-left, top-right,
			// bottom-right, bottom-left.
			float[] c = currentItem.getMappedCorners();
			canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
			canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
			canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
			canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
			// Icons are repositioned on every frame because the item may have moved since the last
			// one.
			placeIcons();
			for (CircleSticker icon : icons) {
				icon.draw(canvas, iconPaint);
			}
		}
	}

	/** Puts the icons on the current item's top-left, top-right and bottom-right corners. */
	private void placeIcons() {
		float[] c = currentItem.getMappedCorners();
		// Offsets of each corner's x value in the mapped array; the y value is the next entry.
		// icons[i] takes corners[i].
		int[] corners = { 0, 2, 6 };
		for (int i = 0; i < icons.length; i++) {
			CircleSticker icon = icons[i];
			icon.setCenterX(c[corners[i]]);
			icon.setCenterY(c[corners[i] + 1]);
			// Translates the icon so that its top-left corner sits half its size before the
			// centre, which puts the centre on the corner.
			icon.getMatrix().setTranslate(icon.getCenterX() - icon.getWidth() / 2f,
					icon.getCenterY() - icon.getHeight() / 2f);
		}
	}

	private TouchAction findIcon(float x, float y) {
		if (currentItem == null) {
			return TouchAction.NONE;
		}
		// Placed again because the item may have changed since the last draw, and the hit test
		// below reads the icon centres.
		placeIcons();
		for (int i = 0; i < icons.length; i++) {
			// A touch within an icon's radius hits it. Icons are tested in array order, so where
			// they overlap, delete wins over flip and flip over zoom.
			if (distance(icons[i].getCenterX(), icons[i].getCenterY(), x, y) <= icons[i].getRadius()) {
				return iconActions[i];
			}
		}
		return TouchAction.NONE;
	}

	/** The topmost item under the point, or null. */
	private MovableItem findItem(float x, float y) {
		// Searching from the end picks the item drawn last, which is on top, when items overlap.
		for (int i = items.size() - 1; i >= 0; i--) {
			if (items.get(i).containsPoint(x, y)) {
				return items.get(i);
			}
		}
		return null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false lets the touch reach the views underneath while the view is locked.
		if (locked) {
			return false;
		}
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Icons are tested before items, so an icon works even where it lies over another
			// item.
			action = findIcon(x, y);
			if (action == TouchAction.NONE) {
				// A miss sets currentItem to null, which hides the border and icons. Returning
				// false then declines the rest of this gesture.
				currentItem = findItem(x, y);
				invalidate();
				if (currentItem == null) {
					return false;
				}
				action = TouchAction.DRAG;
				if (listener != null) {
					listener.onItemTouched(currentItem);
				}
			}
			downX = x;
			downY = y;
			// Runs for both icon and item touches. currentItem is non-null here because findIcon
			// returns NONE when there is no current item.
			downMatrix.set(currentItem.getMatrix());
			PointF center = currentItem.getMappedCenter();
			midPoint.set(center.x, center.y);
			// For ZOOM_WITH_ICON, later moves scale by the ratio to this distance from the item's
			// centre and rotate by the change in this angle.
			oldDistance = distance(midPoint.x, midPoint.y, x, y);
			oldRotation = angle(midPoint.x, midPoint.y, x, y);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A second finger switches any gesture to a two-finger zoom that pivots on the point
			// between pointers 0 and 1.
			if (currentItem != null) {
				action = TouchAction.ZOOM_WITH_TWO_FINGER;
				downMatrix.set(currentItem.getMatrix());
				midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
				oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
				oldRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (action == TouchAction.DRAG) {
				// Resets the matrix, then translates by the whole offset since the down event.
				currentItem.getMatrix().set(downMatrix);
				currentItem.getMatrix().postTranslate(x - downX, y - downY);
				if (constrained) {
					constrain(currentItem);
				}
			} else if (action == TouchAction.ZOOM_WITH_TWO_FINGER && event.getPointerCount() > 1) {
				zoomAndRotate(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
						angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
			} else if (action == TouchAction.ZOOM_WITH_ICON) {
				zoomAndRotate(distance(midPoint.x, midPoint.y, x, y), angle(midPoint.x, midPoint.y, x, y));
			}
			invalidate();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting one of two fingers ends the zoom. action becomes NONE, so later moves do
			// nothing until a new down event.
			if (action == TouchAction.ZOOM_WITH_TWO_FINGER && listener != null) {
				listener.onItemRotated(currentItem);
			}
			action = TouchAction.NONE;
			break;
		case MotionEvent.ACTION_UP:
			endTouch(x, y);
			break;
		}
		return true;
	}

	private void endTouch(float x, float y) {
		// Kept aside first because the delete branch clears currentItem.
		MovableItem item = currentItem;
		// With a slop of 8 px, a lift 5 px from the down point reports a click and a lift 20 px
		// away reports a move.
		if (action == TouchAction.DRAG && listener != null) {
			// A drag shorter than the touch slop is a tap.
			if (distance(downX, downY, x, y) < touchSlop) {
				listener.onItemClicked(item);
			} else {
				listener.onItemMoved(item);
			}
		} else if (action == TouchAction.ZOOM_WITH_ICON && listener != null) {
			listener.onItemRotated(item);
		} else if (action == TouchAction.DELETE && findIcon(x, y) == TouchAction.DELETE) {
			items.remove(item);
			currentItem = null;
			if (listener != null) {
				listener.onItemDeleted(item);
			}
		} else if (action == TouchAction.FLIP_HORIZONTAL && findIcon(x, y) == TouchAction.FLIP_HORIZONTAL) {
			PointF center = item.getCenter();
			// preScale mirrors the item in its own coordinates about its unmapped centre, so it
			// flips in place whatever its position or rotation.
			item.getMatrix().preScale(-1, 1, center.x, center.y);
			item.setFlipped(!item.isFlipped());
			if (listener != null) {
				listener.onItemFlipped(item);
			}
		}
		action = TouchAction.NONE;
		invalidate();
	}

	/**
	 * Example: fingers 100 px apart at 0° at the start and 150 px apart at 30° now give a scale of
	 * 1.5 and a 30° turn about midPoint, both applied to downMatrix. When oldDistance is 0 the
	 * scale step is skipped, which avoids dividing by zero.
	 */
	private void zoomAndRotate(float distance, float rotation) {
		Matrix matrix = currentItem.getMatrix();
		matrix.set(downMatrix);
		if (oldDistance > 0) {
			matrix.postScale(distance / oldDistance, distance / oldDistance, midPoint.x, midPoint.y);
		}
		matrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
	}

	/** Moves the item back so that its centre stays inside the view. */
	private void constrain(MovableItem item) {
		PointF c = item.getMappedCenter();
		// In a view 300 wide, a centre at x = 340 gives dx = -40, a centre at x = -15 gives 15,
		// and a centre inside gives 0.
		float dx = c.x < 0 ? -c.x : c.x > getWidth() ? getWidth() - c.x : 0;
		float dy = c.y < 0 ? -c.y : c.y > getHeight() ? getHeight() - c.y : 0;
		item.getMatrix().postTranslate(dx, dy);
	}

	private static float distance(float x1, float y1, float x2, float y2) {
		return (float) Math.hypot(x2 - x1, y2 - y1);
	}

	private static float angle(float x1, float y1, float x2, float y2) {
		// Degrees in (-180, 180] from the first point to the second. Because y grows downward, a
		// rising angle turns clockwise on screen, which is the same sense as Matrix.postRotate.
		return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
	}
}
