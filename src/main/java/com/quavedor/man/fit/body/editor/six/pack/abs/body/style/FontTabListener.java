/*
 * Click handler for the font tab. It marks the font button as the active tab, hides the soft
 * keyboard, leaves only the font grid visible, and fills that grid with a new font adapter over
 * the activity's font paths, with the activity as the selection listener.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.view.View;

class FontTabListener implements View.OnClickListener {
	
	final TattooEditorActivity owner;

	FontTabListener(TattooEditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.keyboardButton.setBackgroundResource(R.drawable.dumpimg);
		// Only the font button gets the transparent background; the other five toolbar buttons go
		// back to the default drawable.
		owner.fontButton.setBackgroundResource(R.color.trasperent_image);
		owner.textColorButton.setBackgroundResource(R.drawable.dumpimg);
		owner.backgroundColorButton.setBackgroundResource(R.drawable.dumpimg);
		owner.gravityButton.setBackgroundResource(R.drawable.dumpimg);
		owner.doneButton.setBackgroundResource(R.drawable.dumpimg);
		TattooEditorActivity.hideKeyboard(owner, owner.textView);

		owner.fontGrid.setVisibility(View.VISIBLE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.GONE);
		owner.backgroundAlphaLayout.setVisibility(View.GONE);
		// A new adapter is built on every tap and replaces the previous one in both the field and
		// the grid.
		owner.fontAdapter = new FontAdapter2(owner,
				R.layout.cdertysper, owner.fontPaths, owner);
		owner.fontGrid.setAdapter(owner.fontAdapter);

	}

}
