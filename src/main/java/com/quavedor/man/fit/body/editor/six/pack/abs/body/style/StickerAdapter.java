/*
 * Passes each colour tapped in the grid to onTextColorSelected. There TattooEditorActivity opens a
 * picker for "#123123" and otherwise recolours the text.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.content.Context;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.ColorGridAdapter;

/**
 * The body editor's text colour grid.
 */
public class StickerAdapter extends ColorGridAdapter {
	public static String keyPrefix = "";
	private final ImageSelectListener listener;

	public StickerAdapter(Context context, int layout, String[] colors, ImageSelectListener listener) {
		super(context, layout, colors);
		this.listener = listener;
	}

	@Override
	protected void onColorSelected(int color) {
		listener.onTextColorSelected(color);
	}
}
