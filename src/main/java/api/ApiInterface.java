package api;

import com.google.gson.JsonObject;

import java.util.List;

import data.MovieModel;
import r6.b_2;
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
    b_2<JsonObject> AdsbyApi(@Url String url);

    @FormUrlEncoded
    @POST
    b_2<List<MovieModel>> MoviesAll(@Url String url, @Field("mid") String mid);
}
