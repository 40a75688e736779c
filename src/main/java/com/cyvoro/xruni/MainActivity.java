/*
 * Hosts a Cocos2d-x game whose native library "game" is loaded with the class, and adds AdMob
 * banner and interstitial ads plus Flurry session tracking on top of it. onCreate stores the
 * instance in the static thiz and then builds both ads, each requesting an ad at once. The static
 * helpers reach the ads only through thiz and post view changes to the UI thread, so they do
 * nothing before onCreate runs.
 */
package com.cyvoro.xruni;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {
	
	/**
	 * Set in onCreate; every static helper checks it for null before touching the ads.
	 */
	public static MainActivity thiz = null;
	
	static {
		System.loadLibrary("game");
	}
	final static String TAG = "cocos2d";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		thiz = this;
		createBannerAD(AD_ID);
		createInterstitialAD(AD_ID);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, FLURRY_ID);
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	static private native void setADHeight(int height);
	public static native void setBillingSupport(boolean isSupport);
	
	final static String AD_ID = "YOUR_ADMOB_PUBLISHER_ID";
	final static String FLURRY_ID = "YOUR_FLURRY_API_KEY";
	public AdView adview = null;
	private void createBannerAD(String adid) {
		AdSize adsize = AdSize.createAdSize(AdSize.BANNER, this);
		int height = adsize.getHeightInPixels(this);
		// The banner's pixel height for this device is handed to native code before the view
		// exists.
		setADHeight(height);
		adview = new AdView(this, AdSize.BANNER, adid);
		FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
		adview.setLayoutParams(layout);
		// The activity's root content FrameLayout, so the banner overlays the game view at bottom
		// center.
		FrameLayout framelayout = findViewById(android.R.id.content);
		framelayout.addView(adview);
		// Starts hidden until showBannerAd(true) is called.
		adview.setVisibility(View.GONE);
		loadBannerAD();
	}
	private void loadBannerAD() {
		adview.loadAd(new AdRequest());
	}
	
	public InterstitialAd interstitial = null;
	private void createInterstitialAD(String adid) {
		interstitial = new InterstitialAd(this, adid);
		loadInterstitialAD();
	}
	public void loadAD() {
		loadBannerAD();
		loadInterstitialAD();
	}
	public void loadInterstitialAD() {
		interstitial.loadAd(new AdRequest());
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Ends the whole process, so static state such as thiz does not carry into a later launch.
        android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	private void SetManufactuer(String str) {
		
	}
	private void SetModel(String str) {
		
	}
	private void SetSdk(int sdk) {
		
	}
	private int getScreenWidth() {
		return getWindowManager().getDefaultDisplay().getWidth();
	}
	private int getScreenHeight() {
		return getWindowManager().getDefaultDisplay().getHeight();
	}
	private int getDesnity() {
		return getResources().getDisplayMetrics().densityDpi;
	}
	private static String normalizeString(String str) {
		// Null maps to "unknown"; any other string is returned unchanged.
		return str == null ? "unknown" : str;
	}
	/**
	 * The view change is posted because views may only change on the UI thread.
	 */
	private static void showBannerAd(final boolean visible) {
		if (thiz != null) {
			thiz.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (visible) {
						thiz.adview.setVisibility(View.VISIBLE);
					} else {
						thiz.adview.setVisibility(View.GONE);
					}
				}
			});
		}
	}
	private static void showInterstitialAD() {
		// Readiness is checked on the caller's thread; when not ready, nothing is shown and no new
		// load starts.
		if (thiz != null && thiz.interstitial.isReady()) {
			thiz.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					thiz.interstitial.show();
				}
			});
		}
	}
	
	private static boolean isInterstitialADReady() {
		// Unlike showInterstitialAD, this also guards against a null interstitial.
		return thiz != null && thiz.interstitial != null && thiz.interstitial.isReady();
	}
}
