package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.view.View;

class HideBannerListener implements View.OnClickListener{
	final TattooEditorActivity owner;

	HideBannerListener(TattooEditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		// Stickers are refreshed before the sticker panel is hidden.
		TattooEditorActivity.refreshStickers();
		owner.stickerPanel.setVisibility(View.GONE);

	}

}
