/*
 * Handles the category-list response for one MovieviewActivity. A non-null body is appended to
 * that screen's movieModels. A new MovieAdaptor over the whole list then replaces the
 * RecyclerView's adapter. A missing body or a failed call only logs.
 */
package data;

import android.util.Log;

import com.galrevo.tatalino.MovieAdaptor;
import com.galrevo.tatalino.MovieviewActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds the received movies to the screen's list and shows them through a MovieAdaptor.
 */
public class MoviesCallback implements Callback<List<MovieModel>> {
    public MovieviewActivity activity;

    public MoviesCallback(MovieviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<MovieModel>> call, Response<List<MovieModel>> response) {
        if (response.body() == null) {
            Log.d("MoviesCallback", "onResponse: no list, code " + response.code());
            return;
        }
        // Appends rather than replaces, so a second response for the same screen would list its
        // movies twice.
        activity.movieModels.addAll(response.body());
        // A fresh adapter each time makes the list bind every row again.
        activity.movieRecyclerView.setAdapter(new MovieAdaptor(activity, activity.movieModels));
    }

    @Override
    public void onFailure(Call<List<MovieModel>> call, Throwable t) {
        Log.d("MoviesCallback", "onFailure: " + t.getMessage());
    }
}
