/*
 * Keeps at most one loaded app-open ad and shows it each time the app returns to the foreground.
 * The constructor registers the manager for every activity's lifecycle. A count of started
 * activities detects the step from 0 to 1, which calls showAdIfAvailable. That call either uses up
 * the held ad or, when none is held, only starts a load. Dismissing a shown ad starts the next
 * load.
 */
package com.galrevo.tatalino.Utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad when the app comes to the foreground, or loads one (unit id from the
 * "AppOpen" preference) for the next time.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";
    private final Application application;
    /**
     * Null until a load succeeds, and null again once the ad is taken for showing.
     */
    private AppOpenAd appOpenAd;
    /**
     * Number of activities between onStart and onStop; 0 means no activity of the app is visible.
     */
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        // The unit id is read on every call, so a config saved after construction is used by the
        // next load.
        AppOpenAd.load(application, A_PreferenceManager.prefs.getString("AppOpen", ""),
                new AdManagerAdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d(TAG, "onAdLoaded");
                        // Only stored here; it is shown at the next return to the foreground.
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // No retry here; the next foreground entry starts another load.
                        Log.d(TAG, "onAdFailedToLoad: " + error.getMessage());
                    }
                });
    }

    public void showAdIfAvailable(Activity activity) {
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Clearing the field before showing means each loaded ad is shown at most once.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "onAdShowedFullScreenContent");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "onAdDismissedFullScreenContent");
                // Loads the replacement as soon as this ad closes, so one can be ready for the
                // next return.
                fetchAd();
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The first started activity brings the app to the foreground.
        if (startedActivities++ == 0) {
            // The check uses the count before the increment. Going from 0 to 1 shows the ad, while
            // a second activity started over a visible one sees 1 and skips.
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pairs with the increment. When the last visible activity stops, the count is back at 0
        // and the next start counts as a return.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
