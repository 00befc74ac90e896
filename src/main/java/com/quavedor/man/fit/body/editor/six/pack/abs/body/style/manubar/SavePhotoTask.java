/*
 * Saves the edited image off the UI thread behind a loading dialog, then opens the result screen.
 * The constructor records the bitmap size and stores the bitmap on the activity, doInBackground
 * calls the activity's saveImage and keeps the returned path in pendingPath, and onPostExecute
 * uses that path for a media scan and the result intent.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.AppState;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.LoadingDialog;
import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.ResultActivity;

import java.io.File;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    final Pcephotoeditornameca activity;
    private int bitmapWidth;
    private int bitmapHeight;
    private Context context;
    private LoadingDialog progressDialog;

    public SavePhotoTask(Pcephotoeditornameca mainActivity, Context context, Bitmap bmp) {
        activity = mainActivity;
        this.context = context;
        bitmapWidth = bmp.getWidth();
        bitmapHeight = bmp.getHeight();
        mainActivity.canvasBitmap = bmp;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(context);
        progressDialog.setMessage("Save Photo...");
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // A zero width or height skips saving, leaving pendingPath with whatever value it held
        // before; onPostExecute still reads it.
        if (bitmapWidth != 0 && bitmapHeight != 0) {
            activity.pendingPath = activity.saveImage();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The dialog is created in onPreExecute, so this check only matters if that step did not
        // run.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AppState.launchMode = 2;
        Intent intent = new Intent(context, ResultActivity.class);
        new MediaScanClient(activity, activity.getApplicationContext(), new File(
                activity.pendingPath), Integer.valueOf(0).toString());
        intent.setData(Uri.parse(activity.pendingPath));
        context.startActivity(intent);
        activity.showInterstitial();
        super.onPostExecute(result);
    }
}
