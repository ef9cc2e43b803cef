// Stand-in for the YouTube player view: c.b(view, key, listener) initialises a plain player that
// shows, in this view, the video it is given and plays.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import a5.e_2;
import g2.i_2;

public class YouTubePlayerView extends FrameLayout {
    public final a c = new a();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class a {
        /**
         * Answers at once, failing only on a null or empty key; YouTube's player initialises
         * asynchronously.
         */
        public void b(YouTubePlayerView view, String developerKey, YouTubePlayer.OnInitializedListener listener) {
            if (developerKey == null || developerKey.isEmpty()) {
                listener.b();
                return;
            }
            TextView screen = new TextView(view.getContext());
            view.removeAllViews();
            view.addView(screen);
            listener.a(new i_2(new e_2(screen)));
        }
    }
}
