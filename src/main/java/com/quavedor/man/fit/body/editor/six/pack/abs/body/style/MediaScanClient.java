/*
 * Asks the media scanner to index one file. The constructor connects right away, the connected
 * callback requests the scan of the stored path, and the completion callback disconnects. The
 * owner reference is only stored.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
	final TattooEditorActivity owner;
	
	public MediaScanClient(TattooEditorActivity owner,Context context, File file,
			String mimeType) {
		this.owner = owner;
		this.filePath = file.getAbsolutePath();
		// Passing this object as the client means the connection calls back into the two methods
		// below.
		this.scanner = new MediaScannerConnection(context, this);
		this.scanner.connect();
	}

	private String filePath;
	private String mimeType;
	private MediaScannerConnection scanner;

	@Override
	public void onMediaScannerConnected() {
		this.scanner.scanFile(this.filePath, this.mimeType);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		this.scanner.disconnect();
	}
}
