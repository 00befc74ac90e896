/*
 * On a tap, opens the home screen from the splash activity and finishes the splash, so pressing
 * Back does not return to it.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.content.Intent;
import android.view.View;

class OpenNextListener implements View.OnClickListener{
	 final SplashActivity owner;
	 
	OpenNextListener(SplashActivity owner){
		this.owner = owner;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner, HomeActivity.class);
	      owner.startActivity(intent);
	      owner.finish(); 
	}
	}
