/*
 * On a tap, switches the editor's sticker grid to the FileNames.imageOptionN drawables, and later
 * selections carry the image category string.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.view.View;

class ImageOptionNClick implements View.OnClickListener{
	 final TattooEditorActivity owner;
	 
	ImageOptionNClick(TattooEditorActivity owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View arg0) {

		owner.stickerAdapter.updateImages(FileNames.imageOptionN,
				"imagestrfile");

	}

}
