/*
 * Renders filter previews of one source bitmap, one per FilterType, off the UI thread, and keeps
 * each result behind a weak reference. display serves a live cached result at once as a 100x100
 * thumbnail. On a miss it hands an ImageRequest to enqueue, which replaces any pending request for
 * the same ImageView on the shared RequestQueue and starts the LoaderThread the first time. The
 * worker pops the newest request and calls applyFilter, which turns the FilterType into one
 * BitmapFilters call on sourceBitmap. It caches the bitmap and, if the ImageView's tag still
 * equals that FilterType, posts an ImageSetTask to the UI thread.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.FilterType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FilterImageLoader {
    private static final String TAG = FilterImageLoader.class.getSimpleName();
    /**
     * Chosen in the constructor: a folder under the external storage root when that storage is
     * mounted, otherwise the app's internal cache directory.
     */
    private File cacheDir;
    /**
     * Maps each FilterType to a WeakReference to its filtered bitmap. An entry can outlive its
     * bitmap, so finding a key does not guarantee a bitmap.
     */
    HashMap<FilterType, WeakReference<Bitmap>> bitmapCache;
    int counter;
    int height;
    LoaderThread loaderThread;
    /**
     * Drawable that ImageSetTask shows when a filter yields no bitmap. Zero means the ImageView is
     * left as it is.
     */
    final int placeholderResId;
    /**
     * Pending requests shared with LoaderThread. Push, pop and the worker's wait all happen under
     * the lock on its stack.
     */
    RequestQueue requestQueue;
    /**
     * Input to every filter. When it is null, applyFilter returns null for every type, and
     * ImageSetTask falls back to the placeholder drawable.
     */
    Bitmap sourceBitmap;
    int width;

    /**
     * Builds the queue, cache and worker but does not start the worker; enqueue does that on the
     * first cache miss. The context is used here only to find the fallback cache directory.
     */
    public FilterImageLoader(Context context, int placeholderResId, int width, int height, Bitmap sourceImage) {
        this.requestQueue = new RequestQueue(this);
        this.counter = 1;
        this.bitmapCache = new HashMap<>();
        this.loaderThread = new LoaderThread(this);
        this.sourceBitmap = sourceImage;
        this.width = width;
        this.height = height;
        // Priority 4 is one below Thread.NORM_PRIORITY (5), so filtering ranks beneath threads of
        // normal priority.
        this.loaderThread.setPriority(4);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            this.cacheDir = new File(Environment.getExternalStorageDirectory(), "/SnapLab/filters/cache");
        } else {
            this.cacheDir = context.getCacheDir();
        }
        // Creates the directory, parents included, when it does not exist yet.
        if (!this.cacheDir.exists()) {
            this.cacheDir.mkdirs();
        }
        this.placeholderResId = placeholderResId;
    }

    /**
     * Looks up the weak entry for filterType. If its bitmap is still alive, a 100x100 thumbnail of
     * it is shown directly. Otherwise the job is queued, and ImageSetTask later sets the full-size
     * filtered bitmap. The caller must have set the ImageView's tag to filterType beforehand,
     * because LoaderThread casts and compares that tag before displaying anything.
     */
    public void display(FilterType filterType, String key, Context context, ImageView imageView, View view) {
        WeakReference<Bitmap> ref = this.bitmapCache.get(filterType);
        Bitmap bmp = null;
        if (ref != null) {
            // The referent may already have been collected, leaving bmp null even though the map
            // still holds an entry for this filter.
            bmp = ref.get();
        }
        Bitmap result = ThumbnailUtils.extractThumbnail(bmp, 100, 100);
        // A null thumbnail counts as a miss whether the entry was absent, its bitmap was
        // collected, or no thumbnail could be made.
        if (result == null) {
            if (view != null) {

                // Once ref is non-null, containsKey is always true, so this test reduces to ref ==
                // null. The placeholder view is shown only for a filter that has never been
                // cached. If the entry exists but its bitmap is gone, the view stays hidden while
                // the filter is recomputed.
                if (ref == null || !this.bitmapCache.containsKey(filterType)) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
            // The result comes back asynchronously through LoaderThread and ImageSetTask, never
            // through this call.
            enqueue(filterType, key, context, imageView, view);
            return;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // The ImageView receives the new 100x100 thumbnail, not the cached bitmap itself.
        imageView.setImageBitmap(result);
    }

    /**
     * Leaves the newest request for an ImageView as its only pending one. Because the queue is a
     * Stack and the worker pops, the latest display call is filtered first. For example, requests
     * for views A, B and C made in that order are rendered C, then B, then A.
     */
    private void enqueue(FilterType filterType, String key, Context context, ImageView imageView, View view) {
        // Runs before the push, so the request created below is never removed by its own cancel.
        this.requestQueue.cancel(imageView);
        ImageRequest request = new ImageRequest(this, filterType, key, imageView, view);
        // Pushing and notifying under the stack's monitor wakes the worker if it is blocked in
        // wait on that same object.
        synchronized (this.requestQueue.queue) {
            this.requestQueue.queue.push(request);
            this.requestQueue.queue.notifyAll();
        }
        // A Thread can be started only once. Testing for NEW starts the worker on the first
        // enqueue and skips the start on every later one.
        if (this.loaderThread.getState() == Thread.State.NEW) {
            this.loaderThread.start();
        }
    }

    /**
     * Runs on the LoaderThread. Returns null when sourceBitmap is null, when filterType matches
     * none of the branches, or when the chosen filter throws an Exception, which is printed and
     * swallowed. An Error such as OutOfMemoryError is not caught here; it reaches the worker,
     * which stops on it.
     */
    public Bitmap applyFilter(FilterType filterType, String key) {
        Bitmap filterBitmap = null;
        if (this.sourceBitmap != null) {
            try {
                // Original hands back sourceBitmap itself, so the cache and the ImageView then
                // refer to the same object as the source.
                if (filterType == FilterType.Original) {
                    filterBitmap = this.sourceBitmap;
                } else if (filterType == FilterType.Sepia) {
                    filterBitmap = BitmapFilters.sepia(this.sourceBitmap);
                } else if (filterType == FilterType.Saturate) {
                    filterBitmap = BitmapFilters.saturate(this.sourceBitmap, -70);
                } else if (filterType == FilterType.Contrast) {
                    filterBitmap = BitmapFilters.contrast(this.sourceBitmap, 70);
                } else if (filterType == FilterType.Sharpen) {
                    filterBitmap = BitmapFilters.sharpen(this.sourceBitmap);
                } else if (filterType == FilterType.Blur) {
                    filterBitmap = BitmapFilters.blur(this.sourceBitmap, 5);
                } else if (filterType == FilterType.Gama) {
                    filterBitmap = BitmapFilters.gamma(this.sourceBitmap, 15);
                } else if (filterType == FilterType.Posterize) {
                    filterBitmap = BitmapFilters.posterize(this.sourceBitmap, 8);
                } else if (filterType == FilterType.Invert) {
                    filterBitmap = BitmapFilters.invert(this.sourceBitmap);
                } else if (filterType == FilterType.Alpha) {
                    filterBitmap = BitmapFilters.alpha(this.sourceBitmap, 10);
                } else if (filterType == FilterType.Brighten) {
                    filterBitmap = BitmapFilters.brighten(this.sourceBitmap, 30);
                } else if (filterType == FilterType.BoostRed) {
                    filterBitmap = BitmapFilters.boostRed(this.sourceBitmap);
                } else if (filterType == FilterType.Adjust) {
                    filterBitmap = BitmapFilters.adjust(this.sourceBitmap);
                } else if (filterType == FilterType.Slumber) {
                    // Slumber, Perpeta and Greenish share shiftColors and differ only in their
                    // three integer arguments.
                    filterBitmap = BitmapFilters.shiftColors(this.sourceBitmap, 0, 0, -30);
                } else if (filterType == FilterType.Perpeta) {
                    filterBitmap = BitmapFilters.shiftColors(this.sourceBitmap, 28, 22, -16);
                } else if (filterType == FilterType.Greenish) {
                    filterBitmap = BitmapFilters.shiftColors(this.sourceBitmap, -14, 24, -15);
                } else if (filterType == FilterType.Expose) {
                    filterBitmap = BitmapFilters.expose(this.sourceBitmap, 10);
                } else if (filterType == FilterType.Lomo) {
                    filterBitmap = BitmapFilters.lomo(this.sourceBitmap);
                } else if (filterType == FilterType.EarlyBird) {
                    filterBitmap = BitmapFilters.earlyBird(this.sourceBitmap);
                } else if (filterType == FilterType.EarlyBird2) {
                    filterBitmap = BitmapFilters.earlyBird2(this.sourceBitmap);
                } else if (filterType == FilterType.Anna1) {
                    filterBitmap = BitmapFilters.anna1(this.sourceBitmap);
                } else if (filterType == FilterType.Anna2) {
                    filterBitmap = BitmapFilters.anna2(this.sourceBitmap);
                } else if (filterType == FilterType.Sepia2) {
                    filterBitmap = BitmapFilters.sepia2(this.sourceBitmap);
                } else if (filterType == FilterType.Bluegreen) {
                    filterBitmap = BitmapFilters.blueGreen(this.sourceBitmap);
                } else if (filterType == FilterType.Pop1) {
                    filterBitmap = BitmapFilters.pop1(this.sourceBitmap);
                } else if (filterType == FilterType.Pop2) {
                    filterBitmap = BitmapFilters.pop2(this.sourceBitmap);
                } else if (filterType == FilterType.RedScale) {
                    filterBitmap = BitmapFilters.redScale(this.sourceBitmap);
                } else if (filterType == FilterType.Gray) {
                    filterBitmap = BitmapFilters.gray(this.sourceBitmap);
                }else if(filterType == FilterType.Toster){
                    filterBitmap = BitmapFilters.toster(this.sourceBitmap);

                } else if (filterType == FilterType.DXeffect1) {
                    filterBitmap = BitmapFilters.dxEffect1(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect2) {
                    filterBitmap = BitmapFilters.dxEffect2(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect3) {
                    filterBitmap = BitmapFilters.dxEffect3(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect4) {
                    filterBitmap = BitmapFilters.dxEffect4(this.sourceBitmap);
                }else if (filterType == FilterType.DXeffect5) {
                    filterBitmap = BitmapFilters.dxEffect5(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect6) {
                    filterBitmap = BitmapFilters.dxEffect6(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect7) {
                    filterBitmap = BitmapFilters.dxEffect7(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect8) {
                    filterBitmap = BitmapFilters.dxEffect8(this.sourceBitmap);
                }else if (filterType == FilterType.DXeffect9) {
                    filterBitmap = BitmapFilters.dxEffect9(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect10) {
                    filterBitmap = BitmapFilters.dxEffect10(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect11) {
                    filterBitmap = BitmapFilters.dxEffect11(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect12) {
                    filterBitmap = BitmapFilters.dxEffect12(this.sourceBitmap);
                }else if (filterType == FilterType.DXeffect13) {
                    filterBitmap = BitmapFilters.dxEffect13(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect14) {
                    filterBitmap = BitmapFilters.dxEffect14(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect15) {
                    filterBitmap = BitmapFilters.dxEffect15(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect16) {
                    filterBitmap = BitmapFilters.dxEffect16(this.sourceBitmap);
                }else if (filterType == FilterType.DXeffect17) {
                    filterBitmap = BitmapFilters.dxEffect17(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect18) {
                    filterBitmap = BitmapFilters.dxEffect18(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect19) {
                    filterBitmap = BitmapFilters.dxEffect19(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect20) {
                    filterBitmap = BitmapFilters.dxEffect20(this.sourceBitmap);
                }else if (filterType == FilterType.DXeffect21) {
                    filterBitmap = BitmapFilters.dxEffect21(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect22) {
                    filterBitmap = BitmapFilters.dxEffect22(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect23) {
                    filterBitmap = BitmapFilters.dxEffect23(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect24) {
                    filterBitmap = BitmapFilters.dxEffect24(this.sourceBitmap);
                }else if (filterType == FilterType.DXeffect25) {
                    filterBitmap = BitmapFilters.dxEffect25(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect26) {
                    filterBitmap = BitmapFilters.dxEffect26(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect27) {
                    filterBitmap = BitmapFilters.dxEffect27(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect28) {
                    filterBitmap = BitmapFilters.dxEffect28(this.sourceBitmap);
                }else if (filterType == FilterType.DXeffect29) {
                    filterBitmap = BitmapFilters.dxEffect29(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect30) {
                    filterBitmap = BitmapFilters.dxEffect30(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect31) {
                    filterBitmap = BitmapFilters.dxEffect31(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect32) {
                    filterBitmap = BitmapFilters.dxEffect32(this.sourceBitmap);
                }else if (filterType == FilterType.DXeffect33) {
                    filterBitmap = BitmapFilters.dxEffect33(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect34) {
                    filterBitmap = BitmapFilters.dxEffect34(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect35) {
                    filterBitmap = BitmapFilters.dxEffect35(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect36) {
                    filterBitmap = BitmapFilters.dxEffect36(this.sourceBitmap);
                }else if (filterType == FilterType.DXeffect37) {
                    filterBitmap = BitmapFilters.dxEffect37(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect38) {
                    filterBitmap = BitmapFilters.dxEffect38(this.sourceBitmap);
                } else if (filterType == FilterType.DXeffect39) {
                    filterBitmap = BitmapFilters.dxEffect39(this.sourceBitmap);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filterBitmap;
    }
}
