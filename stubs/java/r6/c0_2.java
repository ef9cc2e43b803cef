// Stand-in for the shrunk Retrofit client: a_2 builds it, b() makes the ApiInterface; calls go through
// Retrofit, Gson and OkHttp, with callbacks on the main looper.
package r6;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import api.ApiInterface;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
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

        /** Configures the client: base URL, Gson, and the call type that calls back on the main looper. */
        public void a() {
            Handler main = new Handler(Looper.getMainLooper());
            builder.baseUrl("https://drive.google.com/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new CallAdapter.Factory() {
                        @Override
                        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                            if (getRawType(returnType) != b_2.class) {
                                return null;
                            }
                            Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
                            return new CallAdapter<Object, b_2<Object>>() {
                                @Override
                                public Type responseType() {
                                    return body;
                                }

                                @Override
                                public b_2<Object> adapt(Call<Object> call) {
                                    return callback -> call.enqueue(new Callback<Object>() {
                                        @Override
                                        public void onResponse(Call<Object> call, Response<Object> response) {
                                            main.post(() -> callback.onResponse(call, response));
                                        }

                                        @Override
                                        public void onFailure(Call<Object> call, Throwable t) {
                                            main.post(() -> callback.onFailure(call, t));
                                        }
                                    });
                                }
                            };
                        }
                    });
        }

        public c0_2 b() {
            return new c0_2(builder.build());
        }
    }
}
