package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.content.Context;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.FontAdapter2;

/**
 * The text dialog's font grid: a tapped font's asset path goes to Callback.onSelectObject.
 */
class LayoutAdapter extends FontAdapter2 {
	private final Callback callback;

	LayoutAdapter(Context context, int layout, String[] fontPaths, Callback callback) {
		super(context, layout, fontPaths, null);
		this.callback = callback;
	}

	@Override
	protected void select(String assetPath) {
		callback.onSelectObject(assetPath);
	}
}
