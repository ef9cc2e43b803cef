// Stand-in for Material's Snackbar (shrunk member names as MainActivity calls them).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class Snackbar extends BaseTransientBottomBar {
    /** The two theme attributes whose presence picks the mtrl layout. */
    public static final int[] r = {android.R.attr.colorAccent, android.R.attr.textColorPrimary};

    /**
     * Ignores contentViewCallback, which Material uses to animate the content in and out.
     */
    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content);
    }
}
