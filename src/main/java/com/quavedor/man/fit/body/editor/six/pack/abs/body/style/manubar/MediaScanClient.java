/*
 * Scans one saved file into the media store: the constructor opens a scanner connection, the
 * connected callback requests the scan, and the completion callback closes the connection.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * A simple media scanner client that updates the media store when the
 * image has been saved.
 */
final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override
    public void onMediaScannerConnected() {
        scanner.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }

    final Pcephotoeditornameca activity;
    private String filePath;
    private MediaScannerConnection scanner;
    private String mimeType;

    public MediaScanClient(Pcephotoeditornameca mainActivity, Context context, File file, String mimeType) {
        activity = mainActivity;
        filePath = file.getAbsolutePath();
        // The connection must exist before connect is called, since both callbacks use this same
        // scanner field.
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }
}
