/*
 * Each tap moves the editor text to the next alignment, updates the gravity button's icon, and
 * marks that button as the active tab.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.view.Gravity;
import android.view.View;

class GravityToggleListener implements View.OnClickListener{

			 final TattooEditorActivity owner;
			 
			GravityToggleListener(TattooEditorActivity owner){
				this.owner = owner;
			}
			@Override
			public void onClick(View arg0) {
				owner.keyboardButton.setBackgroundResource(R.drawable.dumpimg);
				owner.fontButton.setBackgroundResource(R.drawable.dumpimg);
				owner.textColorButton.setBackgroundResource(R.drawable.dumpimg);
				owner.backgroundColorButton.setBackgroundResource(R.drawable.dumpimg);
				owner.gravityButton.setBackgroundResource(R.color.trasperent_image);
				owner.doneButton.setBackgroundResource(R.drawable.dumpimg);

				// alignment cycles 1→2→3→1, which means center becomes left, left becomes right,
				// and right becomes center. For example, starting at 1, one tap sets 2 and left
				// gravity, and a second tap sets 3 and right gravity. A value outside 1–3 matches
				// no branch, so only the tab highlight changes.
				if (owner.alignment == 1) {
					owner.alignment = 2;
					owner.textView.setGravity(Gravity.LEFT);
					owner.gravityButton
							.setImageResource(R.drawable.lftxt);

				} else if (owner.alignment == 2) {

					owner.alignment = 3;
					owner.textView.setGravity(Gravity.RIGHT);
					owner.gravityButton
							.setImageResource(R.drawable.fntright);
				} else if (owner.alignment == 3) {

					owner.alignment = 1;
					owner.textView.setGravity(Gravity.CENTER);
					owner.gravityButton
							.setImageResource(R.drawable.fntmidls);
				}
			}
			}
