/*
 * Shows TV series as cards in a RecyclerView, with native-ad rows mixed in wherever a model's
 * series_view_type is not 0. getItemViewType passes that value to onCreateViewHolder, which
 * inflates either a small or big series card, chosen by small_layout, or an ad layout, chosen by
 * MlabConstant.AdsOptions.IDENTIFIER. The constructor copies the list into arrayListSearch, and
 * search rebuilds the displayed list from that copy. Tapping a card writes the series id into the
 * static MlabConstant.SERIES_ID and then starts MlabDetailSeriesActivity.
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

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.CircleView;
import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelSeries;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabdata.mlabutils.MlabNativeLoader;
import com.galleto.movilab.mlabui.mlabdetailseries.MlabDetailSeriesActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

import uc.benkkstudio.ratingbar.FlexibleRatingBar;

public class MlabAdapterSeries extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * This is the caller's own list object, so search clearing and refilling it changes the
     * caller's list too.
     */
    private ArrayList<MlabModelSeries> arrayList;
    /**
     * Filled once, in the constructor. Entries added to arrayList later are not in it, so the next
     * search drops them.
     */
    private ArrayList<MlabModelSeries> arrayListSearch;
    private boolean small_layout;

    /**
     * These are the values series_view_type may take. getItemViewType returns the model's value
     * unchanged, so any value other than VIEW_ITEM takes the ad branch in onCreateViewHolder.
     */
    private static final int VIEW_ITEM = 0;
    private static final int VIEW_NATIVE = 1;

    public MlabAdapterSeries(Activity activity, ArrayList<MlabModelSeries> arrayList, boolean small_layout) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.small_layout = small_layout;
        arrayListSearch = new ArrayList<>();
        arrayListSearch.addAll(this.arrayList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            return new OriginalViewHolder(LayoutInflater.from(parent.getContext()).inflate(small_layout ? R.layout.lsv_item_movie_small : R.layout.lsv_item_movie_big, parent, false));
        } else {
            // onBindViewHolder casts with the same IDENTIFIER test, so the holder type and the
            // cast agree only while the identifier does not change between creating and binding a
            // row.
            return MlabConstant.AdsOptions.IDENTIFIER.equals("FACEBOOK") ? new NativeFacebookViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_native_fb, parent, false)) : new NativeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_native_big, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder viewHolder = (OriginalViewHolder) holder;
            final MlabModelSeries modelSeries = arrayList.get(position);

            Picasso.get()
                    .load(modelSeries.series_poster_path)
                    .error(R.drawable.error_image)
                    .placeholder(R.drawable.placeholder)
                    .into(viewHolder.item_movie_image);

            // Overview, episode count and first-air date are filled only in the big layout. Both
            // layouts get the image, title, rating and badge.
            if (!small_layout) {
                viewHolder.item_movie_description.setText(modelSeries.series_overview);
                viewHolder.item_movie_director.setText(String.format("Episode : %s", modelSeries.series_number_of_episodes));
                viewHolder.item_movie_time.setText(String.format("Release : %s", modelSeries.series_first_air_date));
            }
            viewHolder.item_movie_title.setText(modelSeries.series_original_name);
            // The vote average is a string parsed as a float and halved for the bar, so "8.4"
            // gives 4.2. The text beside the bar shows the raw string, and the string must parse
            // as a float or Float.valueOf throws NumberFormatException.
            viewHolder.item_movie_rating_bar.setRating(Float.valueOf(modelSeries.series_vote_average) / 2f);
            viewHolder.item_movie_rating.setText(modelSeries.series_vote_average);
            // The badge view named episode_number is given the number of seasons.
            viewHolder.episode_number.setText(modelSeries.series_number_of_seasons);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id reaches the detail screen only through this static field, so it must
                    // be set before startActivity runs.
                    MlabConstant.SERIES_ID = modelSeries.series_id;
                    activity.startActivity(new Intent(activity, MlabDetailSeriesActivity.class));
                }
            });
        } else {
            // Facebook ad rows are always hidden. Other ad rows are shown only once
            // MlabNativeLoader reports a loaded ad. Visibility is set in both branches because
            // recycled holders keep their last state.
            if(MlabConstant.AdsOptions.IDENTIFIER.equals("FACEBOOK")){
                ((NativeFacebookViewHolder) holder).root_view.setVisibility(View.GONE);
            }
            else{
                if (!MlabNativeLoader.isLoaded())
                    ((NativeViewHolder) holder).root_view.setVisibility(View.GONE);
                else
                    ((NativeViewHolder) holder).root_view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).series_view_type;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class OriginalViewHolder extends RecyclerView.ViewHolder {
        ImageView item_movie_image;
        TextView item_movie_title, item_movie_rating, item_movie_description, item_movie_director, item_movie_time, episode_number;
        CircleView shape_episode;
        FlexibleRatingBar item_movie_rating_bar;

        /**
         * shape_episode is made visible on every card as it is created.
         */
        OriginalViewHolder(@NonNull View itemView) {
            super(itemView);
            item_movie_image = itemView.findViewById(R.id.item_movie_image);
            item_movie_title = itemView.findViewById(R.id.item_movie_title);
            item_movie_rating_bar = itemView.findViewById(R.id.item_movie_rating_bar);
            item_movie_rating = itemView.findViewById(R.id.item_movie_rating);
            item_movie_description = itemView.findViewById(R.id.item_movie_description);
            shape_episode = itemView.findViewById(R.id.shape_episode);
            episode_number = itemView.findViewById(R.id.episode_number);
            shape_episode.setVisibility(View.VISIBLE);
            item_movie_director = itemView.findViewById(R.id.item_movie_director);
            item_movie_time = itemView.findViewById(R.id.item_movie_time);
        }
    }

    /**
     * An empty query restores every entry from the snapshot. Otherwise an entry is kept when its
     * lowercased original name contains the lowercased query, both using the default locale, so
     * "dark" keeps "Dark Matter". Ad rows are matched by name like any other entry.
     * notifyDataSetChanged then redraws the whole list.
     */
    public void search(String searchQuery) {
        arrayList.clear();
        if (searchQuery.toLowerCase(Locale.getDefault()).length() == 0) {
            arrayList.addAll(arrayListSearch);
        } else {
            for (MlabModelSeries series : arrayListSearch) {
                if (series.series_original_name.toLowerCase(Locale.getDefault()).contains(searchQuery.toLowerCase(Locale.getDefault()))) {
                    arrayList.add(series);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Holds a non-Facebook ad row. Only root_view is used, to switch visibility.
     */
    class NativeViewHolder extends RecyclerView.ViewHolder {

        LinearLayout root_view;

        NativeViewHolder(@NonNull View itemView) {
            super(itemView);

            root_view = itemView.findViewById(R.id.root_view);
        }
    }

    /**
     * Holds a Facebook ad row. The text, button and choices views are looked up, but binding only
     * hides root_view.
     */
    class NativeFacebookViewHolder extends RecyclerView.ViewHolder {

        TextView native_ad_title, native_ad_sponsored_label, native_ad_social_context, native_ad_body;
        LinearLayout ad_choices_container;
        Button native_ad_call_to_action;
        CardView root_view;

        NativeFacebookViewHolder(@NonNull View itemView) {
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
