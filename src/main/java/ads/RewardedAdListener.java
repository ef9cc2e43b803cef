/*
 * Drives a rewarded ad shown behind a loading dialog. Every outcome except a click dismisses the
 * dialog it was given. A finished load at once shows the ad held in
 * A_PreferenceManager.rewardedAd, so this listener must belong to that same ad. Each event is
 * logged under RewardedAdTAG, and the tests count those exact texts.
 */
package ads;

import android.app.AlertDialog;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.galrevo.tatalino.Utils.A_PreferenceManager;

/**
 * Dismisses the loading dialog on every outcome and shows the rewarded ad once it has loaded.
 */
public class RewardedAdListener implements MaxRewardedAdListener {
    public AlertDialog dialog;

    public RewardedAdListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        dialog.dismiss();
        Log.d("RewardedAdTAG", "On Ad Loaded");
        // Shows the shared ad, not the MaxAd argument, so A_PreferenceManager.rewardedAd must
        // already be set when the load finishes.
        A_PreferenceManager.rewardedAd.showAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        dialog.dismiss();
        Log.d("RewardedAdTAG", "On Ad Displayed");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        dialog.dismiss();
        Log.d("RewardedAdTAG", "On Ad Hidden");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Log.d("RewardedAdTAG", "On Ad Clicked");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        dialog.dismiss();
        Log.d("RewardedAdTAG", "On Ad Failed");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        dialog.dismiss();
        Log.d("RewardedAdTAG", "On Ad Display Failed");
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        dialog.dismiss();
        Log.d("RewardedAdTAG", "On User Rewarded");
    }
}
