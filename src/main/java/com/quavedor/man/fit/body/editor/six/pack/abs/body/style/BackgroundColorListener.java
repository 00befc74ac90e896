/*
 * Takes a colour chosen in the AmbilWarna picker and applies it as the editor text view's
 * background; cancelling the picker leaves everything unchanged.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final TattooEditorActivity owner;

	BackgroundColorListener(TattooEditorActivity owner) {

		this.owner = owner;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog,
			int color) {
		// The colour is saved on the activity so that the opacity seek bar can reapply its RGB
		// later with a new alpha.
		owner.backgroundColor = color;
		owner.textView.setBackgroundColor(color);
	}

	@Override
	public void onCancel(
			AmbilWarnaDialog dialog) {
	}
}
