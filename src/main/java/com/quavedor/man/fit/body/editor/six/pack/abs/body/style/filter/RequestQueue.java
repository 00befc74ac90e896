/*
 * Holds pending ImageRequests on a Stack that enqueue pushes to and LoaderThread pops from, so the
 * newest request is served first.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.filter;

import android.widget.ImageView;

import java.util.Stack;

class RequestQueue {
    final FilterImageLoader owner;
    Stack<ImageRequest> queue;

    RequestQueue(FilterImageLoader filterImageLoader) {
        this.owner = filterImageLoader;
        queue = new Stack<>();
    }

    public void cancel(ImageView imageView) {
        int i = 0;
        while (i < queue.size()) {
            try {
                if (queue.get(i).imageView == imageView) {
                    // i stays put after a removal because later entries shift down. For example,
                    // in [A, B, A] with A matching, two removals leave [B].
                    queue.remove(i);
                } else {
                    i++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }
}
