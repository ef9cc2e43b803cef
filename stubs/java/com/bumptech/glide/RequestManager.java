// Stand-in for Glide's RequestManager (shrunk fields: a the Glide, b the context).
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Glide a;
    public final Context b;

    RequestManager(Glide glide, Context context) {
        a = glide;
        b = context;
    }
}
