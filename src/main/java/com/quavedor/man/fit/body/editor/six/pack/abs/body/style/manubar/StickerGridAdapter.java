/*
 * Wraps ImageAdapter for the sticker grid. setItems swaps in a new array of drawable ids through
 * updateImages, and each id that the base passes to select goes on to the callback's onSelect.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.content.Context;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.ImageAdapter;

/**
 * The sticker dialog's grid: a tapped sticker's drawable id goes to Callback.onSelect.
 */
class StickerGridAdapter extends ImageAdapter {
	private final Callback callback;

	StickerGridAdapter(Context context, int layout, int[] stickers, Callback callback) {
		super(context, layout, stickers, null, null);
		this.callback = callback;
	}

	void setItems(int[] stickers) {
		updateImages(stickers, null);
	}

	@Override
	protected void select(int resourceId) {
		callback.onSelect(resourceId);
	}
}
