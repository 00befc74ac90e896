package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.DrawableSticker;

/**
 * One movable sticker of the body editor, a layer of its own over the photo. The touch handling is
 * the photo editor's sticker canvas.
 */
public class StickerView extends com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.StickerView {

	public StickerView(Context context, int resourceId, TattooEditorActivity owner, Bitmap bitmap, String category,
			String kind) {
		super(context);
		addSticker(new DrawableSticker(new BitmapDrawable(context.getResources(), bitmap)));
	}
}
