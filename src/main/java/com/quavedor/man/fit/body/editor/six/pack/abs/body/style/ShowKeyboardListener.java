/*
 * Keyboard tab handler that marks the keyboard button as the active tab and toggles the soft
 * keyboard.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardListener implements View.OnClickListener{
	
	final TattooEditorActivity owner;
	
	ShowKeyboardListener(TattooEditorActivity owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {

		// Only the keyboard button gets the transparent background; the other five toolbar buttons
		// go back to the default drawable.
		owner.keyboardButton.setBackgroundResource(R.color.trasperent_image);
		owner.fontButton.setBackgroundResource(R.drawable.dumpimg);
		owner.textColorButton.setBackgroundResource(R.drawable.dumpimg);
		owner.backgroundColorButton.setBackgroundResource(R.drawable.dumpimg);
		owner.gravityButton.setBackgroundResource(R.drawable.dumpimg);
		owner.doneButton.setBackgroundResource(R.drawable.dumpimg);
		((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED,
						InputMethodManager.HIDE_IMPLICIT_ONLY);

	}
}
