// Stand-in for the ad SDK, not rebuilt: a plain view; there is no ad to fetch.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	/**
	 * Size and ad unit are ignored, unlike the SDK's sized banner view.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}
	public void loadAd(AdRequest request) {
	}
}
