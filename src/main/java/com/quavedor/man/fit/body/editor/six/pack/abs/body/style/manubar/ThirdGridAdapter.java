/*
 * Forwards each colour that the ColorGridAdapter base passes to onColorSelected to the callback's
 * onTextColorSelected. It holds only that callback.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.content.Context;

/**
 * The text dialog's text colour grid.
 */
class ThirdGridAdapter extends ColorGridAdapter {
	private final Callback callback;

	ThirdGridAdapter(Context context, int layout, String[] colors, Callback callback) {
		super(context, layout, colors);
		this.callback = callback;
	}

	@Override
	protected void onColorSelected(int color) {
		callback.onTextColorSelected(color);
	}
}
