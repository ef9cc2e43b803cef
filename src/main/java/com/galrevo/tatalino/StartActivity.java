/*
 * Shows a native ad and a single button that requests an interstitial and then opens
 * CategoryActivity, leaving this screen on the back stack.
 */
package com.galrevo.tatalino;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galrevo.tatalino.Utils.A_PreferenceManager;

public class StartActivity extends AppCompatActivity {
    public Button streamButton;
    public FrameLayout nativeAdFrame;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        streamButton = findViewById(R.id.stream);
        nativeAdFrame = findViewById(R.id.nativead);


        A_PreferenceManager.loadNativeAd(this, nativeAdFrame);

        streamButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No condition ties the two calls together, so CategoryActivity opens whether or
                // not an ad is shown.
                A_PreferenceManager.showInterstitial(StartActivity.this);
                Intent intent = new Intent(StartActivity.this, CategoryActivity.class);
                startActivity(intent);
            }
        });
    }

}
