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
		owner.fontButton.setBackgroundResource(R.color.trasperent_image);
		owner.stickerButton.setBackgroundResource(R.drawable.dumpimg);
		owner.styleButton.setBackgroundResource(R.drawable.dumpimg);
		owner.gravityButton.setBackgroundResource(R.drawable.dumpimg);
		owner.doneButton.setBackgroundResource(R.drawable.dumpimg);
		TattooEditorActivity.hideKeyboard(owner, owner.textView);

		// Only the font grid is shown.
		owner.gridShapes.setVisibility(View.VISIBLE);
		owner.gridColumns.setVisibility(View.GONE);
		owner.gridViewers.setVisibility(View.GONE);
		owner.seekBarLayout.setVisibility(View.GONE);
		// fontPaths must be asset paths, because each row loads its typeface from assets.
		owner.fontAdapter = new FontAdapter2(owner,
				R.layout.cdertysper, owner.fontPaths, owner);
		owner.gridShapes.setAdapter(owner.fontAdapter);

	}

}
