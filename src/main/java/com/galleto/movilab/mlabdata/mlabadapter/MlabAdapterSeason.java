/*
 * Lists the seasons of a series, where each row is either a season card or a native ad slot,
 * chosen by the model's sesion_view_type. Season cards reuse the big movie layout, showing the
 * poster, a "Season N" title, the overview cut to four lines and the episode count, with the
 * release line hidden. A tap stores the season number and series id in MlabConstant.Episode and
 * opens the episode screen. The ad layout is picked from MlabConstant.AdsOptions.IDENTIFIER both
 * at creation and at binding, so that value must stay fixed while the list is live.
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

import io.github.florent37.shapeofview.shapes.CircleView;
import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelSeason;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabdata.mlabutils.MlabNativeLoader;
import com.galleto.movilab.mlabui.mlabepisode.MlabEpisodeActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import uc.benkkstudio.ratingbar.FlexibleRatingBar;

public class MlabAdapterSeason extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private ArrayList<MlabModelSeason> arrayList;
    private ArrayList<MlabModelSeason> arrayListSearch;

    /**
     * Values expected in sesion_view_type: 0 creates a season card, and any other value an ad
     * slot.
     */
    private final static int VIEW_ITEM = 0;
    private final static int VIEW_NATIVE = 1;

    public MlabAdapterSeason(Activity activity, ArrayList<MlabModelSeason> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;

        this.arrayListSearch = new ArrayList<>();
        this.arrayListSearch.addAll(arrayList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            // The season card borrows the big movie layout and adjusts it at bind time.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_movie_big, parent, false);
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
            final MlabModelSeason modelSeason = arrayList.get(position);

            Picasso.get().load(modelSeason.sesion_poster_path).error(R.drawable.error_image).placeholder(R.drawable.placeholder).into(vItem.item_movie_image);
            // The episode count fills both the round badge and the detail line, so "10" also reads
            // "Total Episode : 10".
            vItem.episode_number.setText(modelSeason.sesion_episode_count);
            // Max lines and the hidden release line are set on every bind; the layout's rating
            // views keep their inflated state.
            vItem.item_movie_description.setMaxLines(4);
            vItem.item_movie_director.setText(String.format("Total Episode : %s", modelSeason.sesion_episode_count));
            vItem.item_movie_time.setVisibility(View.GONE);

            vItem.item_movie_description.setText(modelSeason.sesion_overview);
            // A season number of "2" gives the title "Season 2".
            vItem.item_movie_title.setText(String.format("Season %s", modelSeason.sesion_season_number));

            vItem.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Intent carries no extras, so the episode screen finds the season only
                    // through these two statics, which must be set before startActivity.
                    MlabConstant.Episode.SEASON_ID = modelSeason.sesion_season_number;
                    MlabConstant.Episode.TMDB_ID = modelSeason.sesion_tmdb;
                    activity.startActivity(new Intent(activity, MlabEpisodeActivity.class));
                }
            });
        } else {
            // Facebook slots are always hidden. Generic slots show only when MlabNativeLoader
            // reports a loaded ad, and both states are set because holders are recycled.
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
        // Returns the stored type unchecked, so only 0 yields an OriginalViewHolder; a season row
        // with a non-zero value would be bound as an ad slot.
        return (arrayList.get(position).sesion_view_type);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class OriginalViewHolder extends RecyclerView.ViewHolder {
        TextView episode_number;
        CircleView shape_episode;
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
            shape_episode = itemView.findViewById(R.id.shape_episode);
            episode_number = itemView.findViewById(R.id.episode_number);
            // Made visible once per holder, so the episode badge of the shared layout shows on
            // every season card.
            shape_episode.setVisibility(View.VISIBLE);
            item_movie_director = itemView.findViewById(R.id.item_movie_director);
            item_movie_time = itemView.findViewById(R.id.item_movie_time);
        }
    }

    class NativeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root_view;

        NativeViewHolder(View itemView) {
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
