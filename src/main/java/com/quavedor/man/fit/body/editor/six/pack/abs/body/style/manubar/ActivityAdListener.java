package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import com.google.android.gms.ads.AdListener;

/**
 * Listen to callbacks on the ad events.
 */
class ActivityAdListener extends AdListener {
    /**
     * Kept so ad callbacks can reach the editor.
     */
    final com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity;

    /**
     * Constructor
     * @param activity the editor activity
     */
    ActivityAdListener(com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar.Pcephotoeditornameca activity) {
        super();
        this.activity = activity;
    }

    /**
     * Closing an ad leaves the editor as it was.
     */
    @Override
    public void onAdClosed() {
    }
}
