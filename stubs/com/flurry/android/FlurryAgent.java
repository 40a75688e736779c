// Stand-in for the Flurry analytics service, not to be had here: it only logs each session.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
	public static void onStartSession(Context context, String apiKey) {
		Log.i("FlurryAgent", "session started: " + apiKey);
	}
	public static void onEndSession(Context context) {
		Log.i("FlurryAgent", "session ended");
	}
}
