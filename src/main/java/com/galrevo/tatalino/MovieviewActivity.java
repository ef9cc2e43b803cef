/*
 * Shows a one-column grid of movies and a native ad. On creation it builds an ApiInterface and
 * requests MoviesAll with the MID value from shared prefs, which is empty if none was saved. The
 * response goes to MoviesCallback together with this activity, and movieModels starts out empty.
 */
package com.galrevo.tatalino;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiInterface;

import com.galrevo.tatalino.Utils.A_PreferenceManager;

import data.MovieModel;
import data.MoviesCallback;

import java.util.ArrayList;

import r6.c0_2;

public class MovieviewActivity extends AppCompatActivity {
    public RecyclerView movieRecyclerView;
    public FrameLayout nativeAdFrame;
    public ArrayList<MovieModel> movieModels = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movieview_activity);
        movieRecyclerView = findViewById(R.id.rcvmovie);
        nativeAdFrame = findViewById(R.id.nativead);
        // A span count of 1 makes the grid behave as a single vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        movieRecyclerView.setLayoutManager(layoutManager);
        c0_2.a_2 httpClientBuilder = new c0_2.a_2();
        httpClientBuilder.a();

        ApiInterface myInterface = (ApiInterface) httpClientBuilder.b().b();

        // The request is sent on each onCreate, including when a configuration change recreates
        // the activity.
        myInterface.MoviesAll("http://movies.example/web-service/new_pro_res.php", A_PreferenceManager.prefs.getString("MID", ""))
                .enqueue(new MoviesCallback(this));
        A_PreferenceManager.loadNativeAd(this, nativeAdFrame);
    }
}
