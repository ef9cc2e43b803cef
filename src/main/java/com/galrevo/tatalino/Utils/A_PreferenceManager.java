/*
 * Application subclass that, in onCreate, opens the "news" SharedPreferences into the static prefs
 * and editor, makes sure the fav table exists in my.db, starts Google Mobile Ads and an
 * AppOpenManager, and preloads one Ad Manager and one Facebook interstitial. The static ad and
 * counter helpers read their unit ids and counters from those same preferences, so onCreate must
 * run before any of them is called. The banner, native and interstitial helpers build AppLovin MAX
 * ads for the given Activity. shouldShowInterstitial keeps a counter in preferences that gates
 * both interstitial paths, and the last built interstitials and native ad sit in static fields
 * shared by every caller.
 */
package com.galrevo.tatalino.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.galrevo.tatalino.BuildConfig;
import com.galrevo.tatalino.R;

import adlisteners.FacebookInterstitialListener;
import adlisteners.InterstitialLoadCallback;

/**
 * Lint's CommitPrefEdits warning is silenced because one Editor is created in onCreate and kept,
 * and each write on it calls commit() right away.
 */
@SuppressLint("CommitPrefEdits")
public class A_PreferenceManager extends Application {

    /**
     * Null until onCreate assigns it, so any helper that reads prefs or writes through editor
     * fails with a NullPointerException if called earlier.
     */
    public static SharedPreferences prefs;
    /**
     * One shared Editor for the whole process; commit() writes synchronously on the calling
     * thread.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Each show call replaces its field, and the load listener calls showAd on the field rather
     * than on the ad passed to the callback.
     */
    public static MaxInterstitialAd interstitialAd, backInterstitialAd;
    public static MaxRewardedAd rewardedAd;
    /**
     * The native ad now on screen, kept so the next successful load can destroy it before storing
     * the new one.
     */
    public static MaxAd nativeAd;
    public static MaxNativeAdLoader nativeAdLoader;


