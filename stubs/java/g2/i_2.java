// Stand-in for the YouTube player's client-side player (shrunk: c is the embedded player).
package g2;

import com.google.android.youtube.player.YouTubePlayer;

public final class i_2 implements YouTubePlayer {
    public final Object c;

    public i_2(Object embeddedPlayer) {
        c = embeddedPlayer;
    }
}
