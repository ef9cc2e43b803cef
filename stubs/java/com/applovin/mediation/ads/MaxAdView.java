// Stand-in for AppLovin MAX's banner view: a set unit id loads and displays at once, an empty one fails.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setExtraParameter(String key, String value) {
    }

    /**
     * Reports onAdLoaded then onAdDisplayed within this call, where AppLovin loads asynchronously;
     * setExtraParameter is ignored here.
     */
    public void loadAd() {
        if (adUnitId.isEmpty()) {
            listener.onAdLoadFailed(adUnitId, new MaxError() {
            });
            return;
        }
        MaxAd ad = new MaxAd() {
        };
        listener.onAdLoaded(ad);
        listener.onAdDisplayed(ad);
    }
}
