// Stand-in for the YouTube embedded player: p(video) cues a video, a() plays it on its screen.
package a5;

import android.os.RemoteException;
import android.widget.TextView;

public final class e_2 {
    private final TextView screen;
    private String video;

    public e_2(TextView screen) {
        this.screen = screen;
    }

    public void p(String video) throws RemoteException {
        this.video = video;
        screen.setText(video);
    }

    public void a() throws RemoteException {
        // Only writes text instead of starting playback; with no earlier p call it reads "Playing
        // null".
        screen.setText("Playing " + video);
    }
}
