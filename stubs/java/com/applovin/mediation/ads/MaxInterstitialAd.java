// Stand-in for AppLovin MAX's interstitial: a set unit id loads at once; showAd displays, then hides.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    protected final String adUnitId;
    protected final MaxAd ad = new MaxAd() {
    };
    protected MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (adUnitId.isEmpty()) {
            listener.onAdLoadFailed(adUnitId, new MaxError() {
            });
        } else {
            listener.onAdLoaded(ad);
        }
    }

    /**
     * Reports displayed then hidden at once, loaded or not; AppLovin shows only a ready ad and
     * reports hidden when it closes.
     */
    public void showAd() {
        listener.onAdDisplayed(ad);
        rewarded();
        listener.onAdHidden(ad);
    }

    void rewarded() {
    }
}
