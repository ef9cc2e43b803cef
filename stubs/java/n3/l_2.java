// Stand-in for Glide's Util: a() asserts the main thread.
package n3;

import android.os.Looper;

public class l_2 {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
