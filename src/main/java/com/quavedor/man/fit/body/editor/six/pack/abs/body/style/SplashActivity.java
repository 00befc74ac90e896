package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher screen. A tap anywhere opens the home screen.
 */
public class SplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		findViewById(R.id.splash_start).setOnClickListener(new OpenNextListener(this));
	}
}
