/*
 * Loads the input image scaled to fit the AppState bitmap size, shows it, and fills a strip with
 * one clickable thumbnail for each entry of FilterConfig.filters. Two FilterImageLoader objects
 * split the work: thumbLoader renders every filter on a 100x100 copy for the strip, and
 * imageLoader applies the tapped filter at full size. onClick tells the two buttons apart from the
 * thumbnails by view id. shown always holds the bitmap on screen, and Done writes that bitmap.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.AppState;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.filter.FilterImageLoader;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.util.ScaledBitmapLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The effect screen. It shows the image at extra "inputpath" with a thumbnail of every filter;
 * a tapped thumbnail shows its filter applied to the image. Done saves what is shown and returns
 * its file as extra "savepath"; Back returns RESULT_CANCELED.
 */
public class Xpoetrasajp1 extends Activity implements View.OnClickListener {
	private ImageView preview;
	private Bitmap shown;
	private FilterImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.effect);
		// The aspect ratio is kept, so a larger photo is scaled to fit within bitmapWidth by
		// bitmapHeight.
		shown = ScaledBitmapLoader.loadBitmap(this, AppState.bitmapWidth, AppState.bitmapHeight, true, null,
				getIntent().getStringExtra("inputpath"));
		preview = (ImageView) findViewById(R.id.effect_preview);
		preview.setImageBitmap(shown);
		imageLoader = new FilterImageLoader(this, R.drawable.fotolod1, shown.getWidth(), shown.getHeight(), shown);
		// Thumbnails are filtered from a small copy, so the whole list is quick to make.
		FilterImageLoader thumbLoader = new FilterImageLoader(this, R.drawable.fotolod1, 100, 100,
				ThumbnailUtils.extractThumbnail(shown, 100, 100));
		LinearLayout list = (LinearLayout) findViewById(R.id.effect_list);
		// 72 dp in pixels, for example 144 px at density 2.
		int size = (int) (72 * getResources().getDisplayMetrics().density);
		for (FilterType filter : FilterConfig.filters) {
			ImageView thumb = new ImageView(this);
			// The tag carries the filter to onClick, where the else branch casts it back.
			thumb.setTag(filter);
			thumb.setOnClickListener(this);
			list.addView(thumb, new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT));
			thumbLoader.display(filter, filter.name(), this, thumb, null);
		}
		findViewById(R.id.effect_done).setOnClickListener(this);
		findViewById(R.id.effect_back).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.effect_back) {
			setResult(RESULT_CANCELED);
			finish();
		} else if (v.getId() == R.id.effect_done) {
			// Saves under FilterConfig.folderName in external storage with a millisecond timestamp
			// in the name, so each save makes a new file. mkdirs creates the folder the first
			// time.
			File file = new File(new File(Environment.getExternalStorageDirectory(), FilterConfig.folderName),
					"effect_" + System.currentTimeMillis() + ".png");
			file.getParentFile().mkdirs();
			try (FileOutputStream out = new FileOutputStream(file)) {
				// PNG is lossless, so the quality value of 100 has no effect on it.
				shown.compress(Bitmap.CompressFormat.PNG, 100, out);
				setResult(RESULT_OK, new Intent().putExtra("savepath", file.getAbsolutePath()));
			} catch (IOException e) {
				e.printStackTrace();
				// A write failure returns RESULT_CANCELED, the same as Back, so the caller gets no
				// path.
				setResult(RESULT_CANCELED);
			}
			finish();
		} else {
			// A null result leaves the previous image on screen.
			Bitmap filtered = imageLoader.applyFilter((FilterType) v.getTag(), null);
			if (filtered != null) {
				shown = filtered;
				preview.setImageBitmap(shown);
			}
		}
	}
}
