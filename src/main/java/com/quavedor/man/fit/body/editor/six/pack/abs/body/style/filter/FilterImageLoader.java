package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.effect.EffectItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Produces filtered previews of one source bitmap on a single background thread. Results are
 * cached per filter type, so a filter is not run again while its bitmap is still reachable.
 */
public class FilterImageLoader {
    private static final String TAG;
    private File cacheDir;
    /**
     * Maps each EffectItem to a WeakReference to its filtered bitmap. An entry can outlive its
     * bitmap, so finding a key does not guarantee a bitmap.
     */
    HashMap bitmapCache;
    int counter;
    int height;
    LoaderThread loaderThread;
    final int placeholderResId;
    RequestQueue requestQueue;
    Bitmap sourceBitmap;
    int width;

    static {
        TAG = FilterImageLoader.class.getSimpleName();
    }

    /**
     * The loader thread is created here but only started by the first enqueue. width and height
     * are stored, but display always builds 100 by 100 previews.
     */
    public FilterImageLoader(Context context, int placeholderResId, int width, int height, Bitmap sourceImage) {
        this.requestQueue = new RequestQueue(this);
        this.counter = 1;
        this.bitmapCache = new HashMap();
        this.loaderThread = new LoaderThread(this);
        this.sourceBitmap = sourceImage;
        this.width = width;
        this.height = height;
        // Priority 4 is one below Thread.NORM_PRIORITY (5), which keeps filter work behind the UI
        // thread.
        this.loaderThread.setPriority(4);
        // External storage is used only when it reports "mounted"; otherwise the app's own cache
        // directory is used.
        if (Environment.getExternalStorageState().equals("mounted")) {
            this.cacheDir = new File(Environment.getExternalStorageDirectory(), "/SnapLab/filters/cache");
        } else {
            this.cacheDir = context.getCacheDir();
        }
        if (!this.cacheDir.exists()) {
            this.cacheDir.mkdirs();
        }
        this.placeholderResId = placeholderResId;
    }

