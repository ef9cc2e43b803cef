/*
 * Plays a video in a YouTubePlayerView using the value that MovieAdaptor saved under the prefs key
 * url, and requests an interstitial first. The player view is initialised with watchUrlPrefix as
 * its key argument. On success the listener passes videoUrl to the player and then makes a second
 * player call. On failure it shows a short toast.
 */
package com.galrevo.tatalino;

import a5.e_2;
import a5.j_2;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.galrevo.tatalino.Utils.A_PreferenceManager;

import g2.i_2;

import w.d;

public class PlayyoutubeActivity extends YouTubeBaseActivity {
    /**
     * Set in onCreate before the player is initialised; it is empty if url was never saved.
     */
    public String videoUrl;
    public String watchUrlPrefix = "https://www.youtube.com/watch?v=";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playyoutube);
        videoUrl = A_PreferenceManager.prefs.getString("url", "");
        A_PreferenceManager.showInterstitial(PlayyoutubeActivity.this);

        YouTubePlayerView youTubeView = findViewById(R.id.ytPlayer);

        d.b(watchUrlPrefix, "Developer key cannot be null or empty");
        youTubeView.c.b(youTubeView, watchUrlPrefix, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void a(YouTubePlayer player) {
                i_2 playerImpl = (i_2) player;
                // Wrapping RemoteException in j_2 lets it leave a(), whose override declares no
                // checked exceptions.
                try {
                    ((e_2) playerImpl.c).p(videoUrl);
                } catch (RemoteException e) {
                    throw new j_2(e);
                }
                Log.d("TAG", "onInitializationSuccess: " +
                        videoUrl);

                // This call runs only if the first one succeeded, because a failure there has
                // already thrown.
                try {
                    ((e_2) playerImpl.c).a();
                } catch (RemoteException e) {
                    throw new j_2(e);
                }
            }
            @Override
            public void b() {
                // b() receives no arguments, so the toast cannot report why initialisation failed.
                Toast.makeText(getApplicationContext(), "Video player Failed", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
