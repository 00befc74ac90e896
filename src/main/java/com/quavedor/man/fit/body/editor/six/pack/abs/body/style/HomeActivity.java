/*
 * Records the display size, sends the user to the system image picker, then loads the picked photo
 * into AppState.mainBitmap, using that size as the bounds. The request code comes from the tapped
 * button. home_body leads to TattooEditorActivity, and any other view leads to
 * Pcephotoeditornameca once the photo has loaded.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.util.ScaledBitmapLoader;

/**
 * Picks a photo from the gallery and opens the chosen editor on it. The request code tells the
 * result which editor to open.
 */
public class HomeActivity extends Activity implements View.OnClickListener {
	static final int PICK_FOR_BODY = 1;
	static final int PICK_FOR_PHOTO = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// The size is stored in AppState here because onActivityResult reads it back from there
		// when loading the photo.
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		AppState.bitmapWidth = size.x;
		AppState.bitmapHeight = size.y;
		findViewById(R.id.home_body).setOnClickListener(this);
		findViewById(R.id.home_photo).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent pick = new Intent(Intent.ACTION_PICK);
		pick.setType("image/*");
		// Any view other than home_body, including home_photo, maps to PICK_FOR_PHOTO.
		startActivityForResult(pick, v.getId() == R.id.home_body ? PICK_FOR_BODY : PICK_FOR_PHOTO);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick, or a result without a Uri, leaves the home screen as it is.
		if (resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		String path = Pcephotoeditornameca.getPathFromUri(this, data.getData());
		AppState.mainBitmap = ScaledBitmapLoader.loadBitmap(this, AppState.bitmapWidth, AppState.bitmapHeight, true,
				null, path);
		// If loading fails, no editor opens and imagePath keeps its old value, because it is set
		// only after this check.
		if (AppState.mainBitmap == null) {
			return;
		}
		Pcephotoeditornameca.imagePath = path;
		Class<?> editor = requestCode == PICK_FOR_BODY ? TattooEditorActivity.class : Pcephotoeditornameca.class;
		startActivity(new Intent(this, editor));
	}
}
