/*
 * Reports an Ad Manager interstitial's load outcome to the debug log under AdManagerTAG. The
 * loaded ad is neither stored nor shown, so a successful load has no other effect.
 */
package adlisteners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * Logs the Ad Manager interstitial's load result.
 */
public class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(AdManagerInterstitialAd ad) {
        Log.d("AdManagerTAG", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("AdManagerTAG", "onAdFailedToLoad: " + error.getMessage());
    }
}
