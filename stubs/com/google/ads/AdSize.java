// Stand-in for the ad SDK, not rebuilt: an ad's size in dp.
package com.google.ads;

import android.content.Context;

public class AdSize {
	// The 320 x 50 dp banner; only its height is asked for.
	public static final AdSize BANNER = new AdSize(50);
	private final int height;

	private AdSize(int height) {
		this.height = height;
	}
	public static AdSize createAdSize(AdSize adSize, Context context) {
		return adSize;
	}
	public int getHeightInPixels(Context context) {
		return Math.round(height * context.getResources().getDisplayMetrics().density);
	}
}
