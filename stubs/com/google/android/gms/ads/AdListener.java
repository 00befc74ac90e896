// Stand-in for the ad service's listener: the stand-in ads never load, so no callback fires.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
