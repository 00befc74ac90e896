package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/**
 * Decodes an image file no larger than a given size.
 */
public class ScaledBitmapLoader {

	/**
	 * Returns the image at path scaled down to fit maxWidth by maxHeight. With keepAspect its
	 * aspect is kept, so 2000x1000 into 500x500 gives 500x250; a smaller image keeps its size.
	 * Returns null when the file cannot be decoded.
	 */
	public static Bitmap loadBitmap(Context context, int maxWidth, int maxHeight, boolean keepAspect, Uri uri,
			String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		// A power-of-two sample size keeps the decoded bitmap at least as large as asked.
		int sample = 1;
		while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight) {
			sample *= 2;
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		float scaleX = Math.min(1f, maxWidth / (float) bitmap.getWidth());
		float scaleY = Math.min(1f, maxHeight / (float) bitmap.getHeight());
		if (keepAspect) {
			scaleX = scaleY = Math.min(scaleX, scaleY);
		}
		if (scaleX == 1f && scaleY == 1f) {
			return bitmap;
		}
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scaleX)),
				Math.max(1, Math.round(bitmap.getHeight() * scaleY)), true);
	}
}
