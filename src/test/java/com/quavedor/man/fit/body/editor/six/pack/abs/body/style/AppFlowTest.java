/*
 * Robolectric tests of the moves between the app's screens, run with native graphics so bitmaps
 * hold real pixels. Activities are started directly or through AppDriver, and a gallery pick is
 * fed back as an activity result. Each test then checks what the screen shows and what AppState
 * keeps.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppFlowTest {
	@Test
	public void splashTapOpensHomeAndLeaves() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		splash.findViewById(R.id.splash_start).performClick();
		// next also asserts the class of the started activity, so the test fails if the tap opens
		// anything else.
		AppDriver.next(splash, HomeActivity.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void pickedPhotoOpensEachEditorFittedToTheScreen() throws Exception {
		// The photo is 2000x1000, with a red left half and a blue right half. The checks below
		// require the editor to keep it within bitmapWidth and hold the 2:1 ratio to within 0.02.
		String path = AppDriver.photo(2000, 1000);
		TattooEditorActivity body = AppDriver.openEditor(R.id.home_body, TattooEditorActivity.class, path);
		assertTrue(AppState.mainBitmap.getWidth() <= AppState.bitmapWidth);
		assertEquals(2.0, AppState.mainBitmap.getWidth() / (double) AppState.mainBitmap.getHeight(), 0.02);
		ImageView bodyPhoto = (ImageView) body.findViewById(R.id.tattoo_photo);
		// The body editor must show the very bitmap that is stored in AppState, not a copy.
		assertSame(AppState.mainBitmap, ((BitmapDrawable) bodyPhoto.getDrawable()).getBitmap());

		Pcephotoeditornameca photo = AppDriver.openEditor(R.id.home_photo, Pcephotoeditornameca.class, path);
		assertEquals(path, Pcephotoeditornameca.imagePath);
		ImageView shown = (ImageView) photo.findViewById(R.id.Cascadingimgnumber1);
		// Pixel (1, 1) lies in the red left half, so a correctly loaded image must still be red
		// there.
		assertEquals(Color.RED, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(1, 1));
	}

	@Test
	public void cancelledPickLeavesHomeAsItWas() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.home_photo).performClick();
		Intent pick = shadowOf(home).getNextStartedActivity();
		// A cancelled pick arrives with null data and must start nothing and leave Home open.
		shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(home).getNextStartedActivity());
		assertTrue(!home.isFinishing());
	}

	@Test
	public void resultShowsTheSavedFile() throws Exception {
		String path = AppDriver.photo(40, 30);
		ResultActivity result = Robolectric
				.buildActivity(ResultActivity.class, new Intent().setData(Uri.parse(path))).setup().get();
		ImageView image = (ImageView) result.findViewById(R.id.result_image);
		assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		// A width of 40 and a blue last column show that the file was displayed at its own size
		// and not mirrored.
		assertEquals(Color.BLUE, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(39, 0));
	}
}
