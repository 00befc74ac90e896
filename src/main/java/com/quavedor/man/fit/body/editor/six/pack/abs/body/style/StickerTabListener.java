package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.view.View;

class StickerTabListener implements View.OnClickListener{

			 final TattooEditorActivity owner;
			 
			StickerTabListener(TattooEditorActivity owner){
				this.owner = owner;
			}
			@Override
			public void onClick(View v) {
				// The sticker button is marked as the active tab.
				owner.keyboardButton.setBackgroundResource(R.drawable.dumpimg);
				owner.fontButton.setBackgroundResource(R.drawable.dumpimg);
				owner.stickerButton.setBackgroundResource(R.color.trasperent_image);
				owner.styleButton.setBackgroundResource(R.drawable.dumpimg);
				owner.gravityButton.setBackgroundResource(R.drawable.dumpimg);
				owner.doneButton.setBackgroundResource(R.drawable.dumpimg);
				TattooEditorActivity.hideKeyboard(owner, owner.textView);

				// Only gridColumns is shown; the font grid, category grid and seek bar are hidden.
				owner.gridShapes.setVisibility(View.GONE);
				owner.gridColumns.setVisibility(View.VISIBLE);
				owner.gridViewers.setVisibility(View.GONE);
				owner.seekBarLayout.setVisibility(View.GONE);

				// This is stored in stickerGridAdapter, not in stickerAdapter, which the image
				// option click listeners update.
				owner.stickerGridAdapter = new StickerAdapter(owner,
						R.layout.cdertysser, FileNames.gridItems, owner);
				owner.gridColumns.setAdapter(owner.stickerGridAdapter);
			}
			}
