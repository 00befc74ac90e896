/*
 * On a tap, switches the editor's sticker grid to the FileNames.vectorOptionR drawables, and later
 * selections carry the vector category string.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.view.View;

class VectorOptionRClick implements View.OnClickListener{
	 final TattooEditorActivity owner;
	 
	 VectorOptionRClick(TattooEditorActivity owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View arg0) {

		owner.stickerAdapter.updateImages(FileNames.vectorOptionR,
				"vectorstrfile");

	}

}
