/*
 * Saves the editor's collage off the main thread behind a loading dialog and then opens the result
 * screen. onPreExecute shows the dialog. The background step calls the activity's saveCollage and
 * stores the returned path in mediaUrl. onPostExecute dismisses the dialog, sets shared AppState
 * values, starts a media scan of that path, and starts ResultActivity with the path as its data.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

public class SavePhotoTask extends AsyncTask<Void, Integer, Void> {

	private Context context;
	private int width, height;
	private LoadingDialog progressDialog;
	final TattooEditorActivity owner;
	
	public SavePhotoTask(TattooEditorActivity owner,Context context, Bitmap currentBitmap) {
		this.owner = owner;
		this.context = context;
		width = currentBitmap.getWidth();
		height = currentBitmap.getHeight();
		// The bitmap itself is stored on the activity; only its size is kept here.
		owner.currentBitmap = currentBitmap;

	}

	@Override
	protected void onPreExecute() {
		// The dialog is built and shown on the UI thread before the background step runs.
		progressDialog = new LoadingDialog(context);
		progressDialog.setMessage("Save Photo...");
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... arg0) {

		return saveImage(arg0);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishSave(result);
	}

	protected Void saveImage(Void... params) {

		// A zero width or height skips the save, so mediaUrl keeps its previous value.
		if (width != 0 && height != 0){
			owner.mediaUrl = owner.saveCollage();
		}
		return null;
	}

	protected void finishSave(Void result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		

		AppState.resultType = 2;
		AppState.maxItems = 10;

		Intent intent = new Intent(context,
				ResultActivity.class);

		// The scan runs on its own connection and does not hold up the start of the result screen.
		new MediaScanClient(owner,owner.getApplicationContext(), new File(
				owner.mediaUrl), new Integer(0).toString());
		intent.setData(Uri.parse(owner.mediaUrl));
		context.startActivity(intent);
		
		owner.showInterstitial();
		
		super.onPostExecute(result);
	}
}
