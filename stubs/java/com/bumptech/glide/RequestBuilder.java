// Stand-in for Glide's RequestBuilder: x(target, options) fetches the model URL off the main thread,
// decodes it and hands the bitmap to the target on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import j3.a_2;
import k3.e_2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import r6.c0_2;

public class RequestBuilder<TranscodeType> extends a_2 implements Cloneable {
    public final Class<TranscodeType> C;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        C = transcodeClass;
    }

    /** Sets the model to load. */
    public RequestBuilder<TranscodeType> y(Object model) {
        this.model = model;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequestBuilder<TranscodeType> clone() {
        try {
            return (RequestBuilder<TranscodeType>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Loads the model into the target. */
    public void x(e_2 target, a_2 options) {
        // Options are ignored and nothing is cached or cancelled, unlike Glide, which applies them
        // and clears an earlier load into the same target; the fetch goes through c0_2.client, so
        // app.server redirection applies.
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(String.valueOf(model)).build();
        c0_2.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response body = response) {
                    Bitmap bitmap = body.isSuccessful() ? BitmapFactory.decodeStream(body.body().byteStream()) : null;
                    if (bitmap != null) {
                        main.post(() -> target.a(bitmap));
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("Glide", "Load failed for " + model, e);
            }
        });
    }
}
