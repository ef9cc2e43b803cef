// Stand-in for Material's BaseTransientBottomBar: c holds the content, e is the duration, m the manager callback.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseTransientBottomBar {
    private final ViewGroup parent;
    public final ViewGroup c;
    public int e;
    public final e m = new e();

    protected BaseTransientBottomBar(Context context, ViewGroup parent, View content) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    public int j() {
        return e;
    }

    /** The manager's handle on this bar: a() shows it in its parent, b(event) removes it. */
    public class e {
        /**
         * Adds the bar at once, and b removes it at once, without Material's slide or fade.
         */
        public void a() {
            parent.addView(c);
        }

        public void b(int event) {
            parent.removeView(c);
            SnackbarManager.b().e(this);
        }
    }
}
