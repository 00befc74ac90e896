package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.FilterType;

import java.lang.ref.WeakReference;

/**
 * Single worker that pops requests, filters them, caches the result and posts it to the UI thread.
 * It ends on interrupt or OutOfMemoryError. enqueue only starts a NEW thread, so it is never
 * restarted.
 */
class LoaderThread extends Thread {
    final FilterImageLoader owner;

    LoaderThread(FilterImageLoader filterImageLoader) {
        owner = filterImageLoader;
    }

    @Override
    public void run()
    {
        while (true) {
            try {
                // The empty check is made under the queue's monitor, so a push and notifyAll
                // cannot fall between it and the wait.
                synchronized (owner.requestQueue.queue) {
                    if (owner.requestQueue.queue.size() == 0) {
                        owner.requestQueue.queue.wait();
                    }
                }

                if (owner.requestQueue.queue.size() != 0) {
                    ImageRequest request;
                    synchronized (owner.requestQueue.queue) {
                        request = owner.requestQueue.queue.pop();
                    }
                    FilterType filterType = request.filterType;
                    String key = request.key;
                    Bitmap bmp = owner.applyFilter(filterType, key);
                    // The cache entry is written even when bmp is null.
                    owner.bitmapCache.put(filterType, new WeakReference<>(bmp));
                    // The ImageView's tag must be the FilterType it currently shows. A result
                    // for a stale filter is still cached but not displayed. The view's context
                    // must be an Activity for the UI post.
                    Object tag = request.imageView.getTag();
                    // Only update the view if it still shows the same filter.
                    if (((FilterType) tag).equals(filterType)) {
                        ((Activity) request.imageView.getContext())
                                .runOnUiThread(new ImageSetTask(owner, bmp, request.imageView, request.view));
                    }
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
                return;
            } catch (InterruptedException e2) {
                return;
            }
            if (Thread.interrupted()) {
                break;
            }
        }
    }
}
