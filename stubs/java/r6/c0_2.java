// Stand-in for the shrunk Retrofit client: a_2 builds it, b() makes the ApiInterface; calls go through
// Retrofit, Gson and OkHttp, with callbacks on the main looper.
package r6;

import android.os.Handler;
import android.os.Looper;

import api.ApiInterface;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class c0_2 {
    /**
     * The HTTP client of every request. When the system property app.server is set (for example
     * http://127.0.0.1:8080), each request keeps its path and query and goes to that scheme, host
     * and port.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Request request = chain.request();
        String server = System.getProperty("app.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl to = HttpUrl.get(server);
            request = request.newBuilder().url(request.url().newBuilder()
                    .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
        }
        return chain.proceed(request);
    }).build();

    private final Retrofit retrofit;

    c0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** Returns the app's API. */
    public Object b() {
        return retrofit.create(ApiInterface.class);
    }

    public static final class a_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();

        /** Configures the client: base URL, Gson, and callbacks on the main looper. */
        public void a() {
            Handler main = new Handler(Looper.getMainLooper());
            builder.baseUrl("https://drive.google.com/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post);
        }

        public c0_2 b() {
            return new c0_2(builder.build());
        }
    }
}
