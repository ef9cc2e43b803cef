/*
 * Retrofit service with two calls, each given its full address at call time through @Url. A GET
 * returns the ads config as raw JSON, and a form POST returns a movie list.
 */
package api;

import com.google.gson.JsonObject;

import java.util.List;

import data.MovieModel;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The app's two requests: the ads config and the movie list of one category.
 */
public interface ApiInterface {
    @GET
    Call<JsonObject> AdsbyApi(@Url String url);

    /**
     * Sends mid as a form-encoded field in the request body.
     */
    @FormUrlEncoded
    @POST
    Call<List<MovieModel>> MoviesAll(@Url String url, @Field("mid") String mid);
}
