/*
 * Shows movies in a list where each row is either a movie card or a native ad slot, chosen per row
 * by the model's movies_view_type. Card rows load the poster, title and a halved rating, and only
 * the big layout also gets overview, genre and release text. A tap stores the movie id in
 * MlabConstant.DETAIL_ID and opens the detail screen. Ad rows pick a Facebook or generic layout
 * from MlabConstant.AdsOptions.IDENTIFIER both at creation and at binding, so that value must not
 * change while the list is live, or the holder casts would fail.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabdata.mlabutils.MlabNativeLoader;
import com.galleto.movilab.mlabui.mlabdetail.DetailActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

import uc.benkkstudio.ratingbar.FlexibleRatingBar;

public class MlabAdapterMovie extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ArrayList<MlabModelMovies> arrayList;
    /**
     * Copy of the initial rows; search rebuilds arrayList from it, so rows added to arrayList
     * later are dropped on the next search.
     */
    private ArrayList<MlabModelMovies> arrayListSearch;
    /**
     * Fixed per adapter, so every card row uses one layout and recycled holders never switch
     * between small and big.
     */
    private boolean small_layout;

    /**
     * Values stored in each model's movies_view_type; onCreateViewHolder treats 0 as a movie card
     * and any other value as an ad slot.
     */
    public static final int VIEW_ITEM = 0;
    public static final int VIEW_NATIVE = 1;

    public MlabAdapterMovie(Activity activity, ArrayList<MlabModelMovies> arrayList, boolean small_layout) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.small_layout = small_layout;

        this.arrayListSearch = new ArrayList<>();
        this.arrayListSearch.addAll(arrayList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            // Inflated against the parent without attaching, because RecyclerView attaches the row
            // itself when it is shown.
            View v = LayoutInflater.from(parent.getContext()).inflate(small_layout ? R.layout.lsv_item_movie_small : R.layout.lsv_item_movie_big, parent, false);
            vh = new OriginalViewHolder(v);
        } else {
            if (MlabConstant.AdsOptions.IDENTIFIER.equals("FACEBOOK")) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_native_fb, parent, false);
                vh = new NativeFacebookViewHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_native_big, parent, false);
                vh = new NativeViewHolder(v);
            }
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OriginalViewHolder) {

            final OriginalViewHolder vItem = (OriginalViewHolder) holder;
            final MlabModelMovies modelMovies = arrayList.get(position);

            Picasso.get().load(modelMovies.tmdb_poster_path).error(R.drawable.error_image).placeholder(R.drawable.placeholder).into(vItem.item_movie_image);

            // The small layout is filled with image, title and rating only.
            if (!small_layout) {
                vItem.item_movie_description.setText(modelMovies.tmdb_overview);
                vItem.item_movie_director.setText(String.format("Genres : %s", modelMovies.movies_genre));
                vItem.item_movie_time.setText(String.format("Release : %s", modelMovies.tmdb_release_date));
            }

            vItem.item_movie_title.setText(modelMovies.tmdb_original_title);
            // The vote string is parsed and halved for the bar, so "7.6" gives a bar value of 3.8
            // next to the text "7.6". A non-numeric string makes Float.valueOf throw
            // NumberFormatException, and null throws NullPointerException.
            vItem.item_movie_rating_bar.setRating(Float.valueOf(modelMovies.tmdb_vote_average) / 2f);
            vItem.item_movie_rating.setText(modelMovies.tmdb_vote_average);

            vItem.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Intent has no extras, so the detail screen learns which movie to show
                    // only from this static, set before the screen starts.
                    MlabConstant.DETAIL_ID = modelMovies.movies_id;
                    activity.startActivity(new Intent(activity, DetailActivity.class));
                }
            });
        } else {
            // The Facebook slot is always hidden here. The generic slot shows only when
            // MlabNativeLoader reports a loaded ad, and it sets both states because a recycled
            // holder may carry the other one.
            if (MlabConstant.AdsOptions.IDENTIFIER.equals("FACEBOOK")){
                NativeFacebookViewHolder viewHolder = (NativeFacebookViewHolder) holder;
                viewHolder.root_view.setVisibility(View.GONE);
            }else {
                if (!MlabNativeLoader.isLoaded()){
                    NativeViewHolder viewHolder = (NativeViewHolder) holder;
                    viewHolder.root_view.setVisibility(View.GONE);
                } else {
                    ((NativeViewHolder) holder).root_view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the stored type unchecked, so each model's movies_view_type decides which holder
        // class onBindViewHolder receives.
        return (arrayList.get(position).movies_view_type);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    // Search
    public void search(String query) {
        query = query.toLowerCase(Locale.getDefault());
        // Clears the caller's list in place, then refills it from the snapshot. An empty query
        // restores every row, including ad slots; otherwise only rows whose lowercased original
        // title contains the lowercased query stay, so "dark" keeps "The Dark Knight".
        arrayList.clear();

        if (query.length() == 0) {
            arrayList.addAll(arrayListSearch);
        } else {
            for (MlabModelMovies movies : arrayListSearch) {
                final String title = movies.tmdb_original_title.toLowerCase(Locale.getDefault());
                if (title.contains(query)) {
                    arrayList.add(movies);
                }
            }
        }
        // Notify adapter
        notifyDataSetChanged();
    }

    class OriginalViewHolder extends RecyclerView.ViewHolder {
        ImageView item_movie_image;
        TextView item_movie_title;
        FlexibleRatingBar item_movie_rating_bar;
        TextView item_movie_rating;
        TextView item_movie_description;
        TextView item_movie_director;
        TextView item_movie_time;

        OriginalViewHolder(View itemView) {
            super(itemView);
            item_movie_image = itemView.findViewById(R.id.item_movie_image);
            item_movie_title = itemView.findViewById(R.id.item_movie_title);
            item_movie_rating_bar = itemView.findViewById(R.id.item_movie_rating_bar);
            item_movie_rating = itemView.findViewById(R.id.item_movie_rating);
            item_movie_description = itemView.findViewById(R.id.item_movie_description);
            item_movie_director = itemView.findViewById(R.id.item_movie_director);
            item_movie_time = itemView.findViewById(R.id.item_movie_time);
        }
    }

    class NativeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root_view;

        NativeViewHolder(View itemView){
            super(itemView);
            root_view = itemView.findViewById(R.id.root_view);
        }
    }

    /**
     * Holds the Facebook ad row's views; this adapter touches only root_view, to hide it.
     */
    public class NativeFacebookViewHolder extends RecyclerView.ViewHolder {
        TextView native_ad_title;
        TextView native_ad_sponsored_label;
        LinearLayout ad_choices_container;
        TextView native_ad_social_context;
        TextView native_ad_body;
        Button native_ad_call_to_action;
        CardView root_view;

        NativeFacebookViewHolder(View itemView) {
            super(itemView);

            native_ad_title = itemView.findViewById(R.id.native_ad_title);
            native_ad_sponsored_label = itemView.findViewById(R.id.native_ad_sponsored_label);
            ad_choices_container = itemView.findViewById(R.id.ad_choices_container);
            native_ad_social_context = itemView.findViewById(R.id.native_ad_social_context);
            native_ad_body = itemView.findViewById(R.id.native_ad_body);
            native_ad_call_to_action = itemView.findViewById(R.id.native_ad_call_to_action);
            root_view = itemView.findViewById(R.id.root_view);
        }
    }
}
