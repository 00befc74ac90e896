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
		// it is the style button.
		owner.keyboardButton.setBackgroundResource(R.drawable.dumpimg);
		owner.fontButton.setBackgroundResource(R.drawable.dumpimg);
		owner.stickerButton.setBackgroundResource(R.drawable.dumpimg);
		owner.styleButton.setBackgroundResource(R.color.trasperent_image);
		owner.gravityButton.setBackgroundResource(R.drawable.dumpimg);
		owner.doneButton.setBackgroundResource(R.drawable.dumpimg);
		TattooEditorActivity.hideKeyboard(owner, owner.textView);

		// Only the category grid and the seek bar stay visible.
		owner.gridShapes.setVisibility(View.GONE);
		owner.gridColumns.setVisibility(View.GONE);
		owner.gridViewers.setVisibility(View.VISIBLE);
		owner.seekBarLayout.setVisibility(View.VISIBLE);
		// A new CategoryAdapter is created on every click.
		owner.categoryAdapter = new CategoryAdapter(owner,
				R.layout.cdertysser, FileNames.gridItems, owner);
		owner.gridViewers.setAdapter(owner.categoryAdapter);

	}

}
