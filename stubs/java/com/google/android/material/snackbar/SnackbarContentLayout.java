// Stand-in for Material's SnackbarContentLayout: its first child is the message.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes child 0; Material finds the message view by its id.
     */
    public TextView getMessageView() {
        return (TextView) getChildAt(0);
    }
}
