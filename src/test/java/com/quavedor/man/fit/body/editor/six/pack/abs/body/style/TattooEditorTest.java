/*
 * Robolectric tests that reach TattooEditorActivity the way a user would: from the splash screen,
 * through a gallery pick of a new 600x400 red-and-blue photo. They then drive the sticker panel,
 * the text dialog and saving. Helpers build grid cells with getView and click them, which
 * exercises the adapters' click wiring without a laid-out grid. Checks read stickerLayer as a
 * static field of the activity and assert exact child counts on it.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TattooEditorTest {
	private TattooEditorActivity editor;

	@Before
	public void openFromHome() throws Exception {
		editor = AppDriver.openEditor(R.id.home_body, TattooEditorActivity.class, AppDriver.photo(600, 400));
	}

	/**
	 * Opens the set first so that stickerAdapter holds that set's ids, then clicks the child view
	 * found by the id set[index] in the cell built for index.
	 */
	private void tapSticker(int setButton, int[] set, int index) {
		editor.findViewById(setButton).performClick();
		editor.stickerAdapter.getView(index, null, null).findViewById(set[index]).performClick();
	}

	private void tapCell(BaseAdapter adapter, int position) {
		adapter.getView(position, null, null).performClick();
	}

	/**
	 * Position of a colour string in FileNames.gridItems, or -1 when the string is absent.
	 */
	private int colorCell(String color) {
		return Arrays.asList(FileNames.gridItems).indexOf(color);
	}

	@Test
	public void stickersFromTwoSetsGoOnThePhoto() {
		editor.findViewById(R.id.tattoo_stickers).performClick();
		assertEquals(View.VISIBLE, editor.stickerPanel.getVisibility());
		tapSticker(R.id.tattoo_set_c, FileNames.vectorOptionC, 0);
		tapSticker(R.id.tattoo_set_t, FileNames.vectorOptionT, 1);
		assertEquals(2, TattooEditorActivity.stickerLayer.getChildCount());
		editor.findViewById(R.id.tattoo_close).performClick();
		assertEquals(View.GONE, editor.stickerPanel.getVisibility());
	}

	@Test
	public void styledTextGoesOnThePhoto() {
		editor.findViewById(R.id.tattoo_text).performClick();
		// Runs work posted while the dialog opened before its views are used.
		shadowOf(Looper.getMainLooper()).idle();
		editor.textView.setText("Hello");
		Typeface before = editor.textView.getTypeface();
		editor.fontButton.performClick();
		assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
		assertEquals(27, editor.fontAdapter.getCount());
		tapCell(editor.fontAdapter, 3);
		// Any font tap must install a different Typeface object.
		assertNotSame(before, editor.textView.getTypeface());

		editor.textColorButton.performClick();
		assertEquals(View.VISIBLE, editor.textColorGrid.getVisibility());
		tapCell(editor.textColorAdapter, colorCell("#e74c3c"));
		assertEquals(Color.parseColor("#e74c3c"), editor.textView.getCurrentTextColor());

		editor.backgroundColorButton.performClick();
		assertEquals(View.VISIBLE, editor.backgroundAlphaLayout.getVisibility());
		tapCell(editor.backgroundColorAdapter, colorCell("#3498db"));
		((SeekBar) editor.textDialog.findViewById(R.id.sekbropcitys)).setProgress(128);
		assertEquals(Color.argb(128, 0x34, 0x98, 0xdb), ((ColorDrawable) editor.textView.getBackground()).getColor());

		editor.doneButton.performClick();
		assertEquals(1, TattooEditorActivity.stickerLayer.getChildCount());
		assertFalse(editor.textDialog.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		// The text item is expected at the layer's centre: a tap there is taken, while a tap at
		// 30% of the height misses it and falls through.
		assertTrue(AppDriver.tap(TattooEditorActivity.stickerLayer, 0.5f));
		assertFalse(AppDriver.tap(TattooEditorActivity.stickerLayer, 0.3f));
	}

	@Test
	public void textDialogRules() {
		editor.findViewById(R.id.tattoo_text).performClick();
		// Done with empty text is refused: a toast appears, no item is added, and the dialog stays
		// open.
		editor.doneButton.performClick();
		assertEquals("Please Add Name", ShadowToast.getTextOfLatestToast());
		assertEquals(0, TattooEditorActivity.stickerLayer.getChildCount());
		assertTrue(editor.textDialog.isShowing());

		// Each press of the gravity button steps through left, right, then centre.
		int[] cycle = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		for (int gravity : cycle) {
			editor.gravityButton.performClick();
			assertEquals(gravity, editor.textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}

		editor.textColorButton.performClick();
		// The #123123 cell opens a colour picker dialog instead of setting a colour. Its positive
		// button is expected to apply red, both here and for the background below.
		tapCell(editor.textColorAdapter, colorCell("#123123"));
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.RED, editor.textView.getCurrentTextColor());
		editor.backgroundColorButton.performClick();
		tapCell(editor.backgroundColorAdapter, colorCell("#123123"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.RED, editor.backgroundColor);
	}

	@Test
	public void saveWritesThePhotoWithItsStickersAndOpensTheResult() throws Exception {
		editor.findViewById(R.id.tattoo_stickers).performClick();
		tapSticker(R.id.tattoo_set_c, FileNames.vectorOptionC, 0);
		shadowOf(Looper.getMainLooper()).idle();
		editor.findViewById(R.id.tattoo_save).performClick();
		// Saving finishes off the main thread, so the looper is idled until the result screen has
		// been started.
		AppDriver.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
		Intent result = shadowOf(editor).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		Bitmap saved = BitmapFactory.decodeFile(result.getData().getPath());
		// The centre pixel is expected in the sticker's green. Red 60 px left of the centre shows
		// the photo's left half still around the sticker.
		assertEquals(Color.parseColor("#27ae60"), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
		assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2 - 60, saved.getHeight() / 2));
	}
}
