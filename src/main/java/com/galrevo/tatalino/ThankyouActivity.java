/*
 * Final screen, reached from both back paths in CategoryActivity. It shows a native ad and a
 * button that closes this screen and moves the app's task to the background.
 */
package com.galrevo.tatalino;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.galrevo.tatalino.Utils.A_PreferenceManager;

public class ThankyouActivity extends AppCompatActivity {
    public Button thankYouButton;
    public FrameLayout nativeAdFrame;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);

        thankYouButton = findViewById(R.id.buttonThankYou);
        nativeAdFrame = findViewById(R.id.nativead);
        A_PreferenceManager.loadNativeAd(this, nativeAdFrame);
        thankYouButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After finish(), moveTaskToBack(true) hides the whole task, so any remaining
                // activities stay in it while the user sees whatever was behind the app.
                finish();
                moveTaskToBack(true);
            }
        });
    }

}
