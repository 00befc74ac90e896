/*
 * Checks BitmapFilters pixel by pixel on tiny bitmaps. It checks that every entry of
 * FilterConfig.filters gives a distinct result through FilterImageLoader and leaves the source as
 * it was. It also drives the loader's cache and request queue through their fields, with no view
 * hierarchy attached.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.AppDriver;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.FilterConfig;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {
	/** A 16 by 16 image of every mix of four reds, greens and blues. */
	private static Bitmap palette() {
		Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 256; i++) {
			// Bits 0-1 of i choose the red level, bits 2-3 green and bits 4-5 blue, each level
			// times 85. For example, i = 6 gives rgb(170, 85, 0) at (6, 0). Bits 6-7 do not change
			// the colour, so each mix fills four pixels.
			bitmap.setPixel(i % 16, i / 16, Color.rgb((i & 3) * 85, (i >> 2 & 3) * 85, (i >> 4 & 3) * 85));
		}
		return bitmap;
	}

	private static int one(Bitmap result) {
		return result.getPixel(0, 0);
	}

	private static Bitmap pixel(int color) {
		Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		bitmap.setPixel(0, 0, color);
		return bitmap;
	}

	@Test
	public void filtersDoWhatTheirNamesSay() {
		Bitmap orange = pixel(Color.rgb(200, 100, 50));
		// Inversion takes 255 minus each channel: 200, 100, 50 become 55, 155, 205.
		assertEquals(Color.rgb(55, 155, 205), one(BitmapFilters.invert(orange)));
		// The expected 124 equals 0.299·200 + 0.587·100 + 0.114·50 = 124.2, dropped to a whole
		// number.
		assertEquals(Color.rgb(124, 124, 124), one(BitmapFilters.gray(orange)));
		assertEquals(Color.rgb(165, 147, 114), one(BitmapFilters.sepia(orange)));
		// The expected values fit bucket·255/7 with bucket = value/32: 200 → 6 → 219, 100 → 3 →
		// 109, 50 → 1 → 36.
		assertEquals(Color.rgb(219, 109, 36), one(BitmapFilters.posterize(orange, 8)));
		// Brightening by 30 adds 30 to each channel.
		assertEquals(Color.rgb(230, 130, 80), one(BitmapFilters.brighten(orange, 30)));
		assertEquals(Color.argb(229, 200, 100, 50), one(BitmapFilters.alpha(orange, 10)));
		Bitmap edge = Bitmap.createBitmap(4, 1, Bitmap.Config.ARGB_8888);
		edge.eraseColor(Color.BLACK);
		edge.setPixel(2, 0, Color.WHITE);
		edge.setPixel(3, 0, Color.WHITE);
		// Pixel 1 is black next to white and is expected to stay black after sharpening.
		assertEquals(Color.BLACK, BitmapFilters.sharpen(edge).getPixel(1, 0));
		// A radius-1 blur at pixel 1 averages pixels 0 to 2: (0 + 0 + 255) / 3 = 85.
		assertEquals(Color.rgb(85, 85, 85), BitmapFilters.blur(edge, 1).getPixel(1, 0));
		// The source pixel is unchanged after all the calls, so these filters return new bitmaps
		// and leave their input alone.
		assertEquals(Color.rgb(200, 100, 50), one(orange));
	}

	@Test
	public void everyFilterGivesItsOwnResult() {
		Bitmap source = palette();
		FilterImageLoader loader = new FilterImageLoader(Robolectric.buildActivity(Activity.class).get(), 0, 16,
				16, source);
		Set<String> results = new HashSet<String>();
		int[] pixels = new int[256];
		for (FilterType type : FilterConfig.filters) {
			Bitmap result = loader.applyFilter(type, null);
			assertNotNull(type.name(), result);
			result.getPixels(pixels, 0, 16, 0, 0, 16, 16);
			// Each result is compared as the text of all 256 pixels. Set.add returns false on a
			// repeat.
			assertTrue(type.name() + " repeats another filter", results.add(Arrays.toString(pixels)));
		}
		// The source must still equal a fresh palette, so no filter wrote into it.
		assertTrue(palette().sameAs(source));
	}

	@Test
	public void displayUsesTheCacheOrQueuesTheFilter() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FilterImageLoader loader = new FilterImageLoader(activity, 0, 16, 16, palette());
		ImageView cached = new ImageView(activity);
		Bitmap done = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		// A cached 200x200 bitmap under Sepia should be shown at 100 px wide, hide the
		// placeholder, and leave the queue empty.
		loader.bitmapCache.put(FilterType.Sepia, new WeakReference<Bitmap>(done));
		View placeholder = new View(activity);
		loader.display(FilterType.Sepia, "Sepia", activity, cached, placeholder);
		assertEquals(100, ((BitmapDrawable) cached.getDrawable()).getBitmap().getWidth());
		assertEquals(View.GONE, placeholder.getVisibility());
		assertTrue(loader.requestQueue.queue.isEmpty());

		ImageView queued = new ImageView(activity);
		// The tag is set to the requested filter, as on the effect screen's thumbnails.
		queued.setTag(FilterType.Invert);
		placeholder.setVisibility(View.INVISIBLE);
		loader.display(FilterType.Invert, "Invert", activity, queued, placeholder);
		assertEquals(View.VISIBLE, placeholder.getVisibility());
		AppDriver.idleUntil(() -> queued.getDrawable() != null);
		// The palette's (0, 0) pixel is black, so its inversion is expected to be white once the
		// queued request completes.
		assertEquals(Color.WHITE, ((BitmapDrawable) queued.getDrawable()).getBitmap().getPixel(0, 0));
		assertEquals(View.GONE, placeholder.getVisibility());
	}

	@Test
	public void cancelDropsEveryRequestOfTheView() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		FilterImageLoader loader = new FilterImageLoader(activity, 0, 1, 1, null);
		ImageView mine = new ImageView(activity);
		ImageView other = new ImageView(activity);
		RequestQueue queue = loader.requestQueue;
		queue.queue.push(new ImageRequest(loader, FilterType.Sepia, "a", mine, null));
		queue.queue.push(new ImageRequest(loader, FilterType.Gray, "b", mine, null));
		queue.queue.push(new ImageRequest(loader, FilterType.Blur, "c", other, null));
		queue.queue.push(new ImageRequest(loader, FilterType.Lomo, "d", mine, null));
		// Cancelling by view drops all three requests for mine wherever they sit, leaving only the
		// Blur request for other.
		queue.cancel(mine);
		assertEquals(1, queue.queue.size());
		assertEquals(FilterType.Blur, ((ImageRequest) queue.queue.get(0)).filterType);
	}
}
