/*
 * Package-wide static state: three bitmap slots that start null, and a default text string.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.graphics.Bitmap;

public class SharedResources {
    static Bitmap cachedBitmapA = null;
    static Bitmap cachedBitmapB = null;
    static Bitmap cachedBitmapC = null;
    static String defaultText = "Photo Text";
}
