/*
 * Checks the editor's sticker canvas by feeding it built MotionEvents. Before each test a fresh
 * editor's StickerView gets one DrawableSticker and a listener that records each callback's name
 * in events. Tests can therefore assert on the order of callbacks as well as on the sticker's
 * mapped centre, corners, rotation and flip state. They cover tap, drag, corner scaling,
 * two-finger zoom and rotate, the flip and delete corners, locking, clamping of the centre and
 * drawing of a text item.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.AppDriver;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerCanvasTest {
	private StickerView canvas;
	private DrawableSticker item;
	private final List<String> events = new ArrayList<String>();

	@Before
	public void addAStickerInThePhotoEditor() throws Exception {
		Pcephotoeditornameca editor = AppDriver.openEditor(R.id.home_photo, Pcephotoeditornameca.class,
				AppDriver.photo(600, 400));
		canvas = editor.stickerView;
		canvas.setOnStickerOperationListener(new MovableItemListener() {
			public void onItemTouched(MovableItem i) { events.add("touched"); }
			public void onItemMoved(MovableItem i) { events.add("moved"); }
			public void onItemRotated(MovableItem i) { events.add("rotated"); }
			public void onItemDeleted(MovableItem i) { events.add("deleted"); }
			public void onItemFlipped(MovableItem i) { events.add("flipped"); }
			public void onItemClicked(MovableItem i) { events.add("clicked"); }
		});
		item = new DrawableSticker(editor.getDrawable(R.drawable.stk_a2));
		canvas.addSticker(item);
	}

	/** A touch event with a pointer at each x, y pair. */
	private boolean touch(int action, float... xy) {
		// Pointer i takes xy[2i] and xy[2i+1] and the id i; an odd trailing value is ignored.
		// Returns whether the canvas consumed the event.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		return canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/**
	 * A start and end at the same point makes a tap.
	 */
	private void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/**
	 * Length of the edge between mapped corners 0 and 1, so it tracks scale even when the sticker
	 * is rotated.
	 */
	private float width() {
		float[] c = item.getMappedCorners();
		return (float) Math.hypot(c[2] - c[0], c[3] - c[1]);
	}

	@Test
	public void tapDragZoomAndRotateTheSticker() {
		PointF c = item.getMappedCenter();
		drag(c.x, c.y, c.x, c.y);
		// A tap must report touched then clicked, with no moved event.
		assertEquals("[touched, clicked]", events.toString());
		drag(c.x, c.y, c.x + 30, c.y + 20);
		assertEquals(c.x + 30, item.getMappedCenter().x, 0.5);
		assertEquals("moved", events.get(events.size() - 1));

		float[] corner = item.getMappedCorners();
		// Dragging the fourth corner out by 48 in x and y is expected to double the width to 96 *
		// 2 = 192 and to report as a rotation.
		drag(corner[6], corner[7], corner[6] + 48, corner[7] + 48);
		assertEquals(96 * 2, width(), 2);
		assertEquals("rotated", events.get(events.size() - 1));

		c = item.getMappedCenter();
		touch(MotionEvent.ACTION_DOWN, c.x - 20, c.y);
		// Pointer index 1 goes in the action's index bits; the two fingers start 40 apart on one
		// horizontal line.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, c.x - 20, c.y, c.x + 20, c.y);
		// Moving the second finger to (+20, +40) makes the gap (40, 40): its length 40 * sqrt(2)
		// scales the width by sqrt(2) to about 271.5, and its angle atan2(40, 40) = 45 degrees
		// becomes the rotation.
		touch(MotionEvent.ACTION_MOVE, c.x - 20, c.y, c.x + 20, c.y + 40);
		assertEquals(96 * 2 * Math.sqrt(2), width(), 2);
		assertEquals(45, item.getRotation(), 1);
		touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, c.x - 20, c.y, c.x + 20, c.y + 40);
		assertEquals("rotated", events.get(events.size() - 1));
	}

	@Test
	public void cornerIconsFlipAndDeleteAndMissesPassThrough() {
		float[] corner = item.getMappedCorners();
		drag(corner[2], corner[3], corner[2], corner[3]);
		assertTrue(item.isFlipped());
		corner = item.getMappedCorners();
		drag(corner[0], corner[1], corner[0], corner[1]);
		assertEquals("[flipped, deleted]", events.toString());
		PointF c = item.getMappedCenter();
		// After the delete the centre has no sticker, so the canvas does not consume the touch.
		assertFalse(touch(MotionEvent.ACTION_DOWN, c.x, c.y));
	}

	@Test
	public void lockedIgnoresTouchAndDragsStayInside() {
		PointF c = item.getMappedCenter();
		canvas.setLocked(true);
		assertFalse(touch(MotionEvent.ACTION_DOWN, c.x, c.y));
		canvas.setLocked(false);
		// The drag ends far to the left of and below the view, yet the centre must stop at x 0 and
		// y equal to the view height.
		drag(c.x, c.y, -500, canvas.getHeight() + 500);
		assertEquals(0, item.getMappedCenter().x, 0.5);
		assertEquals(canvas.getHeight(), item.getMappedCenter().y, 0.5);
	}

	@Test
	public void aTextItemDrawsItsTextCentredOnItsIcon() {
		TextPaint paint = new TextPaint();
		paint.setColor(Color.rgb(17, 201, 99));
		paint.setTextSize(40);
		TextItem text = new TextItem(canvas.getContext().getDrawable(R.drawable.stk_a2),
				StaticLayout.Builder.obtain("IIII", 0, 4, paint, 96).build());
		canvas.addSticker(text);
		Bitmap shot = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
		canvas.draw(new Canvas(shot));
		PointF c = text.getMappedCenter();
		int found = 0;
		for (int x = (int) c.x - 48; x < c.x + 48; x++) {
			// Only exact colour matches count, so at least one pixel on the centre row within 48
			// either side must be fully painted in the text colour.
			found += shot.getPixel(x, (int) c.y) == paint.getColor() ? 1 : 0;
		}
		assertTrue(found > 0);
	}
}
