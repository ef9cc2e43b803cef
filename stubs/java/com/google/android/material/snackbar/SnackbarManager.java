// Stand-in for Material's SnackbarManager: one bar shows at a time, the next waits; each goes after its duration.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;

public class SnackbarManager {
    private static final int LENGTH_INDEFINITE = -2;
    private static final int LENGTH_SHORT = -1;
    private static final int EVENT_TIMEOUT = 2;
    private static SnackbarManager instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        synchronized (this.a) {
            SnackbarRecord record = (SnackbarRecord) message.obj;
            if (record == this.c || record == this.d) {
                a(record, EVENT_TIMEOUT);
            }
        }
        return true;
    });
    public SnackbarRecord c;
    public SnackbarRecord d;

    public static SnackbarManager b() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean c(BaseTransientBottomBar.e callback) {
        return c != null && c.a == callback;
    }

    public boolean d(BaseTransientBottomBar.e callback) {
        return d != null && d.a == callback;
    }

    /** Dismisses the record's bar; false when it has no bar. */
    public boolean a(SnackbarRecord record, int event) {
        if (record.a == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        record.a.b(event);
        return true;
    }

    /** Called once a bar has gone: the next one shows. */
    void e(BaseTransientBottomBar.e callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    /** Times the current record out after its duration. */
    public void g(SnackbarRecord record) {
        if (record.b == LENGTH_INDEFINITE) {
            return;
        }
        long delay = record.b > 0 ? record.b : record.b == LENGTH_SHORT ? 1500 : 2750;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(b.obtainMessage(0, record), delay);
    }

    /** Shows the next record, if any. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.a();
            // The timeout starts as soon as the bar is added, not once its show animation ends as
            // in Material.
            g(c);
        }
    }

    public static final class SnackbarRecord {
        /**
         * Held strongly, where Material keeps the callback in a WeakReference, so a(record, event)
         * returns false only for a record built with a null callback.
         */
        public final BaseTransientBottomBar.e a;
        public int b;

        public SnackbarRecord(int duration, BaseTransientBottomBar.e callback) {
            b = duration;
            a = callback;
        }
    }
}