    /**
     * Builds a MAX banner for the unit id stored under LovinB, adds it to frame and starts
     * loading. The frame is made visible only when an ad is displayed, and is hidden on a load or
     * display failure.
     */
    public static void loadBanner(Activity activity, FrameLayout frame) {
        String banner = prefs.getString("LovinB", "");
        MaxAdView maxAdView = new MaxAdView(banner, activity);
        maxAdView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(MaxAd ad) {
                Log.d("APP_LOVIN_TAG", "onAdExpended");

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {
                Log.d("APP_LOVIN_TAG", "onAdCollapsed");

            }

            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.d("APP_LOVIN_TAG", "onAdLoaded");

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.d("APP_LOVIN_TAG", "onAdDisplayed");

                frame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("APP_LOVIN_TAG", "onAdHidden");

            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("APP_LOVIN_TAG", "onAdClicked");

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.d("APP_LOVIN_TAG", "onAdFailed");
                frame.setVisibility(View.GONE);

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.d("APP_LOVIN_TAG", "onAdDisplayedFailed");
                frame.setVisibility(View.GONE);

            }
        });

        // getAdaptiveSize gives the height in dp, so it is converted to pixels for the layout; the
        // width fills the frame.
        int height = AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight());
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
        ));
        maxAdView.setExtraParameter("adaptive_banner", "true");
        frame.addView(maxAdView);
        maxAdView.loadAd();

    }

    /**
     * Builds a non-cancelable dialog around the ad_loder layout, which is already showing on
     * return, so the caller only has to dismiss it.
     */
    public static AlertDialog showLoadingDialog(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        final View loadad = inflater.inflate(R.layout.ad_loder, null);
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setView(loadad)
                .setCancelable(false)
                .create();

        alertDialog.setCancelable(false);
        alertDialog.show();
        return alertDialog;
    }


    /**
     * The loading dialog goes up before the gate check and is dismissed on every exit: gate
     * closed, empty LovinI id, load success, display, load failure or display failure. A loaded ad
     * is shown at once.
     */
    public static void showInterstitial(Activity activity) {
        final AlertDialog dialog = showLoadingDialog(activity);
        dialog.show();
        // Each call advances the shared counter, and only the call on which it matches loopcount
        // goes on to load an ad.
        if (!shouldShowInterstitial()) {
            dialog.dismiss();
            return;
        }
        String interstitial = prefs.getString("LovinI", "");
        if (interstitial.isEmpty()) {

            dialog.dismiss();
            return;
        }
        interstitialAd = new MaxInterstitialAd(interstitial, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                dialog.dismiss();
                Log.d("InterstialAdTAG", "On Ad Loaded");
                interstitialAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                dialog.dismiss();
                Log.d("InterstialAdTAG", "On Ad Displayed");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("InterstialAdTAG", "On Ad Hidden");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("InterstialAdTAG", "On Ad Clicked");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                dialog.dismiss();
                Log.d("InterstialAdTAG", "On Ad Failed");
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                dialog.dismiss();
                Log.d("InterstialAdTAG", "On Ad Display Failed");
            }
        });
        interstitialAd.loadAd();
    }


    /**
     * Loads a MAX native ad for the LovinNative unit into container. On success the old ad is
     * released and the new view replaces the container's children; on failure the ad_layout view
     * is put there instead, with visibility left unchanged.
     */
    public static void loadNativeAd(Activity activity, ViewGroup container) {

        String native_ad = prefs.getString("LovinNative", "");
        nativeAdLoader = new MaxNativeAdLoader(native_ad, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Releases the ad from the earlier load before the reference is overwritten, so at
                // most one native ad is held.
                if (nativeAd != null)
                    nativeAdLoader.destroy(nativeAd);
                nativeAd = ad;
                // Add ad view to view.
                container.removeAllViews();
                container.addView(nativeAdView);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                container.removeAllViews();
                View view = activity.getLayoutInflater().inflate(R.layout.ad_layout, null);
                container.addView(view);
            }

        });
        nativeAdLoader.loadAd();
    }

    /**
     * Same flow as showInterstitial but for the unit id under LovinbackI, kept in
     * backInterstitialAd; both methods advance the one loadcount counter, so calls to either count
     * toward the same cycle.
     */
    public static void showBackInterstitial(Activity activity) {

        final AlertDialog dialog = showLoadingDialog(activity);
        dialog.show();
        if (!shouldShowInterstitial()) {
            dialog.dismiss();
            return;
        }
        String interstitial = prefs.getString("LovinbackI", "");
        if (interstitial.isEmpty()) {

            dialog.dismiss();
            return;
        }
        backInterstitialAd = new MaxInterstitialAd(interstitial, activity);
        backInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                dialog.dismiss();
                Log.d("InterstialAdTAG", "On Ad Loaded");
                backInterstitialAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                dialog.dismiss();
                Log.d("InterstialAdTAG", "On Ad Displayed");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.d("InterstialAdTAG", "On Ad Hidden");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.d("InterstialAdTAG", "On Ad Clicked");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                dialog.dismiss();
                Log.d("InterstialAdTAG", "On Ad Failed");
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                dialog.dismiss();
                Log.d("InterstialAdTAG", "On Ad Display Failed");
            }
        });
        backInterstitialAd.loadAd();
    }




    /**
     * Stores mid under the MID key and commits at once.
     */
    public static void saveMid(String mid) {

        editor.putString("MID", mid).commit();

    }


    /**
     * Returns true once every loopcount + 1 calls, keeping its count in loadcount. With loopcount
     * 2: loadcount 0 becomes 1 and returns false, 1 becomes 2 and returns false, then 2 matches,
     * resets to 0 and returns true. With loopcount unset it is 0, so every call returns true.
     */
    public static boolean shouldShowInterstitial() {
        int mCount = prefs.getInt("loadcount", 0);
        if (mCount == prefs.getInt("loopcount", 0)) {
            editor.putInt("loadcount", 0).commit();
            return true;
        } else {
            mCount = mCount + 1;
            editor.putInt("loadcount", mCount).commit();
            return false;
        }

    }

    /**
     * prefs and editor must be assigned first, since the IAD and FBIADS lookups below and all
     * later helpers read them.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences("news", MODE_PRIVATE);
        editor = prefs.edit();
        // The database handle is used only to make sure the fav table exists; favourites are
        // stored there by video url.
        SQLiteDatabase db = openOrCreateDatabase("my.db", Context.MODE_PRIVATE, null);
        String create = "create table if not exists fav(id integer primary key autoincrement , videourl text)";
        db.execSQL(create);



        // Initialization completes into AdInitListener, which ignores the result; AppOpenManager
        // is then created with this Application.
        MobileAds.initialize(this, new AdInitListener());
        new AppOpenManager(this);


        String iAD;
        // DEBUG is this app's build flag: a debug build uses the test ad units.
        if (BuildConfig.DEBUG) {
            iAD = "/6499/example/interstitial";
        } else
            iAD = prefs.getString("IAD", "");
        // The loaded Ad Manager interstitial is delivered to InterstitialLoadCallback; onCreate
        // keeps no reference to it. In release builds an unset IAD gives an empty unit id.
        AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(this,iAD, adManagerAdRequest, new InterstitialLoadCallback());


        // Debug builds register this device id with the Facebook ads SDK as a test device.
        if (BuildConfig.DEBUG) {
            AdSettings.addTestDevice("59e58e9f-a4bb-4d89-a5f9-cb32baf33ddd");
        }
        String placement_id;
        // Release builds read the Facebook placement id from FBIADS, empty if unset.
        if (BuildConfig.DEBUG)
            placement_id = "YOUR_PLACEMENT_ID";
        else
            placement_id = prefs.getString("FBIADS", "");
        // The Facebook interstitial is built and loaded here with FacebookInterstitialListener
        // receiving its events; the ad object lives only in this method.
        com.facebook.ads.InterstitialAd fb_i_ad = new com.facebook.ads.InterstitialAd(this, placement_id);
        com.facebook.ads.InterstitialAdListener fb_i_list = new FacebookInterstitialListener();
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                fb_i_ad.buildLoadAdConfig()
                        .withAdListener(fb_i_list)
                        .build();
        fb_i_ad.loadAd(loadAdConfig);
        if (BuildConfig.DEBUG) {
            AdSettings.addTestDevice("59e58e9f-a4bb-4d89-a5f9-cb32baf33ddd");
        }

    }
}
