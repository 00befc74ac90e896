package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.view.View;

class ShowFontTabListener implements View.OnClickListener{
	 final TattooEditorActivity owner;
	 
	ShowFontTabListener(TattooEditorActivity owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {

		// Exactly one toolbar button gets the transparent background to mark the active tab; here
		// it is the background colour button.
		owner.keyboardButton.setBackgroundResource(R.drawable.dumpimg);
		owner.fontButton.setBackgroundResource(R.drawable.dumpimg);
		owner.textColorButton.setBackgroundResource(R.drawable.dumpimg);
		owner.backgroundColorButton.setBackgroundResource(R.color.trasperent_image);
		owner.gravityButton.setBackgroundResource(R.drawable.dumpimg);
		owner.doneButton.setBackgroundResource(R.drawable.dumpimg);
		TattooEditorActivity.hideKeyboard(owner, owner.textView);

		// Only the background colour grid and its opacity bar stay visible.
		owner.fontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.GONE);
		owner.backgroundColorGrid.setVisibility(View.VISIBLE);
		owner.backgroundAlphaLayout.setVisibility(View.VISIBLE);
		// A new CategoryAdapter is created on every click.
		owner.backgroundColorAdapter = new CategoryAdapter(owner,
				R.layout.cdertysser, FileNames.gridItems, owner);
		owner.backgroundColorGrid.setAdapter(owner.backgroundColorAdapter);

	}

}
