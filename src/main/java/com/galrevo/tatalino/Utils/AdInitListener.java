/*
 * Completion callback passed to MobileAds.initialize in A_PreferenceManager.onCreate; it ignores
 * the reported status.
 */
package com.galrevo.tatalino.Utils;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
