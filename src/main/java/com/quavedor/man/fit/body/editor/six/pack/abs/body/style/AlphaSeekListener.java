/*
 * Seek bar listener that sets the editor text view's background opacity from the bar position and
 * keeps the RGB of the stored background colour.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener{
	 final TattooEditorActivity owner;
	 
	AlphaSeekListener(TattooEditorActivity owner){
		this.owner = owner;
	}
	@Override
	public void onStopTrackingTouch(SeekBar arg0) {
		
	}
	@Override
	public void onStartTrackingTouch(SeekBar arg0) {
		
	}
	@Override
	public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
		// Progress becomes the alpha channel unchanged. For example, progress 128 with a stored
		// colour of 0xFFFF0000 gives 0x80FF0000. The alpha of the stored colour is ignored.
		owner.textView.setBackgroundColor(Color.argb(progress,
				Color.red(owner.backgroundColor),
				Color.green(owner.backgroundColor),
				Color.blue(owner.backgroundColor)));
	}

	}
