/*
 * Applies the colour chosen in the AmbilWarna picker to the editor text, and cancelling changes
 * nothing. Unlike the background colour listener, it does not save the colour on the activity.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener  implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final TattooEditorActivity owner;

	 TextColorListener(TattooEditorActivity owner) {
		
		this.owner = owner;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog,
			int color) {
		owner.textView.setTextColor(color);
	}

	@Override
	public void onCancel(
			AmbilWarnaDialog dialog) {

	}
}
