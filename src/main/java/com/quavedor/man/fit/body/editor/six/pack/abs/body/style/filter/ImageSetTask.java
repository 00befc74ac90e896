/*
 * Applies one LoaderThread result on the UI thread, where it is posted through runOnUiThread. It
 * first hides the placeholder view, then sets the filtered bitmap. When the bitmap is null and
 * placeholderResId is nonzero, it sets that drawable instead.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ImageSetTask implements Runnable {
    final FilterImageLoader owner;
    Bitmap bitmap;
    ImageView imageView;
    View placeholderView;

    public ImageSetTask(FilterImageLoader filterImageLoader, Bitmap bmp, ImageView imageView, View placeholderView) {
        this.owner = filterImageLoader;
        this.bitmap = bmp;
        this.imageView = imageView;
        this.placeholderView = placeholderView;
    }

    @Override
    public void run() {
        try {
            if (this.placeholderView != null) {
                this.placeholderView.setVisibility(View.GONE);
            }
            if (this.bitmap != null) {
                imageView.setImageBitmap(this.bitmap);
            } else if (owner.placeholderResId != 0) {
                imageView.setImageResource(owner.placeholderResId);
            }
        }catch (OutOfMemoryError e) {
            // An OutOfMemoryError here ends the task after recycling the bitmap and requesting a
            // collection. A placeholder already hidden before the error stays hidden.
            if (bitmap != null) bitmap.recycle();
            bitmap = null;
            System.gc();
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }
}
