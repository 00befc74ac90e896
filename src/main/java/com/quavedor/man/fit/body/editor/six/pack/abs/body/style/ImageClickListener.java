/*
 * Tap handler for one thumbnail cell; it reports the tapped drawable to the adapter that created
 * the cell.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {

	/**
	 * The cell's image view, whose view id ImageAdapter set to the drawable's resource id.
	 */
	private final ImageView imageView;
	final ImageAdapter adapter;

	ImageClickListener(ImageAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		// Reports the resource id stored as the view id.
		adapter.select(imageView.getId());
	}
}
