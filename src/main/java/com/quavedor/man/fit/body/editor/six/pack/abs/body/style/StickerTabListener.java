package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.view.View;

class StickerTabListener implements View.OnClickListener{

			 final TattooEditorActivity owner;
			 
			StickerTabListener(TattooEditorActivity owner){
				this.owner = owner;
			}
			@Override
			public void onClick(View v) {
				// The text colour button is marked as the active tab.
				owner.keyboardButton.setBackgroundResource(R.drawable.dumpimg);
				owner.fontButton.setBackgroundResource(R.drawable.dumpimg);
				owner.textColorButton.setBackgroundResource(R.color.trasperent_image);
				owner.backgroundColorButton.setBackgroundResource(R.drawable.dumpimg);
				owner.gravityButton.setBackgroundResource(R.drawable.dumpimg);
				owner.doneButton.setBackgroundResource(R.drawable.dumpimg);
				TattooEditorActivity.hideKeyboard(owner, owner.textView);

				// Only textColorGrid is shown; the font grid, background colour grid and opacity bar are
				// hidden.
				owner.fontGrid.setVisibility(View.GONE);
				owner.textColorGrid.setVisibility(View.VISIBLE);
				owner.backgroundColorGrid.setVisibility(View.GONE);
				owner.backgroundAlphaLayout.setVisibility(View.GONE);

				// This is stored in textColorAdapter, not in stickerAdapter, which the image
				// option click listeners update.
				owner.textColorAdapter = new StickerAdapter(owner,
						R.layout.cdertysser, FileNames.gridItems, owner);
				owner.textColorGrid.setAdapter(owner.textColorAdapter);
			}
			}
