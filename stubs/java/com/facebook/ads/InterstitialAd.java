// Stand-in for Facebook Audience Network's InterstitialAd: a set placement loads at once, an empty one fails.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /**
     * Reports within this call, where Audience Network loads asynchronously; this stub has no show
     * or isAdLoaded.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        if (placementId.isEmpty()) {
            config.listener.onError(this, new AdError("No placement id"));
        } else {
            config.listener.onAdLoaded(this);
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
