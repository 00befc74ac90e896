/*
 * Drives the photo editor through its text dialog, sticker picker, side panels, gallery pick, save
 * and a private crop helper. Before each test the editor is opened from the home screen with a
 * fresh 600 by 400 photo. Most tests tap views and then read the editor's public fields or the
 * static AppState.mainBitmap and Pcephotoeditornameca.imagePath, which a gallery pick replaces.
 * Sticker placement is checked by tapping the sticker canvas through AppDriver.tap, and the crop
 * helper is reached by reflection.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.AppDriver;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.AppState;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.FileNames;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.ResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
	private Pcephotoeditornameca editor;

	@Before
	public void openFromHome() throws Exception {
		editor = AppDriver.openEditor(R.id.home_photo, Pcephotoeditornameca.class, AppDriver.photo(600, 400));
	}

	/**
	 * Finds the colour's index in FileNames.colors and clicks the palette view built for it; a
	 * colour missing from the list gives index -1.
	 */
	private static void tapColor(BaseAdapter adapter, String color) {
		adapter.getView(Arrays.asList(FileNames.colors).indexOf(color), null, null).performClick();
	}

	/** Whether a tap at the canvas centre lands on a sticker. */
	private boolean stickerAtCentre() {
		return AppDriver.tap(editor.stickerView, 0.5f);
	}

	@Test
	public void textDialogStylesTheTextAndAddsIt() {
		editor.findViewById(R.id.textimgviewtouch).performClick();
		// Runs tasks queued on the main looper before the dialog's fields are touched.
		shadowOf(Looper.getMainLooper()).idle();
		editor.editText.setText("Hi");
		Typeface before = editor.editText.getTypeface();
		editor.fontButton.performClick();
		assertEquals(View.VISIBLE, editor.fontGrid.getVisibility());
		editor.fontAdapter.getView(2, null, null).performClick();
		assertNotSame(before, editor.editText.getTypeface());

		editor.textColorButton.performClick();
		tapColor(editor.textColorAdapter, "#e74c3c");
		assertEquals(Color.parseColor("#e74c3c"), editor.editText.getCurrentTextColor());

		editor.backColorButton.performClick();
		tapColor(editor.backgroundColorAdapter, "#3498db");
		((SeekBar) editor.textDialog.findViewById(R.id.sekbropcitys)).setProgress(100);
		// The opacity bar's progress becomes the alpha: progress 100 with #3498db gives
		// 0x643498db.
		assertEquals(Color.argb(100, 0x34, 0x98, 0xdb), ((ColorDrawable) editor.editText.getBackground()).getColor());

		editor.shadowColorButton.performClick();
		assertEquals(View.VISIBLE, editor.shadowColorGrid.getVisibility());
		tapColor(editor.shadowColorAdapter, "#9b59b6");
		((SeekBar) editor.textDialog.findViewById(R.id.shreolsdf)).setProgress(50);
		// Likewise, progress 50 with #9b59b6 gives a shadow colour of 0x329b59b6.
		assertEquals(Color.argb(50, 0x9b, 0x59, 0xb6), editor.editText.getShadowColor());

		editor.alignButton.performClick();
		// The mask keeps only the horizontal bits, so vertical gravity does not affect the check
		// that one tap gives left alignment.
		assertEquals(Gravity.LEFT, editor.editText.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		editor.keyboardButton.performClick();

		// Before Done nothing sits at the centre, so the true result after Done shows the text was
		// added as a sticker.
		assertFalse(stickerAtCentre());
		editor.doneButton.performClick();
		assertFalse(editor.textDialog.isShowing());
		assertTrue(stickerAtCentre());
		// The text sticker is only a strip as tall as its text, so a tap above it is not taken.
		assertFalse(AppDriver.tap(editor.stickerView, 0.3f));
	}

	@Test
	public void textDialogSpecialColoursAndEmptyText() {
		editor.findViewById(R.id.textimgviewtouch).performClick();
		editor.doneButton.performClick();
		// With no text typed, Done only shows a toast and leaves the dialog open.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(editor.textDialog.isShowing());

		editor.backColorButton.performClick();
		tapColor(editor.backgroundColorAdapter, "#3498db");
		// The palette entry #123123 resets backgroundColor to 0 after a real colour was picked,
		// while #f2f1f0 opens an alert dialog instead of setting a colour.
		tapColor(editor.backgroundColorAdapter, "#123123");
		assertEquals(0, editor.backgroundColor);
		tapColor(editor.backgroundColorAdapter, "#f2f1f0");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Dismissed so that the later isShowing check can only pass if the text palette's #123123
		// opens a new alert.
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		editor.textColorButton.performClick();
		tapColor(editor.textColorAdapter, "#123123");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void stickerTabsSwitchTheSetAndATapAddsTheSticker() {
		editor.findViewById(R.id.stickertouch).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(FileNames.stickers.length, editor.stickerAdapter.getCount());
		int[] tabs = { R.id.imgstcka1, R.id.imgstcka2, R.id.imgstcka7, R.id.imgstcka8, R.id.imgstcka5 };
		int[][] sets = { FileNames.firstStickerSet, FileNames.secondStickerSet, FileNames.thirdStickerSet,
				FileNames.fourthStickerSet, FileNames.fifthStickerSet };
		// Each tab must load its own set: row 1 of the adapter then holds a view whose id is that
		// set's second drawable id.
		for (int i = 0; i < tabs.length; i++) {
			dialog.findViewById(tabs[i]).performClick();
			assertNotNull(editor.stickerAdapter.getView(1, null, null).findViewById(sets[i][1]));
		}
		editor.stickerAdapter.getView(1, null, null).findViewById(FileNames.fifthStickerSet[1]).performClick();
		// Picking a sticker closes the dialog and places the sticker where a tap at the canvas
		// centre finds it.
		assertFalse(dialog.isShowing());
		assertTrue(stickerAtCentre());
	}

	@Test
	public void panelsToggleAndBackClosesOneAtATime() {
		View texture = editor.findViewById(R.id.textureinclude);
		View style = editor.findViewById(R.id.styleincluder);
		editor.findViewById(R.id.teturetouch).performClick();
		assertEquals(View.VISIBLE, texture.getVisibility());
		editor.findViewById(R.id.teturetouch).performClick();
		assertEquals(View.GONE, texture.getVisibility());
		editor.findViewById(R.id.teturetouch).performClick();
		// Opening the style panel while texture is open must close texture.
		editor.findViewById(R.id.imgclickshape).performClick();
		assertEquals(View.GONE, texture.getVisibility());
		assertEquals(View.VISIBLE, style.getVisibility());
		// Back first closes the open panel without finishing; only a second back with no panel
		// open finishes the editor.
		editor.onClickBack(null);
		assertEquals(View.GONE, style.getVisibility());
		assertFalse(editor.isFinishing());
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void galleryPickReplacesThePhotoHalvingALargeOne() throws Exception {
		Bitmap first = AppState.mainBitmap;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		editor.findViewById(R.id.cloclickimgvw).performClick();
		// The same chooser intent is fed back twice, so both picks answer the same request.
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		String small = AppDriver.photo(900, 900);
		shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(small))));
		assertNotSame(first, AppState.mainBitmap);
		assertEquals(small, Pcephotoeditornameca.imagePath);
		// A 900 by 900 photo must come out as wide as the smallest of 900, bitmapWidth and
		// bitmapHeight.
		assertEquals(Math.min(900, Math.min(AppState.bitmapWidth, AppState.bitmapHeight)), AppState.mainBitmap.getWidth());
		first = AppState.mainBitmap;
		String large = AppDriver.photo(1200, 2400);
		shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(large))));
		assertNotSame(first, AppState.mainBitmap);
		assertEquals(large, Pcephotoeditornameca.imagePath);
		// The 1200 by 2400 photo must end no taller than half of bitmapHeight.
		assertTrue(AppState.mainBitmap.getHeight() <= AppState.bitmapHeight / 2);
		ImageView photo = (ImageView) editor.findViewById(R.id.Cascadingimgnumber1);
		assertSame(AppState.mainBitmap, ((BitmapDrawable) photo.getDrawable()).getBitmap());
		assertFalse(editor.isFinishing());
	}

	@Test
	public void saveWritesTheEditsAndOpensTheResult() throws Exception {
		editor.findViewById(R.id.stickertouch).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.imgstcka8).performClick();
		// Sticker drawable ids double as view ids in the adapter rows, so the stk_d2 view is found
		// and clicked in row 1.
		editor.stickerAdapter.getView(1, null, null).findViewById(R.drawable.stk_d2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		editor.findViewById(R.id.savephototouch).performClick();
		// peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
		// still take it once saving has started ResultActivity.
		AppDriver.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
		Intent result = shadowOf(editor).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		// The path in the result intent's data is decoded here to check the saved pixels.
		Bitmap saved = BitmapFactory.decodeFile(result.getData().getPath());
		// The saved image must show #3498db at its centre and white two pixels below its top
		// centre.
		assertEquals(Color.parseColor("#3498db"), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
		assertEquals(Color.WHITE, saved.getPixel(saved.getWidth() / 2, 2));
	}

	@Test
	public void cropToContentKeepsOnlyTheDrawnPart() throws Exception {
		Method crop = Pcephotoeditornameca.class.getDeclaredMethod("cropToContent", Bitmap.class);
		crop.setAccessible(true);
		Bitmap empty = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
		// A new ARGB_8888 bitmap is all transparent, so with nothing drawn the helper returns the
		// same object.
		assertSame(empty, crop.invoke(editor, empty));
		Bitmap drawn = empty.copy(Bitmap.Config.ARGB_8888, true);
		drawn.eraseColor(0);
		// Two green lines at y 5 and y 25 over x 10 to 29 give a bounding box 20 wide and 25 - 5 +
		// 1 = 21 tall, with green at its top-left corner.
		for (int x = 10; x < 30; x++) {
			drawn.setPixel(x, 5, Color.GREEN);
			drawn.setPixel(x, 25, Color.GREEN);
		}
		Bitmap cropped = (Bitmap) crop.invoke(editor, drawn);
		assertEquals(20, cropped.getWidth());
		assertEquals(21, cropped.getHeight());
		assertEquals(Color.GREEN, cropped.getPixel(0, 0));
	}
}
