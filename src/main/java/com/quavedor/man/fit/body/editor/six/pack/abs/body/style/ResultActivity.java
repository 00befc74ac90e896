/*
 * Takes the file path from the launching intent's data Uri, decodes that file at full size on the
 * main thread, and shows it in result_image.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the saved image whose file path is the intent's data.
 */
public class ResultActivity extends Activity {
	public static String keyMiddle = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		((ImageView) findViewById(R.id.result_image))
				.setImageBitmap(BitmapFactory.decodeFile(getIntent().getData().getPath()));
	}
}
