// Stand-in for Google Mobile Ads' AdManagerInterstitialAd: a set unit id loads at once, an empty one fails.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;

public class AdManagerInterstitialAd {
    /**
     * Calls back within load, unlike Google Mobile Ads, which reports asynchronously.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request,
                            AdManagerInterstitialAdLoadCallback callback) {
        if (adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
        } else {
            callback.onAdLoaded(new AdManagerInterstitialAd());
        }
    }
}
