/*
 * Carries one pending filter job from enqueue to LoaderThread: the FilterType to render, its key,
 * the ImageView whose tag must still match, and an optional placeholder view that ImageSetTask
 * hides.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.filter;

import android.view.View;
import android.widget.ImageView;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.FilterType;

class ImageRequest {
    final FilterImageLoader owner;
    public FilterType filterType;
    public String key;
    public ImageView imageView;
    public View view;

    public ImageRequest(FilterImageLoader filterImageLoader, FilterType filterType, String key, ImageView imgView, View view) {
        this.owner = filterImageLoader;
        this.filterType = filterType;
        this.imageView = imgView;
        this.key = key;
        this.view = view;
    }
}
