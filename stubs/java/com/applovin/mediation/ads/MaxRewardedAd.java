// Stand-in for AppLovin MAX's rewarded ad: as the interstitial, and a shown ad rewards the user.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends MaxInterstitialAd {
    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    /**
     * Makes a new object on each call; AppLovin returns one shared instance per ad unit id.
     */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    void rewarded() {
        ((MaxRewardedAdListener) listener).onUserRewarded(ad, new com.applovin.mediation.MaxReward() {
        });
    }
}
