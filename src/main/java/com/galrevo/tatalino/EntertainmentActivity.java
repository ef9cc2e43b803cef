/*
 * Shows three buttons, each of which shows an interstitial, calls A_PreferenceManager.saveMid with
 * its own value and opens MovieviewActivity. MovieviewActivity sends the prefs value stored under
 * MID with its request. Native and banner ads load on creation. Both back paths show a back
 * interstitial and close this screen without opening another one.
 */
package com.galrevo.tatalino;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.galrevo.tatalino.Utils.A_PreferenceManager;

public class EntertainmentActivity extends AppCompatActivity {
    public Button hollywoodButton, bollywoodButton, seriesButton;
    public FrameLayout nativeAdFrame;
    public CardView bannerAdView;
    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        // Unlike CategoryActivity, back here only requests the interstitial and returns to the
        // previous screen.
        A_PreferenceManager.showBackInterstitial(EntertainmentActivity.this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entertain_activity);
        bollywoodButton = findViewById(R.id.bolly);
        hollywoodButton = findViewById(R.id.holly);
        seriesButton = findViewById(R.id.series);

        nativeAdFrame = findViewById(R.id.nativead);
        bannerAdView = findViewById(R.id.bannerad);
        toolbar = findViewById(R.id.tool);
        A_PreferenceManager.loadNativeAd(this, nativeAdFrame);
        A_PreferenceManager.loadBanner(this, bannerAdView);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                A_PreferenceManager.showBackInterstitial(EntertainmentActivity.this);
                // The toolbar arrow mirrors onBackPressed, with finish() in place of
                // super.onBackPressed().
                finish();
            }
        });

        hollywoodButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                A_PreferenceManager.showInterstitial(EntertainmentActivity.this);
                // saveMid runs before startActivity, so whatever it stores is in place before
                // MovieviewActivity's onCreate runs; the three handlers differ only in this
                // string.
                A_PreferenceManager.saveMid("250");
                Intent intent = new Intent(EntertainmentActivity.this, MovieviewActivity.class);
                startActivity(intent);
            }
        });
        bollywoodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                A_PreferenceManager.showInterstitial(EntertainmentActivity.this);
                A_PreferenceManager.saveMid("249");
                Intent intent = new Intent(EntertainmentActivity.this, MovieviewActivity.class);
                startActivity(intent);
            }
        });
        seriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                A_PreferenceManager.showInterstitial(EntertainmentActivity.this);
                A_PreferenceManager.saveMid("248");
                Intent intent = new Intent(EntertainmentActivity.this, MovieviewActivity.class);
                startActivity(intent);
            }
        });
    }

}
