/*
 * Runs the body editor. The photo from AppState.mainBitmap fills the background, each chosen
 * sticker becomes its own StickerView child of stickerLayer, and a full-screen dialog edits styled
 * text. The grids' adapters report choices back through the ImageSelectListener methods
 * implemented here. Saving hides the sticker panel, clears every sticker's selection, captures the
 * canvas view to a bitmap and hands it to SavePhotoTask. stickerLayer is static so that the static
 * helpers can reach it, which means it always points to the layer of the most recently created
 * instance.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The body editor: stickers from nine sets and styled text, each a movable layer over the photo,
 * saved together as one PNG.
 */
public class TattooEditorActivity extends Activity implements ImageSelectListener, View.OnClickListener {
	/** The stickers' layers, over the photo. */
	static ViewGroup stickerLayer;

	/**
	 * These text-dialog views are assigned in showTextDialog each time it runs, so onFontSelected
	 * and both colour callbacks need the dialog to have been opened first.
	 */
	EditText textView;
	/**
	 * Holds the last background colour chosen directly from the grid, kept alongside the colour
	 * applied to the view.
	 */
	int backgroundColor;
	ImageView keyboardButton, fontButton, textColorButton, backgroundColorButton, gravityButton, doneButton;
	GridView fontGrid, textColorGrid, backgroundColorGrid;
	View backgroundAlphaLayout;
	FontAdapter2 fontAdapter;
	// The same font files as the photo editor's.
	String[] fontPaths = Pcephotoeditornameca.fontAssetPaths;
	CategoryAdapter backgroundColorAdapter;
	ImageAdapter stickerAdapter;
	StickerAdapter textColorAdapter;
	/**
	 * showTextDialog resets this to 1 each time it opens, together with setting centre gravity on
	 * the text.
	 */
	int alignment = 1;
	View stickerPanel;
	/**
	 * Refers only to the most recently added sticker; earlier ones are reachable only as children
	 * of stickerLayer.
	 */
	StickerView stickerView;
	Dialog textDialog;
	/**
	 * saveCollage compresses this bitmap, so it must be non-null before that method is called.
	 */
	Bitmap currentBitmap;
	String mediaUrl;
	private View canvas;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tattoo);
		// At this point the ad was just created and cannot be loaded yet, so this first call to
		// showInterstitial only starts a load.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.indettital_ads_ids));
		interstitialAd.setAdListener(new AdClosedListener(this));
		showInterstitial();
		((ImageView) findViewById(R.id.tattoo_photo)).setImageBitmap(AppState.mainBitmap);
		canvas = findViewById(R.id.tattoo_canvas);
		stickerLayer = (ViewGroup) findViewById(R.id.tattoo_layer);
		stickerPanel = findViewById(R.id.tattoo_panel);
		// The grid starts on FileNames.imageOption, and this activity receives its taps through
		// onImageSelected.
		stickerAdapter = new ImageAdapter(this, R.layout.cdertysser, FileNames.imageOption, this, "imagestrfile");
		((GridView) findViewById(R.id.tattoo_grid)).setAdapter(stickerAdapter);
		findViewById(R.id.tattoo_close).setOnClickListener(new HideBannerListener(this));
		findViewById(R.id.tattoo_set_img).setOnClickListener(new ImageOptionClick(this));
		findViewById(R.id.tattoo_set_imgn).setOnClickListener(new ImageOptionNClick(this));
		findViewById(R.id.tattoo_set_one).setOnClickListener(new VectorOptionOneClick(this));
		findViewById(R.id.tattoo_set_c).setOnClickListener(new VectorOptionCClick(this));
		findViewById(R.id.tattoo_set_p).setOnClickListener(new VectorOptionPClick(this));
		findViewById(R.id.tattoo_set_q).setOnClickListener(new VectorOptionQClick(this));
		findViewById(R.id.tattoo_set_r).setOnClickListener(new VectorOptionRClick(this));
		findViewById(R.id.tattoo_set_s).setOnClickListener(new VectorOptionSClick(this));
		findViewById(R.id.tattoo_set_t).setOnClickListener(new VectorOptionTClick(this));
		findViewById(R.id.tattoo_stickers).setOnClickListener(this);
		findViewById(R.id.tattoo_text).setOnClickListener(this);
		findViewById(R.id.tattoo_save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any clicked view other than these three ids is ignored.
		if (v.getId() == R.id.tattoo_stickers) {
			stickerPanel.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.tattoo_text) {
			showTextDialog();
		} else if (v.getId() == R.id.tattoo_save) {
			// Both steps run before createViewBitmap, so the capture is taken with the panel
			// hidden and no sticker selected.
			stickerPanel.setVisibility(View.GONE);
			refreshStickers();
			new SavePhotoTask(this, this, createViewBitmap(canvas)).execute();
		}
	}

	/** The text dialog shares the photo editor's layout; it has no shadow tab. */
	private void showTextDialog() {
		// A new dialog is built on every call, so the fields are rebound to fresh views and
		// earlier text, typeface and colours do not carry over.
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.texdialoed);
		textView = (EditText) textDialog.findViewById(R.id.shoeditr);
		textView.setGravity(Gravity.CENTER);
		alignment = 1;
		keyboardButton = (ImageView) textDialog.findViewById(R.id.imcviersd);
		fontButton = (ImageView) textDialog.findViewById(R.id.stylersds);
		textColorButton = (ImageView) textDialog.findViewById(R.id.colotxts);
		backgroundColorButton = (ImageView) textDialog.findViewById(R.id.backcoltxts);
		gravityButton = (ImageView) textDialog.findViewById(R.id.txtliersd);
		doneButton = (ImageView) textDialog.findViewById(R.id.colookays);
		textDialog.findViewById(R.id.shodicolors).setVisibility(View.GONE);
		fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
		textColorGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
		backgroundColorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
		backgroundAlphaLayout = textDialog.findViewById(R.id.linkabkers);
		((SeekBar) textDialog.findViewById(R.id.sekbropcitys)).setOnSeekBarChangeListener(new AlphaSeekListener(this));
		keyboardButton.setOnClickListener(new ShowKeyboardListener(this));
		fontButton.setOnClickListener(new FontTabListener(this));
		textColorButton.setOnClickListener(new StickerTabListener(this));
		backgroundColorButton.setOnClickListener(new ShowFontTabListener(this));
		gravityButton.setOnClickListener(new GravityToggleListener(this));
		doneButton.setOnClickListener(new TextConfirmListener(this));
		textDialog.show();
	}

	@Override
	public void onImageSelected(int resourceId, String category) {
		// Each pick decodes the drawable afresh at full size, and addView appends the new layer
		// above all earlier ones.
		stickerView = new StickerView(this, resourceId, this,
				BitmapFactory.decodeResource(getResources(), resourceId), category, "image");
		stickerLayer.addView(stickerView);
	}

	@Override
	public void onFontSelected(String assetPath) {
		// A new Typeface is created on every tap, and Typeface.createFromAsset throws if the path
		// is not in the app's assets.
		textView.setTypeface(Typeface.createFromAsset(getAssets(), assetPath));
	}

	/** "#123123" is the colour-picker entry of both colour grids. */
	@Override
	public void onTextColorSelected(int color) {
		// The comparison is by int value. If the grid is given FileNames.colors, its first entry
		// opens the picker instead of being applied. The picker starts at red with alpha allowed.
		if (color == Color.parseColor("#123123")) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this)).show();
		} else {
			textView.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColorSelected(int color) {
		// The same int comparison as for text colour: the picker's result goes to
		// BackgroundColorListener instead of being applied here.
		if (color == Color.parseColor("#123123")) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this)).show();
		} else {
			backgroundColor = color;
			textView.setBackgroundColor(color);
		}
	}

	/** Writes currentBitmap to a new PNG file and returns its path. */
	String saveCollage() {
		// The name adds the current time in milliseconds after the savename string under external
		// storage, so saves at different moments get distinct files.
		File file = new File(Environment.getExternalStorageDirectory() + getString(R.string.savename)
				+ System.currentTimeMillis() + ".png");
		// mkdirs creates the folder on the first save; its result is ignored, so a failure
		// surfaces as an IOException when the stream opens.
		file.getParentFile().mkdirs();
		// try-with-resources closes the stream even if compress throws.
		try (FileOutputStream out = new FileOutputStream(file)) {
			currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file.getPath();
	}

	/** If the ad is not ready yet, this starts a load so that a later call can show it. */
	void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	static void hideKeyboard(Context context, View view) {
		Pcephotoeditornameca.hideKeyboard(context, view);
	}

	/** Clears every sticker's selection, so no border or icon shows. */
	static void refreshStickers() {
		// Every child of stickerLayer is cast to this package's StickerView, so adding any other
		// view type to the layer makes this loop throw ClassCastException.
		for (int i = 0; i < stickerLayer.getChildCount(); i++) {
			StickerView sticker = (StickerView) stickerLayer.getChildAt(i);
			sticker.setCurrentItem(null);
			sticker.invalidate();
		}
	}

	/**
	 * Delegates to the photo editor's captureView, so both editors capture views the same way.
	 */
	static Bitmap createViewBitmap(View view) {
		return Pcephotoeditornameca.captureView(view);
	}
}
