// Stand-in for Facebook Audience Network's InterstitialAdListener (the events a load reports).
package com.facebook.ads;

/**
 * Audience Network's listener also has onInterstitialDisplayed, onInterstitialDismissed,
 * onAdClicked and onLoggingImpression.
 */
public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
