/*
 * Opens the photo editor with a 600 by 400 photo and follows its effects button to the effects
 * screen. It checks that every filter thumbnail gets an image and that tapping a thumbnail filters
 * the preview. It also checks that Done hands the filtered bitmap back to the editor and that Back
 * cancels without closing it. Native graphics mode makes getPixel read real rendered pixels.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.AppDriver;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.AppState;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectScreenTest {
	/**
	 * Throws ClassCastException if the view holds anything other than a BitmapDrawable.
	 */
	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/**
	 * The started intent is also written into request[0], so the caller can pass that same intent
	 * to receiveResult and the editor matches it to its request.
	 */
	private static Xpoetrasajp1 openEffects(Pcephotoeditornameca editor, Intent[] request) {
		editor.findViewById(R.id.effecttouch).performClick();
		request[0] = shadowOf(editor).getNextStartedActivity();
		assertEquals(Pcephotoeditornameca.imagePath, request[0].getStringExtra("inputpath"));
		return Robolectric.buildActivity(Xpoetrasajp1.class, request[0]).setup().get();
	}

	@Test
	public void chosenFilterComesBackToTheEditor() throws Exception {
		Pcephotoeditornameca editor = AppDriver.openEditor(R.id.home_photo, Pcephotoeditornameca.class,
				AppDriver.photo(600, 400));
		Intent[] request = new Intent[1];
		Xpoetrasajp1 effects = openEffects(editor, request);
		ViewGroup thumbs = (ViewGroup) effects.findViewById(R.id.effect_list);
		assertEquals(FilterConfig.filters.length, thumbs.getChildCount());
		// Polls until no thumbnail is left without a drawable, so the pixel checks below do not
		// run before every thumbnail is set.
		AppDriver.idleUntil(() -> {
			for (int i = 0; i < thumbs.getChildCount(); i++) {
				if (((ImageView) thumbs.getChildAt(i)).getDrawable() == null) {
					return false;
				}
			}
			return true;
		});
		// Children are indexed by FilterType ordinal, so the list order must match the enum order;
		// 0xFF00FFFF is opaque cyan.
		assertEquals(0xFF00FFFF, shown((ImageView) thumbs.getChildAt(FilterType.Invert.ordinal())).getPixel(1, 1));

		ImageView preview = (ImageView) effects.findViewById(R.id.effect_preview);
		thumbs.getChildAt(FilterType.Invert.ordinal()).performClick();
		assertEquals(0xFF00FFFF, shown(preview).getPixel(1, 1));
		thumbs.getChildAt(FilterType.Gray.ordinal()).performClick();
		assertEquals(Color.rgb(76, 76, 76), shown(preview).getPixel(1, 1));

		effects.findViewById(R.id.effect_done).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
		// Robolectric does not carry a result from one built activity to another, so the test
		// hands the effects screen's result to the editor by hand.
		shadowOf(editor).receiveResult(request[0], Activity.RESULT_OK, shadowOf(effects).getResultIntent());
		assertEquals(Color.rgb(76, 76, 76), AppState.mainBitmap.getPixel(1, 1));
		assertSame(AppState.mainBitmap, shown((ImageView) editor.findViewById(R.id.Cascadingimgnumber1)));

		effects = openEffects(editor, request);
		effects.findViewById(R.id.effect_back).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(effects).getResultCode());
		// Cancel sends no data intent, so the editor must accept a null one and stay open.
		shadowOf(editor).receiveResult(request[0], Activity.RESULT_CANCELED, null);
		assertFalse(editor.isFinishing());
	}
}
