/*
 * Binds a list of MovieModel items to rows that show a title and a circular thumbnail loaded with
 * Glide from a fixed base address plus the item's thumb. The image request is built in three
 * parts: a RequestBuilder for Drawable, an options object chosen from the ImageView's scale type,
 * and a target chosen from the request's resource class. Tapping a row commits the item's url and
 * thumb to shared prefs through A_PreferenceManager.editor. It then opens PlayyoutubeActivity,
 * which reads url back from prefs.
 */
package com.galrevo.tatalino;

import a3.h_2;
import a3.i_2;
import a3.k_2;
import a3.p_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.galrevo.tatalino.Utils.A_PreferenceManager;

import data.MovieModel;

import de.hdodenhof.circleimageview.CircleImageView;

import j3.a_2;

import java.util.ArrayList;
import java.util.Objects;

import n3.l_2;

public class MovieAdaptor extends RecyclerView.Adapter<MovieAdaptor.ViewHolder> {
    public Context context;
    /**
     * The list is held by reference, not copied, so the caller and this adapter share the same
     * items.
     */
    public ArrayList<MovieModel> movie_models;

    public MovieAdaptor(Context context, ArrayList<MovieModel> movie_models) {
        this.context = context;
        this.movie_models = movie_models;
    }

    @Override
    public MovieAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View holdView = LayoutInflater.from(context).inflate(R.layout.movieview_item, parent, false);
        return new ViewHolder(holdView);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field shadows RecyclerView.ViewHolder's own itemView; both point at the same view
         * because the constructor passes the argument to super and also assigns it here.
         */
        public View itemView;
        public CircleImageView imageView;
        public TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.circulariv);
            description = itemView.findViewById(R.id.description);
            this.itemView = itemView;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.description.setText(movie_models.get(position).title);
        RequestManager requestManager = Glide.with(context);
        // The thumb is appended with no encoding; a null thumb would put the text null at the end
        // of the address.
        String imageUrl = "http://movies.example/upload-images/" + movie_models.get(position).thumb;
        // The request is created for Drawable.class, with two further chained calls applied before
        // it is cast back to RequestBuilder.
        RequestBuilder request = (RequestBuilder) ((RequestBuilder) new RequestBuilder<>(requestManager.a,
                requestManager, Drawable.class, requestManager.b).y(imageUrl).i()).e();
        CircleImageView imageView = holder.imageView;
        l_2.a();
        // If the row layout has no circulariv view, this fails at once with that message.
        Objects.requireNonNull(imageView, "Argument must not be null");

        // Pick the transformation that matches the view's scale type
        a_2 options;
        // The scale-type switch runs only when a_2.f(request.a, 2048) is false, request.n is true
        // and the view reports a scale type; otherwise the request's own options are used
        // unchanged.
        if (!a_2.f(request.a, 2048) && request.n && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                // Each case works on a clone, so the request's own options stay untouched; FIT_XY
                // uses the same arguments as CENTER_INSIDE, and only CENTER_CROP leaves options.y
                // unset.
                case CENTER_CROP:
                    options = request.clone().g(k_2.c, new h_2());
                    break;
                case CENTER_INSIDE:
                    options = request.clone().g(k_2.b, new i_2());
                    options.y = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().g(k_2.a, new p_2());
                    options.y = true;
                    break;
                case FIT_XY:
                    options = request.clone().g(k_2.b, new i_2());
                    options.y = true;
                    break;
                default:
                    // The remaining scale types, CENTER and MATRIX, keep the request's options as
                    // they are.
                    options = request;
                    break;
            }
        } else {
            options = request;
        }

        // Build the image target for the requested resource class
        Class transcodeClass = request.C;
        k3.e_2 target;
        // A Bitmap class gets a k3.b_2 target and any Drawable subtype gets a k3.d target; any
        // other class throws before the load is started.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new k3.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new k3.d(imageView);
        }
        request.x(target, options);
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = movie_models.get(position).url;
                // commit() writes synchronously, so both values are stored before the Intent fires
                // and PlayyoutubeActivity finds url when it starts.
                A_PreferenceManager.editor.putString("url", url).commit();
                String thumb = movie_models.get(position).thumb;
                A_PreferenceManager.editor.putString("thumb", thumb).commit();

                Intent intent = new Intent(context, PlayyoutubeActivity.class);
                // The activity is started from the clicked view's context, not from the adapter's
                // context field.
                v.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return movie_models.size();
    }


}
