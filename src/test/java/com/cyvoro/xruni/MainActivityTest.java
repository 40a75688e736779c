/*
 * Robolectric tests that launch MainActivity and check the ad banner and interstitial setup, the
 * Flurry session, the static entry points, the screen metrics and the process kill on destroy. The
 * stubs log to ShadowLog, and the tests read those logs back. The static entry points act through
 * MainActivity.thiz, which a launch sets, so each such test launches first.
 */
package com.cyvoro.xruni;

import static org.junit.Assert.*;

import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	// Calls a private JNI entry by name, as the native game does.
	private static Object call(Object target, String name, Object... args) throws Exception {
		// The first declared method with a matching name wins and parameter types are ignored. A
		// null target serves static methods.
		for (Method m : MainActivity.class.getDeclaredMethods()) {
			if (m.getName().equals(name)) {
				m.setAccessible(true);
				return m.invoke(target, args);
			}
		}
		throw new NoSuchMethodException(name);
	}

	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void launchAddsHiddenBannerAndInterstitial() {
		MainActivity activity = launch();
		assertSame(activity.findViewById(android.R.id.content), activity.adview.getParent());
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) activity.adview.getLayoutParams()).gravity);
		assertEquals(View.GONE, activity.adview.getVisibility());
		// Ready straight after launch, because the stub's loadAd sets ready at once.
		assertTrue(activity.interstitial.isReady());
		assertSame(activity, MainActivity.thiz);
	}

	@Test
	public void sessionRunsFromStartToStop() {
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
		var logs = ShadowLog.getLogsForTag("FlurryAgent");
		assertEquals("session started: " + MainActivity.FLURRY_ID, logs.get(0).msg);
		assertEquals("session ended", logs.get(1).msg);
	}

	@Test
	public void showBannerAdTogglesBanner() throws Exception {
		MainActivity activity = launch();
		// No activity is passed: the static call finds the launched activity through thiz.
		call(null, "showBannerAd", true);
		assertEquals(View.VISIBLE, activity.adview.getVisibility());
		call(null, "showBannerAd", false);
		assertEquals(View.GONE, activity.adview.getVisibility());
	}

	@Test
	public void interstitialIsShownOncePerLoad() throws Exception {
		MainActivity activity = launch();
		assertEquals(true, call(null, "isInterstitialADReady"));
		call(null, "showInterstitialAD");
		// The first show clears ready, so the second is skipped and only one "shown" line is
		// logged.
		call(null, "showInterstitialAD");
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertEquals(false, call(null, "isInterstitialADReady"));
		activity.loadAD();
		assertEquals(true, call(null, "isInterstitialADReady"));
	}

	@Test
	public void adCallsDoNothingBeforeLaunch() throws Exception {
		// This clears the instance an earlier launch may have left. The calls must then return
		// quietly, and readiness reads false.
		MainActivity.thiz = null;
		call(null, "showBannerAd", true);
		call(null, "showInterstitialAD");
		assertEquals(false, call(null, "isInterstitialADReady"));
	}

	@Test
	@Config(qualifiers = "w400dp-h600dp-xhdpi")
	public void screenMetricsAreTheDisplays() throws Exception {
		MainActivity activity = launch();
		// xhdpi means density 2.0, so 400dp becomes 800 px and 600dp becomes 1200 px; getDesnity
		// gives the 320 dpi value.
		assertEquals(800, call(activity, "getScreenWidth"));
		assertEquals(1200, call(activity, "getScreenHeight"));
		assertEquals(320, call(activity, "getDesnity"));
	}

	@Test
	public void normalizeStringMapsOnlyNull() throws Exception {
		// The cast makes varargs pass one null argument instead of a null array.
		assertEquals("unknown", call(null, "normalizeString", (Object) null));
		assertEquals("x", call(null, "normalizeString", "x"));
	}

	@Test
	public void destroyEndsProcess() {
		Robolectric.buildActivity(MainActivity.class).setup().destroy();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
