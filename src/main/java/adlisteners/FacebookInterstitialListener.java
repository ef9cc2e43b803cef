/*
 * Writes a Facebook interstitial's load and error events to the debug log under one tag; nothing
 * here keeps or shows the ad.
 */
package adlisteners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Logs the Facebook interstitial's events.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {
    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("FacebookAdTAG", "onAdLoaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("FacebookAdTAG", "onError: " + adError.getErrorMessage());
    }
}
