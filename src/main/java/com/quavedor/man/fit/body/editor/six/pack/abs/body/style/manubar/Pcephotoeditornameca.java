/*
 * Shows the shared main image under a sticker layer, and lets the user add text and stickers, open
 * an effects screen, pick another image and save the combined picture. onCreate wires up the
 * layout, an interstitial ad and the sticker listener. onClick opens one of three panels at a
 * time, or starts a dialog or a child activity. onActivityResult sends each result, by request
 * code 300, 101, 500 or 600, into AppState.mainBitmap, the image view or the sticker view. State
 * is shared through static AppState fields, and finishOnCancel decides whether a cancelled result
 * closes this screen.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.AppState;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.FileNames;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.util.ScaledBitmapLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Pcephotoeditornameca extends Activity implements View.OnClickListener, Callback {
	StickerView stickerView;
	private View textPanel;
	private View stickerPanel;
	private View stylePanel;
	private InterstitialAd interstitialAd;
	/**
	 * Static, so it outlives this instance; it is set by picked images, effect results and framed
	 * stickers, and sent to the effects screen as "inputpath".
	 */
	public static String imagePath;
	 
	private ScalableImageView scalableImageView;
	private AdView adView;
	String pendingPath;
	Bitmap canvasBitmap;
	Xpqetrasajo1 editText;
	Dialog textDialog;
	GridView fontGrid;

	LayoutAdapter fontAdapter;
	GridView backgroundColorGrid;
	GridView shadowColorGrid;
	LinearLayout backgroundAlphaLayout;
	LinearLayout shadowAlphaLayout;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	ThirdGridAdapter textColorAdapter;
	FirstGridAdapter backgroundColorAdapter;
	SecondGridAdapter shadowColorAdapter;
	GridView textColorGrid;
	ImageView keyboardButton;
	ImageView fontButton;
	ImageView textColorButton;
	ImageView backColorButton;
	ImageView shadowColorButton;
	ImageView alignButton;
	ImageView doneButton;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	StickerGridAdapter stickerAdapter;
	private ImageView stickerThumb8;
	private ImageView stickerThumb1;
	private ImageView stickerThumb2;
	private ImageView stickerThumb5;
	private ImageView stickerThumb7;
	static final String TAG = Pcephotoeditornameca.class.getSimpleName();

	/**
	 * Both hold 0 (transparent) when no colour is chosen or when the clearing entry is picked.
	 */
	int backgroundColor;
	int shadowColor;
	int alignment = 1;
	/**
	 * Paths relative to the assets folder, in the form Typeface.createFromAsset takes.
	 */
	public static String[] fontAssetPaths = new String[] {
		"fonts/fnttxts01.ttf", 
		"fonts/fnttxts02.otf", 
		"fonts/fnttxts05.ttf", 
		"fonts/fnttxts06.otf", 
		"fonts/fnttxts07.TTF", 
		"fonts/fnttxts09.ttf", 
		"fonts/fnttxts11.otf", 
		"fonts/fnttxts12.ttf", 
		"fonts/fnttxts13.ttf", 
		"fonts/fnttxts14.otf", 
		"fonts/fnttxts16.ttf", 
		"fonts/fnttxts17.ttf", 
		"fonts/fnttxts18.otf", 
		"fonts/fnttxts19.ttf", 
		"fonts/fnttxts22.ttf", 
		"fonts/fnttxts23.ttf", 
		"fonts/fnttxts24.ttf", 
		"fonts/fnttxts25.otf", 
		"fonts/fnttxts26.ttf", 
		"fonts/fnttxts27.ttf", 
		"fonts/fnttxts30.otf", 
		"fonts/fnttxts33.otf", 
		"fonts/fnttxts34.otf", 
		"fonts/fnttxts35.ttf", 
		"fonts/fnttxts36.ttf", 
		"fonts/fnttxts37.ttf", 
		"fonts/fnttxts39.ttf"   };
	
	private int selectedIndex = -1;
	/**
	 * Computed once in onCreate; used as the target size when loading effect results and framed
	 * sticker images.
	 */
	private Point screenSize;
	
	@SuppressLint({ "InlinedApi", "ClickableViewAccessibility", "NewApi" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extracollaegaapp);
		// Starting at 0 means a new text has no background or shadow until a colour is chosen.
		backgroundColor = 0;
		shadowColor = 0;
		// While this stays true, a cancelled child result finishes this screen; the effect and
		// pick actions clear it first, so backing out of them returns here.
		AppState.finishOnCancel = true;
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		screenSize = getScreenSize(display);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.indettital_ads_ids));
		interstitialAd.setAdListener(new ActivityAdListener(this));
		// Loading starts at once so that a later showInterstitial call can find the ad ready.
		loadInterstitial();
		stickerView = (StickerView) findViewById(R.id.imgestickerview);
		// getStickerBitmap draws this whole view, so the white background is part of every saved
		// render.
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		textPanel = findViewById(R.id.textureinclude);
		stickerPanel = findViewById(R.id.stickerincluder);
		stylePanel = findViewById(R.id.styleincluder);
		// All three panels start hidden; onClick shows at most one of them at a time.
		textPanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		stylePanel.setVisibility(View.GONE);
		scalableImageView = (ScalableImageView) findViewById(R.id.Cascadingimgnumber1);
		// Shows whatever AppState.mainBitmap holds at this point.
		scalableImageView.setImageBitmap(AppState.mainBitmap);
		scalableImageView.setVisibility(View.VISIBLE);
		stickerView.setOnStickerOperationListener(new StickerEventListener(this));
	}

    @SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
        Point size = new Point();
        try {
        	// Display.getSize is missing on very old platforms; the deprecated getWidth/getHeight
        	// pair gives the same numbers there.
        	display.getSize(size);
		} catch (NoSuchMethodError e) {
			size.x = display.getWidth();
        	size.y = display.getHeight();
		}
        return size;
    }

	@SuppressLint("InlinedApi")
	public void onClick(View view) {
		// The text, sticker and style buttons toggle their panel, so a second tap on a panel that
		// is already shown hides it.
		if(view.getId()==R.id.teturetouch)
		{
			if(textPanel.getVisibility() == View.VISIBLE)
				textPanel.setVisibility(View.GONE);		
			else
			{
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			textPanel.setVisibility(View.VISIBLE);		
			}
		}
		else if(view.getId()==R.id.stickertouch)
		{
			if(stickerPanel.getVisibility() == View.VISIBLE)
				stickerPanel.setVisibility(View.GONE);
			else
			{
			// Instead of showing stickerPanel, this branch hides the other panels and opens the
			// full-screen sticker dialog.
			textPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			showStickerDialog();
			}
		}
		else if(view.getId()==R.id.textimgviewtouch)
		{
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			// Each tap builds a fresh text dialog.
			showTextDialog();
		}
		else if(view.getId()==R.id.savephototouch)
		{
			try
			{
				// The view is locked before rendering and unlocked again in onRestart when the
				// user comes back.
				stickerView.setLocked(true);
				if(getStickerBitmap()!=null){
					try {
						// A second render is made for the save; the task writes that bitmap, not
						// the one checked above.
						saveBitmapAsync(getStickerBitmap());
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				}
				else
				{
					Toast.makeText(Pcephotoeditornameca.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}
			}
			catch(Exception c)
			{
			}
		}
		else if(view.getId()==R.id.effecttouch)
		{
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			// Clearing finishOnCancel means that cancelling the effects screen returns here, and
			// its result arrives under request code 101.
			Intent effectIntent = new Intent(Pcephotoeditornameca.this,Xpoetrasajp1.class);
			effectIntent.putExtra("inputpath",imagePath);
			AppState.finishOnCancel = false;
		    startActivityForResult(effectIntent,101);
		}
		else if(view.getId()==R.id.imgclickshape)
		{
			if(stylePanel.getVisibility() == View.VISIBLE)
				stylePanel.setVisibility(View.GONE);
			else
			{
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.VISIBLE);
			stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
			}	
		}
		else if(view.getId()==R.id.cloclickimgvw)
		{
			textPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			AppState.finishOnCancel = false;
			// When external storage is not mounted, the tap only hides the panels and clears the
			// flag.
			if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) 
			{
				Intent imageIntent = new Intent();
				imageIntent.setType("image/*");
				imageIntent.setAction(Intent.ACTION_PICK);
				// The picker result comes back under request code 300.
				AppState.pickingImage = true;
				startActivityForResult(Intent.createChooser(imageIntent,"Select Image From"),300);
			}
		}
	}
	
	private Bitmap getStickerBitmap() 
	{
		// Renders at the view's current size; if the view has not been laid out yet, a zero size
		// makes createBitmap throw, and the catch in onClick absorbs it.
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		stickerView.draw(canvas);
		return bitmap;
	}

	public void onBackPressed()
	{
		handleBack();
	}

	public void onClickBack(View v)
	{
		handleBack();
	}
	
	private void handleBack()
	{
		// Back closes only the first shown panel, checked in the order text, sticker, style; only
		// when none is shown does it leave the activity.
		if(textPanel.isShown())
			textPanel.setVisibility(View.GONE);
		else if(stickerPanel.isShown())
			stickerPanel.setVisibility(View.GONE);
		else if(stylePanel.isShown())
			stylePanel.setVisibility(View.GONE);
		else
			super.onBackPressed();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The method goes on after finish(); a cancelled result then reaches the else branch
		// below, which sets RESULT_CANCELED.
		if((resultCode == RESULT_CANCELED)&&(AppState.finishOnCancel)){
			AppState.finishOnCancel = false;
			finish();
		}
		// Only results marked OK change the image or the stickers.
		if (resultCode == RESULT_OK){
		switch(requestCode) {
		case 300 :
			if (AppState.mainBitmap != null) {
				// Turns the picker's content URI into a file path so its bounds can be read from
				// the file.
				String selectedImagePath = getPathFromUri(this, data.getData());
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(selectedImagePath, opts);
				int screenWidth = AppState.bitmapWidth;
				int screenHeight = AppState.bitmapHeight;
				// This reads only the bounds. A picked image of at most 1000 in both width and
				// height is loaded at the stored bitmap size.
				if ((opts.outWidth <= 1000) && (opts.outHeight <= 1000))
					AppState.mainBitmap = ScaledBitmapLoader.loadBitmap(Pcephotoeditornameca.this,
							screenWidth, screenHeight, true, null, selectedImagePath);
				else
					// A larger picked image is loaded at half the stored bitmap size. For example,
					// 1080x1920 becomes 540x960.
					AppState.mainBitmap = ScaledBitmapLoader.loadBitmap(Pcephotoeditornameca.this,
							AppState.bitmapWidth / 2,
							AppState.bitmapHeight / 2, true, null, selectedImagePath);
				// The picked file becomes imagePath, so the next effects launch receives it.
				imagePath = selectedImagePath;
				scalableImageView.setImageBitmap(AppState.mainBitmap);
				break;
			}
			// without a current image the result is read like an effect result
		case 101 :
			try {
				// A result with no extras bundle throws here; the catch logs it and the image
				// stays unchanged.
				String savepath = data.getExtras().getString("savepath");
				if (savepath != null) {
					imagePath = savepath;
					// Effect results are loaded at the screen size, whereas picked images use the
					// stored bitmap size.
					AppState.mainBitmap =  ScaledBitmapLoader.loadBitmap(Pcephotoeditornameca.this,
					screenSize.x, screenSize.y, true, null, imagePath);
					scalableImageView.setImageBitmap(AppState.mainBitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case 500 :
			try {
				// The bitmap is read from a static field set outside this method and wrapped as a
				// new sticker; any failure is logged and the case ends.
				Bitmap bitmap = SharedResources.cachedBitmapB;
				BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
				stickerView.addSticker(new DrawableSticker(drawable));
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
			break;
	case 600 :
			// The loaded image gets a 10 px white frame and is added as a sticker rather than
			// replacing the main image.
			if (resultCode == RESULT_OK && data != null
					&& data.getStringExtra("path") != null) {
				// imagePath now points at this sticker's source, so a later effects launch
				// receives this file and not the main image.
				imagePath = data.getStringExtra("path");

				AppState.effectBitmap = ScaledBitmapLoader.loadBitmap(
				Pcephotoeditornameca.this, screenSize.x, screenSize.y, true, null,
				data.getStringExtra("path"));

				// The framed copy replaces the loaded bitmap in AppState.effectBitmap before it
				// becomes a sticker.
				AppState.effectBitmap = addBorder(AppState.effectBitmap, 10);
				BitmapDrawable localBitmapDrawable = new BitmapDrawable(
				getResources(), AppState.effectBitmap);
				stickerView.addSticker(new DrawableSticker(localBitmapDrawable));

				}
			break;
		}
		}
		else
		{
			// Any result that is not OK also marks this activity's own result as cancelled for its
			// caller.
			setResult(RESULT_CANCELED);
		}
	}
	
	private Bitmap addBorder(Bitmap resource, int borderWidth) {
		// Each side grows by twice the border width: a 100x80 image with a border of 10 becomes
		// 120x100, with the source drawn at (10,10).
		Bitmap dstBmp = Bitmap
				.createBitmap(resource.getWidth() + borderWidth * 2,
						resource.getHeight() + borderWidth * 2,
						resource.getConfig());
		Canvas canvas = new Canvas(dstBmp);
		// The white fill is laid down first, so only the margin left uncovered by the source stays
		// white.
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(resource, borderWidth, borderWidth, null);
		return dstBmp;
	}
	
	@SuppressLint("NewApi")
	private void showTextDialog()
	{
		// A new full-screen dialog is built on every call, and the fields below are rebound to its
		// views.
		textDialog = new Dialog(Pcephotoeditornameca.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.texdialoed);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout colorLayout = (RelativeLayout) textDialog.findViewById(R.id.colfnots);
		ViewGroup.LayoutParams params = colorLayout.getLayoutParams();
		// The colour area height follows the stored bitmap height: 1920 / 2.2 = 872.7, truncated
		// to 872.
		params.height = (int)(AppState.bitmapHeight/2.2);
		keyboardButton = (ImageView)textDialog.findViewById(R.id.imcviersd);
		fontButton = (ImageView)textDialog.findViewById(R.id.stylersds);
		textColorButton = (ImageView)textDialog.findViewById(R.id.colotxts);
		backColorButton = (ImageView)textDialog.findViewById(R.id.backcoltxts);
		shadowColorButton = (ImageView)textDialog.findViewById(R.id.shodicolors);
		alignButton = (ImageView)textDialog.findViewById(R.id.txtliersd);
		doneButton = (ImageView)textDialog.findViewById(R.id.colookays);
		editText = (Xpqetrasajo1)textDialog.findViewById(R.id.shoeditr);
		fontGrid = (GridView)textDialog.findViewById(R.id.gritxtsd);
		textColorGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
		backgroundColorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
		backgroundAlphaLayout = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
		shadowAlphaLayout = (LinearLayout) textDialog.findViewById(R.id.bolerods);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);
		editText.setGravity(Gravity.CENTER);
		
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaListener(this));
		doneButton.setOnClickListener(new AddTextClickListener(this));
		backColorButton.setOnClickListener(new TabOneClickListener(this));
		shadowColorButton.setOnClickListener(new TabTwoClickListener(this));
		alignButton.setOnClickListener(new TextAlignClickListener(this));
		textColorButton.setOnClickListener(new TabThreeClickListener(this));
		fontButton.setOnClickListener(new ResetClickListener(this));
		keyboardButton.setOnClickListener(new KeyboardClickListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED opens the soft keyboard at once so typing can start without tapping the
		// field.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	    // Uses the window token of the given view; flag 0 adds no extra conditions to hiding.
	    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static Bitmap captureView(View v) {
		Bitmap b = null;
		// A view that has not been measured gets measured and laid out at the origin at its
		// measured size; a measured view is drawn at its current size and bounds.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(canvas);
		} else {
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(b);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(canvas);
		}
		return b;

	}
	
	@Override
	public void onSelect(int resourceId) {
		// Turns the resource id into a drawable sticker; stickerDialog exists only after
		// showStickerDialog has run, which is how this grid is reached.
		Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resourceId);
		stickerView.addSticker(new DrawableSticker(drawable));
		if(stickerDialog.isShowing())
			stickerDialog.dismiss();
	}

	@Override
	public void onTextColorSelected(int color) {
		// The "#123123" entry opens a colour picker that starts at red; any other colour is
		// applied to the text directly.
		if(Color.parseColor("#123123") == color){
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this));
			dialog.show();
		}
		else {
			editText.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColorSelected(int color) {
		// The "#f2f1f0" entry opens a picker and the "#123123" entry clears the background to
		// transparent. The chosen background is recorded in backgroundColor. The opacity bar is reset
		// to 255 afterwards, which is fully opaque.
		if( Color.parseColor("#f2f1f0") ==color ){
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this));
			dialog.show();
		}
		else if(Color.parseColor("#123123") == color) {
			backgroundColor = 0;
			editText.setBackgroundColor(0);
		}
		else {
			backgroundColor = color;
			editText.setBackgroundColor(color);
		}
		opacitySeekBar.setProgress(255);
	}

	@Override
	public void onShadowColorSelected(int color) {
		// Same pattern as the background: one entry opens a picker, one clears the shadow and the
		// rest apply. The shadow uses radius 0.01 and an offset of 3 px left and 3 px down.
		if(Color.parseColor("#f2f1f0") == color ){
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener(this));
			dialog.show();
		}
		else if(Color.parseColor("#123123") == color) {
			shadowColor = 0;
			editText.setShadowLayer(0.01f, -3, 3, shadowColor);
		}
		else{
			shadowColor = color;
			editText.setShadowLayer(0.01f, -3, 3, color);
		}
		// The shadow opacity bar is reset to 255, fully opaque, after every choice.
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onSelectObject(Object object) {
		// The selected object's text is used as an asset path; Typeface.createFromAsset throws a
		// RuntimeException if no asset has that path.
		Typeface typeFace = Typeface.createFromAsset(getAssets(), object.toString());
		editText.setTypeface(typeFace);
	}
	
	private void showStickerDialog(){
		// Releases the banner from an earlier sticker dialog before this call replaces adView.
		if(adView != null)
			adView.destroy();
		stickerDialog = new Dialog(Pcephotoeditornameca.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		// Online, the banner loads; offline, it is collapsed to height 0 so the grid gets the
		// space.
		if (AppState.isOnline(getApplicationContext())) 
		{
			adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		}
		else 
		{
			adView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}
		stickerGrid=(GridView)stickerDialog.findViewById(R.id.gristickers);
		// The grid lists FileNames.stickers, and this activity is the callback, so a tap ends in
		// onSelect.
		stickerAdapter = new StickerGridAdapter( this, R.layout.loadxasdc1, FileNames.stickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		stickerThumb1 = (ImageView)stickerDialog.findViewById(R.id.imgstcka1);
		stickerThumb8 = (ImageView)stickerDialog.findViewById(R.id.imgstcka8);
		stickerThumb2 = (ImageView)stickerDialog.findViewById(R.id.imgstcka2);
		stickerThumb5 = (ImageView)stickerDialog.findViewById(R.id.imgstcka5);
		stickerThumb7 = (ImageView)stickerDialog.findViewById(R.id.imgstcka7);
		// Each thumbnail has its own set listener; thumb8 is paired with
		// FourthStickerSetClickListener and thumb7 with ThirdStickerSetClickListener.
		stickerThumb1.setOnClickListener(new FirstStickerSetClickListener(this));
		stickerThumb8.setOnClickListener(new FourthStickerSetClickListener(this));
		stickerThumb2.setOnClickListener(new SecondStickerSetClickListener(this));
		stickerThumb5.setOnClickListener(new FifthStickerSetClickListener(this));
		stickerThumb7.setOnClickListener(new ThirdStickerSetClickListener(this));
		stickerDialog.show();
	}
	
	final void showInterstitial() {
	    // Shows the ad only when it has loaded; otherwise it starts a load so that a later call
	    // can show it.
	    if (interstitialAd != null && interstitialAd.isLoaded()) {
	    	interstitialAd.show();
	    }
	    else
	    {
	    	loadInterstitial();	
	    }
	}
	
	private void loadInterstitial() {
			// Skips the request when an ad is already loaded; this needs interstitialAd to have
			// been built, as onCreate does first.
			if (!interstitialAd.isLoaded()) {
		    AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
			}
	};

	public void onPause() {
		// adView stays null until the sticker dialog opens for the first time, so the banner
		// lifecycle calls here and below are guarded.
		if(adView != null)
			adView.pause();
		super.onPause();
	}

	public void onResume() {
		super.onResume();
		if(adView != null)
			adView.resume();
	}

	public void onDestroy() {
		if(adView != null)
			adView.destroy();
		super.onDestroy();
	}
	
	protected void onRestart() 
	{
		super.onRestart();
		// Undoes the lock set when saving, so the stickers can be edited again after returning to
		// this screen.
		if(stickerView != null)
			stickerView.setLocked(false);
	}
	
	final String saveImage() {
        // The path is the external storage root, then the savename string, then the current
        // milliseconds and ".png"; the timestamp gives each save a new name.
        String file_path = Environment.getExternalStorageDirectory().toString() + getString(R.string.savename) + System.currentTimeMillis() + ".png";
        File file = new File(file_path);
        // Creates any missing parent folders so that opening the stream can succeed.
        file.getParentFile().mkdirs();
        // try-with-resources closes the stream even when compressing fails.
        try (FileOutputStream fOut = new FileOutputStream(file_path)) {
            Bitmap b = cropToContent(canvasBitmap);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            b.compress(Bitmap.CompressFormat.PNG, 90, fOut);
            fOut.flush();
        } catch (FileNotFoundException e) {
        	e.printStackTrace();
        } catch (IOException e) {
			e.printStackTrace();
		}
        // The path is returned even when writing failed, since both exceptions are only logged.
        return file_path;
    }
	/**
	 * Every pixel that is not exactly 0 (fully transparent black) counts as content. If there is
	 * none, minx stays at the width and maxx stays at 0, so the size is not positive and the
	 * original is returned. Content in columns 10 to 29 gives width 20.
	 */
	private Bitmap cropToContent(Bitmap original) {
		// The minimums start at the far edges and the maximums at 0, so the first content pixel
		// sets all four bounds.
		int minx = original.getWidth();
		int miny = original.getHeight();
		int maxx = 0;
		int maxy = 0;

		// Scans column by column with one getPixel call per pixel: a 1080x1920 bitmap takes about
		// 2.07 million calls.
		for (int x = 0; x < original.getWidth(); ++x) {
			for (int y = 0; y < original.getHeight(); ++y) {
				if (original.getPixel(x, y) != 0) {
					if (miny > y)
						miny = y;

					if (maxy < y)
						maxy = y;

					if (minx > x)
						minx = x;

					if (maxx < x)
						maxx = x;
				}
			}
		}

		// The +1 is needed because both bounds are inclusive: content only in row 5 gives height
		// 1.
		int newWidth = maxx - minx + 1;
		int newHeight = maxy - miny + 1;

		return ((newWidth > 0) && (newHeight > 0)) ? Bitmap.createBitmap(original, minx, miny, newWidth, newHeight) : original;
	}
	
	private void saveBitmapAsync(Bitmap b) throws FileNotFoundException {
		// Hands the render to SavePhotoTask together with this activity; the method returns as
		// soon as execute() has started the task.
		SavePhotoTask savePhotoTask = new SavePhotoTask(this, this, b);
		savePhotoTask.execute();
	}
	
	public static String getPathFromUri(Context context, Uri contentUri) {
	    String res;
	    // Reads the DATA column of the first row; the finally block closes the cursor even when
	    // reading throws.
	    Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
	    if(cursor != null){
	    	try {
	    		// On an empty cursor or a missing DATA column, getString throws, and the exception
	    		// reaches the caller after the cursor is closed.
	    		cursor.moveToFirst();
	    		int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
	    		res = cursor.getString(column_index);
	    	} finally {
	    		cursor.close();
	    	}
	    } else {
	    	// With no cursor, the URI's own path part is used, which suits file URIs.
	    	res = contentUri.getPath();
	    }
	    return res;
	}
}
