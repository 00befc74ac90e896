/*
 * Static fields shared across activities, plus a check for a live network connection. isOnline
 * asks ConnectivityManager for the active network and returns false when there is none, rather
 * than failing.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Process-wide state shared by the screens. bitmapWidth and bitmapHeight hold the screen size that
 * HomeActivity records.
 */
public class AppState {
	public static boolean finishOnCancel;
	public static boolean pickingImage;
	/**
	 * HomeActivity sets this after loading the picked photo, and TattooEditorActivity shows it as
	 * the editor's background.
	 */
	public static Bitmap mainBitmap;
	public static Bitmap effectBitmap;
	public static int bitmapWidth;
	public static int bitmapHeight;
	public static int resultType;
	public static int maxItems;
	public static int launchMode;
	public static String keyEnd = "";

	public static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
