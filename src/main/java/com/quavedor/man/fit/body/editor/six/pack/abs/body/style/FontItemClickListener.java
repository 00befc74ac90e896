/*
 * Handles a tap on one font row. It reads the row's tag and passes it to FontAdapter2.select, so
 * the tag must be a String or the cast throws ClassCastException.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.view.View;
import android.widget.TextView;

class FontItemClickListener implements View.OnClickListener {

	private final TextView textView;
	final FontAdapter2 adapter;

	FontItemClickListener(FontAdapter2 adapter, TextView textView) {
		this.adapter = adapter;
		this.textView = textView;
	}

	@Override
	public void onClick(View v) {
		// The row's tag is the font's asset path.
		adapter.select((String) textView.getTag());
	}
}