    /**
     * Shows the cached preview for filterType if its bitmap is still held; otherwise queues the
     * filter work. view is an optional placeholder and may be null.
     */
    public void display(EffectItem filterType, String key, Context context, ImageView imageView, View view) {
        WeakReference ref = (WeakReference) this.bitmapCache.get(filterType);
        Bitmap bmp = null;
        if (ref != null) {
            bmp = (Bitmap) ref.get();
        }
        // ThumbnailUtils.extractThumbnail returns null for a null source, so a missing or
        // collected entry falls through to the enqueue branch. A hit is a centre-cropped 100 by
        // 100 copy.
        Bitmap result = ThumbnailUtils.extractThumbnail(bmp, 100, 100);
        if (result == null) {
            if (view != null) {

                // The placeholder is shown only when this filter was never computed. When an entry
                // exists but its bitmap was collected, the placeholder stays hidden while the
                // filter is recomputed.
                if (ref == null || !this.bitmapCache.containsKey(filterType)) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
            enqueue(filterType, key, context, imageView, view);
            return;
        }
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        imageView.setImageBitmap(result);
    }

    /**
     * Drops any pending request for the same ImageView before pushing, so a reused view only waits
     * for its latest filter.
     */
    private void enqueue(EffectItem filterType, String key, Context context, ImageView imageView, View view) {
        this.requestQueue.cancel(imageView);
        ImageRequest request = new ImageRequest(this, filterType, key, imageView, view);
        // The push and notifyAll must happen while holding the queue's monitor, which the loader
        // thread waits on. Calling notifyAll without it throws IllegalMonitorStateException.
        synchronized (this.requestQueue.queue) {
            this.requestQueue.queue.push(request);
            this.requestQueue.queue.notifyAll();
        }
        // A Thread can be started only once, so the NEW check keeps later calls from starting it
        // again.
        if (this.loaderThread.getState() == Thread.State.NEW) {
            this.loaderThread.start();
        }
    }

    /**
     * Runs the matching filter on the full source bitmap on the calling thread. Returns null when
     * the source is null, no branch matches, or the filter throws. Original returns the source
     * bitmap itself. key is not used.
     */
    public Bitmap applyFilter(EffectItem filterType, String key) {
        Bitmap filterBitmap = null;
        if (this.sourceBitmap != null) {
            try {
                if (filterType == EffectItem.Original) {
                    filterBitmap = this.sourceBitmap;
                } else if (filterType == EffectItem.Sepia) {
                    filterBitmap = BitmapFilters.sepia(this.sourceBitmap);
                } else if (filterType == EffectItem.Saturate) {
                    filterBitmap = BitmapFilters.saturate(this.sourceBitmap, -70);
                } else if (filterType == EffectItem.Contrast) {
                    filterBitmap = BitmapFilters.contrast(this.sourceBitmap, 70);
                } else if (filterType == EffectItem.Sharpen) {
                    filterBitmap = BitmapFilters.sharpen(this.sourceBitmap);
                } else if (filterType == EffectItem.Blur) {
                    filterBitmap = BitmapFilters.blur(this.sourceBitmap, 5);
                } else if (filterType == EffectItem.Gama) {
                    filterBitmap = BitmapFilters.gamma(this.sourceBitmap, 15);
                } else if (filterType == EffectItem.Posterize) {
                    filterBitmap = BitmapFilters.posterize(this.sourceBitmap, 8);
                } else if (filterType == EffectItem.Invert) {
                    filterBitmap = BitmapFilters.invert(this.sourceBitmap);
                } else if (filterType == EffectItem.Alpha) {
                    filterBitmap = BitmapFilters.alpha(this.sourceBitmap, 10);
                } else if (filterType == EffectItem.Brighten) {
                    filterBitmap = BitmapFilters.brighten(this.sourceBitmap, 30);
                } else if (filterType == EffectItem.BoostRed) {
                    filterBitmap = BitmapFilters.boostRed(this.sourceBitmap);
                } else if (filterType == EffectItem.Adjust) {
                    filterBitmap = BitmapFilters.adjust(this.sourceBitmap);
                } else if (filterType == EffectItem.Slumber) {
                    filterBitmap = BitmapFilters.shiftColors(this.sourceBitmap, 0, 0, -30);
                } else if (filterType == EffectItem.Perpeta) {
                    filterBitmap = BitmapFilters.shiftColors(this.sourceBitmap, 28, 22, -16);
                } else if (filterType == EffectItem.Greenish) {
                    filterBitmap = BitmapFilters.shiftColors(this.sourceBitmap, -14, 24, -15);
                } else if (filterType == EffectItem.Expose) {
                    filterBitmap = BitmapFilters.expose(this.sourceBitmap, 10);
                } else if (filterType == EffectItem.Lomo) {
                    filterBitmap = BitmapFilters.lomo(this.sourceBitmap);
                } else if (filterType == EffectItem.EarlyBird) {
                    filterBitmap = BitmapFilters.earlyBird(this.sourceBitmap);
                } else if (filterType == EffectItem.EarlyBird2) {
                    filterBitmap = BitmapFilters.earlyBird2(this.sourceBitmap);
                } else if (filterType == EffectItem.Anna1) {
                    filterBitmap = BitmapFilters.anna1(this.sourceBitmap);
                } else if (filterType == EffectItem.Anna2) {
                    filterBitmap = BitmapFilters.anna2(this.sourceBitmap);
                } else if (filterType == EffectItem.Sepia2) {
                    filterBitmap = BitmapFilters.sepia2(this.sourceBitmap);
                } else if (filterType == EffectItem.Bluegreen) {
                    filterBitmap = BitmapFilters.blueGreen(this.sourceBitmap);
                } else if (filterType == EffectItem.Pop1) {
                    filterBitmap = BitmapFilters.pop1(this.sourceBitmap);
                } else if (filterType == EffectItem.Pop2) {
                    filterBitmap = BitmapFilters.pop2(this.sourceBitmap);
                } else if (filterType == EffectItem.RedScale) {
                    filterBitmap = BitmapFilters.redScale(this.sourceBitmap);
                } else if (filterType == EffectItem.Gray) {
                    filterBitmap = BitmapFilters.gray(this.sourceBitmap);
                }else if(filterType == EffectItem.Toster){
                    filterBitmap = BitmapFilters.toster(this.sourceBitmap);

                } else if (filterType == EffectItem.DXeffect1) {
                    filterBitmap = BitmapFilters.dxEffect1(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect2) {
                    filterBitmap = BitmapFilters.dxEffect2(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect3) {
                    filterBitmap = BitmapFilters.dxEffect3(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect4) {
                    filterBitmap = BitmapFilters.dxEffect4(this.sourceBitmap);
                }else if (filterType == EffectItem.DXeffect5) {
                    filterBitmap = BitmapFilters.dxEffect5(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect6) {
                    filterBitmap = BitmapFilters.dxEffect6(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect7) {
                    filterBitmap = BitmapFilters.dxEffect7(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect8) {
                    filterBitmap = BitmapFilters.dxEffect8(this.sourceBitmap);
                }else if (filterType == EffectItem.DXeffect9) {
                    filterBitmap = BitmapFilters.dxEffect9(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect10) {
                    filterBitmap = BitmapFilters.dxEffect10(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect11) {
                    filterBitmap = BitmapFilters.dxEffect11(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect12) {
                    filterBitmap = BitmapFilters.dxEffect12(this.sourceBitmap);
                }else if (filterType == EffectItem.DXeffect13) {
                    filterBitmap = BitmapFilters.dxEffect13(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect14) {
                    filterBitmap = BitmapFilters.dxEffect14(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect15) {
                    filterBitmap = BitmapFilters.dxEffect15(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect16) {
                    filterBitmap = BitmapFilters.dxEffect16(this.sourceBitmap);
                }else if (filterType == EffectItem.DXeffect17) {
                    filterBitmap = BitmapFilters.dxEffect17(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect18) {
                    filterBitmap = BitmapFilters.dxEffect18(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect19) {
                    filterBitmap = BitmapFilters.dxEffect19(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect20) {
                    filterBitmap = BitmapFilters.dxEffect20(this.sourceBitmap);
                }else if (filterType == EffectItem.DXeffect21) {
                    filterBitmap = BitmapFilters.dxEffect21(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect22) {
                    filterBitmap = BitmapFilters.dxEffect22(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect23) {
                    filterBitmap = BitmapFilters.dxEffect22(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect24) {
                    filterBitmap = BitmapFilters.dxEffect24(this.sourceBitmap);
                }else if (filterType == EffectItem.DXeffect25) {
                    filterBitmap = BitmapFilters.dxEffect25(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect26) {
                    filterBitmap = BitmapFilters.dxEffect26(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect27) {
                    filterBitmap = BitmapFilters.dxEffect27(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect28) {
                    filterBitmap = BitmapFilters.dxEffect28(this.sourceBitmap);
                }else if (filterType == EffectItem.DXeffect29) {
                    filterBitmap = BitmapFilters.dxEffect29(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect30) {
                    filterBitmap = BitmapFilters.dxEffect30(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect31) {
                    filterBitmap = BitmapFilters.dxEffect31(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect32) {
                    filterBitmap = BitmapFilters.dxEffect32(this.sourceBitmap);
                }else if (filterType == EffectItem.DXeffect33) {
                    filterBitmap = BitmapFilters.dxEffect33(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect34) {
                    filterBitmap = BitmapFilters.dxEffect34(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect35) {
                    filterBitmap = BitmapFilters.dxEffect35(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect36) {
                    filterBitmap = BitmapFilters.dxEffect36(this.sourceBitmap);
                }else if (filterType == EffectItem.DXeffect37) {
                    filterBitmap = BitmapFilters.dxEffect37(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect38) {
                    filterBitmap = BitmapFilters.dxEffect38(this.sourceBitmap);
                } else if (filterType == EffectItem.DXeffect39) {
                    filterBitmap = BitmapFilters.dxEffect39(this.sourceBitmap);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filterBitmap;
    }
}
