/*
 * Robolectric tests of the ad wiring, driven only through the shared preferences. Each test writes
 * a unit id, or an empty one, and then builds a screen or calls
 * A_PreferenceManager.showInterstitial. It then checks the ad views, the loading dialog and the
 * log lines the listeners write. logged counts exact messages under a tag, so the listeners' log
 * texts are part of what is tested.
 */
package com.galrevo.tatalino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.galrevo.tatalino.Utils.A_PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * commit writes before returning, so a screen built on the next line reads the new value.
     */
    private static void set(String key, String value) {
        A_PreferenceManager.editor.putString(key, value).commit();
    }

    /**
     * Counts only messages equal to the whole given text under that tag.
     */
    private static long logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void nativeAdFillsTheFrameOrFallsBackToTheAdLayout() {
        set("LovinNative", "native-1");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // With a unit id, the frame holds exactly one MaxNativeAdView.
        assertEquals(1, start.nativeAdFrame.getChildCount());
        assertTrue(start.nativeAdFrame.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals(View.VISIBLE, start.nativeAdFrame.getVisibility());

        set("LovinNative", "");
        // A second screen covers the fallback: an empty id leaves one TextView reading "Ad" in the
        // frame.
        ThankyouActivity thanks = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        assertEquals(1, thanks.nativeAdFrame.getChildCount());
        assertEquals("Ad", ((TextView) thanks.nativeAdFrame.getChildAt(0)).getText().toString());
    }

    @Test
    public void bannerFrameShowsOnlyWithAUnitId() {
        set("LovinB", "banner-1");
        // With a banner id, the frame's first child is a MaxAdView and the frame is visible.
        CategoryActivity shown = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        assertTrue(shown.bannerAdView.getChildAt(0) instanceof MaxAdView);
        assertEquals(View.VISIBLE, shown.bannerAdView.getVisibility());

        set("LovinB", "");
        CategoryActivity hidden = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // An empty id makes the frame GONE, not merely INVISIBLE, so it takes no layout space.
        assertEquals(View.GONE, hidden.bannerAdView.getVisibility());
    }

    @Test
    public void interstitialIsAskedForEveryLoopcountPlusOneCalls() {
        // Stored as an int because the ad code reads loopcount with getInt, as AdsCallback saves
        // numbers.
        A_PreferenceManager.editor.putInt("loopcount", 2).commit();
        set("LovinI", "interstitial-1");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        MaxInterstitialAd previous = null;
        // With loopcount 2, an ad is asked for on every third call (loopcount + 1). Calls 1 and 2
        // leave interstitialAd null, call 3 makes a new one, calls 4 and 5 keep it, and call 6
        // replaces it.
        for (int call = 1; call <= 6; call++) {
            A_PreferenceManager.showInterstitial(start);
            // The loading dialog is closed after every call, whether or not a new ad was asked
            // for.
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
            if (call % 3 == 0) {
                assertNotSame(previous, A_PreferenceManager.interstitialAd);
            } else {
                assertSame(previous, A_PreferenceManager.interstitialAd);
            }
            previous = A_PreferenceManager.interstitialAd;
        }
        // Each of the two new ads is displayed once, so exactly two displays are logged.
        assertEquals(2, logged("InterstialAdTAG", "On Ad Displayed"));

        set("LovinI", "");
        // Once the id is empty, three more calls ask for nothing, even the ninth, where a new ad
        // would otherwise be due. The dialog still closes and the last ad object stays.
        A_PreferenceManager.showInterstitial(start);
        A_PreferenceManager.showInterstitial(start);
        A_PreferenceManager.showInterstitial(start);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertSame(previous, A_PreferenceManager.interstitialAd);
    }

    @Test
    public void firstCategoryButtonShowsTheRewardedAd() {
        set("LovinR", "rewarded-1");
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // In this environment one click loads the ad, shows it and rewards the user.
        category.firstButton.performClick();
        assertEquals(1, logged("RewardedAdTAG", "On User Rewarded"));
        // The dialog is closed, and the click still opens EntertainmentActivity afterwards.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(EntertainmentActivity.class.getName(),
                shadowOf(category).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        set("AppOpen", "app-open-1");
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // The first start finds no ad held, so it only loads one: one load and no show.
        assertEquals(1, logged("AppOpenManager", "onAdLoaded"));
        assertEquals(0, logged("AppOpenManager", "onAdShowedFullScreenContent"));
        // Stopping brings the started count back to 0, so the next start counts as a return to the
        // foreground and shows the held ad.
        controller.pause().stop();
        controller.restart().start().resume();
        assertEquals(1, logged("AppOpenManager", "onAdShowedFullScreenContent"));
    }
}
