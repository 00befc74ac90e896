/*
 * Ad listener that keeps a reference to the editor activity; its close callback is empty, so
 * closing an ad changes nothing.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener{
	 final TattooEditorActivity owner;
	 
	AdClosedListener(TattooEditorActivity owner){
		this.owner = owner;
	}
	@Override
	public void onAdClosed() {
		
	}
	}
