// Stand-in for the YouTube player interface (shrunk listener: a on success, b on failure).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    /**
     * YouTube's callbacks also get a provider and a restore flag or failure result.
     */
    interface OnInitializedListener {
        void a(YouTubePlayer player);

        void b();
    }
}
