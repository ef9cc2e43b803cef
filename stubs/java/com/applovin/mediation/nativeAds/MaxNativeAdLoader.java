// Stand-in for AppLovin MAX's native ad loader: a set unit id loads a view at once, an empty one fails.
package com.applovin.mediation.nativeAds;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Activity activity;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports within this call with a new empty view, where AppLovin loads asynchronously; destroy
     * does nothing here.
     */
    public void loadAd() {
        if (adUnitId.isEmpty()) {
            listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
            });
        } else {
            listener.onNativeAdLoaded(new MaxNativeAdView(activity), new MaxAd() {
            });
        }
    }

    public void destroy(MaxAd ad) {
    }
}
