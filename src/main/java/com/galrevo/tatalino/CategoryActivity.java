/*
 * Shows a screen with two buttons that both open EntertainmentActivity, plus a native ad and a
 * banner loaded through A_PreferenceManager. The first button puts up a loading dialog. If
 * A_PreferenceManager.shouldShowInterstitial() allows it, the button also loads a rewarded ad
 * whose listener receives that dialog. The second button shows an interstitial instead. The system
 * back press and the toolbar arrow both request a back interstitial, open ThankyouActivity and
 * then close this screen.
 */
package com.galrevo.tatalino;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.galrevo.tatalino.Utils.A_PreferenceManager;

import ads.RewardedAdListener;

public class CategoryActivity extends AppCompatActivity {
    public Button firstButton, secondButton;
    public Toolbar toolbar;
    public FrameLayout nativeAdFrame;
    public CardView bannerAdView;

    @Override
    public final void onBackPressed() {
        // The back interstitial is requested first, ThankyouActivity is started next, and
        // super.onBackPressed() runs last, so this screen closes only after the next one has been
        // launched.
        A_PreferenceManager.showBackInterstitial(CategoryActivity.this);
        Intent intent = new Intent(CategoryActivity.this, ThankyouActivity.class);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catagoty_activity);
        firstButton = findViewById(R.id.btn1);
        secondButton = findViewById(R.id.btn2);
        toolbar = findViewById(R.id.tool);

        nativeAdFrame = findViewById(R.id.nativead);
        bannerAdView = findViewById(R.id.bannerad);

        A_PreferenceManager.loadNativeAd(this, nativeAdFrame);
        A_PreferenceManager.loadBanner(this, bannerAdView);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                A_PreferenceManager.showBackInterstitial(CategoryActivity.this);
                Intent intent = new Intent(CategoryActivity.this, ThankyouActivity.class);
                startActivity(intent);
                // finish() here stands in for super.onBackPressed() in onBackPressed, so both
                // exits end with ThankyouActivity on screen and this activity removed.
                finish();
            }
        });
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog loadingDialog = A_PreferenceManager.showLoadingDialog(CategoryActivity.this);

                // When no interstitial should show, the dialog is dismissed at once; otherwise it
                // is not dismissed here but handed to RewardedAdListener.
                if (!A_PreferenceManager.shouldShowInterstitial()) {
                    loadingDialog.dismiss();
                } else {
                    // The ad unit id comes from the prefs key LovinR, or an empty string if it is
                    // unset. The instance goes into the static field
                    // A_PreferenceManager.rewardedAd, replacing whatever was stored there before.
                    A_PreferenceManager.rewardedAd =
                            MaxRewardedAd.getInstance(
                                    A_PreferenceManager.prefs.getString("LovinR", ""), CategoryActivity.this);
                    A_PreferenceManager.rewardedAd.setListener(new RewardedAdListener(loadingDialog));
                    A_PreferenceManager.rewardedAd.loadAd();
                }
                // EntertainmentActivity starts right away in both branches, without waiting for
                // the rewarded ad to finish loading.
                Intent intent = new Intent(CategoryActivity.this, EntertainmentActivity.class);
                startActivity(intent);
            }

        });


        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                A_PreferenceManager.showInterstitial(CategoryActivity.this);
                Intent intent = new Intent(CategoryActivity.this, EntertainmentActivity.class);
                startActivity(intent);
            }
        });
    }

}
