/*
 * Confirms the typed text. Empty text only shows a toast. Otherwise the text view is locked, the
 * done button is marked active, the keyboard is hidden, and a bitmap of the text view is added as
 * a new sticker to the shared sticker layer before the text dialog closes.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.view.View;
import android.widget.Toast;

class TextConfirmListener implements View.OnClickListener{
	 final TattooEditorActivity owner;
	 
	 TextConfirmListener(TattooEditorActivity owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View arg0) {

		// An empty string stops everything here, so no sticker is made and the dialog stays open.
		if (owner.textView.getText().toString().length() == 0) {

			Toast.makeText(owner, "Please Add Name",
					Toast.LENGTH_SHORT).show();
		} else {
			// The text view stops taking focus, so it no longer accepts input once the text is
			// confirmed.
			owner.textView.setFocusableInTouchMode(false);
			owner.textView.setFocusable(false);
			owner.textView.clearFocus();

			owner.keyboardButton.setBackgroundResource(R.drawable.dumpimg);
			owner.fontButton.setBackgroundResource(R.drawable.dumpimg);
			owner.textColorButton.setBackgroundResource(R.drawable.dumpimg);
			owner.backgroundColorButton.setBackgroundResource(R.drawable.dumpimg);
			owner.gravityButton.setBackgroundResource(R.drawable.dumpimg);
			owner.doneButton.setBackgroundResource(R.color.trasperent_image);
			TattooEditorActivity.hideKeyboard(owner, owner.textView);

			// The sticker is built from a bitmap of the text view with its current style and also
			// becomes the activity's current stickerView.
			owner.stickerView = new StickerView(
					owner, 0, owner, TattooEditorActivity.createViewBitmap(owner.textView),
					"text", "vector_color");
			TattooEditorActivity.stickerLayer
					.addView(owner.stickerView);
			// Only a dialog that is currently showing is dismissed.
			if (owner.textDialog.isShowing()) {
				owner.textDialog.dismiss();
			}
		}

	}

}
