/*
 * Feeds movie backdrops to an auto image slider, with one page per entry in arrayList, as counted
 * by getCount. Tapping a page writes the movie id into the static MlabConstant.DETAIL_ID and then
 * starts DetailActivity.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabui.mlabdetail.DetailActivity;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MlabSliderAdapter extends SliderViewAdapter<MlabSliderAdapter.SliderAdapterVH> {

    private Activity activity;
    private ArrayList<MlabModelMovies> arrayList;

    public MlabSliderAdapter(Activity activity, ArrayList<MlabModelMovies> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // The slide is inflated without a parent view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_slider, null);
        return new SliderAdapterVH(view);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        final MlabModelMovies modelMovies = arrayList.get(position);

        Picasso.get()
                .load(modelMovies.tmdb_backdrop_path)
                .error(R.drawable.error_image)
                .placeholder(R.drawable.placeholder)
                .into(viewHolder.imageViewBackground);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id reaches the detail screen only through this static field, so it is
                // written before the activity starts.
                MlabConstant.DETAIL_ID = modelMovies.movies_id;
                activity.startActivity(new Intent(activity, DetailActivity.class));
            }
        });
    }

    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        /**
         * Keeps the inflated view so onBindViewHolder can attach the click listener to it.
         */
        View itemView;
        ImageView imageViewBackground;

        SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            this.itemView = itemView;
        }
    }

    /**
     * The slider makes one page per list entry.
     */
    @Override
    public int getCount() {
        return arrayList.size();
    }
}
