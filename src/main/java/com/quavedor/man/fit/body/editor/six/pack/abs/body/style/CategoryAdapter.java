/*
 * Passes each colour tapped in the grid to the listener's onBackgroundColorSelected.
 * TattooEditorActivity then either opens a picker or paints the text view's background with that
 * colour.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.content.Context;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.ColorGridAdapter;

/**
 * The body editor's text background colour grid.
 */
public class CategoryAdapter extends ColorGridAdapter {
	private final ImageSelectListener listener;

	public CategoryAdapter(Context context, int layout, String[] colors, ImageSelectListener listener) {
		super(context, layout, colors);
		this.listener = listener;
	}

	@Override
	protected void onColorSelected(int color) {
		listener.onBackgroundColorSelected(color);
	}
}
