// Stand-in for the shrunk Retrofit call type: n(callback) sends the request and calls back later.
package r6;

import retrofit2.Callback;

public interface b_2<T> {
    void n(Callback<T> callback);
}
