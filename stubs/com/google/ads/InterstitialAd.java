// Stand-in for the ad SDK, not rebuilt: ready once loaded, until shown.
package com.google.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
	private boolean ready = false;

	public InterstitialAd(Activity activity, String adUnitId) {
	}
	/**
	 * Ready at once, where the SDK becomes ready only after an asynchronous load.
	 */
	public void loadAd(AdRequest request) {
		ready = true;
	}
	public boolean isReady() {
		return ready;
	}
	public void show() {
		ready = false;
		Log.i("InterstitialAd", "shown");
	}
}
