/*
 * Shows category tiles in a RecyclerView, each with an image loaded through Glide and a name.
 * Tapping a tile writes the chosen category into shared fields of MlabConstant and then moves the
 * main screen's pager to page 1, so whatever reads those fields there sees them already set. The
 * hosting Activity must be an MlabMainActivity, because the click handler casts it to reach its
 * binding.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelCategories;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;

import java.util.ArrayList;

public class MlabAdapterCategories extends RecyclerView.Adapter<MlabAdapterCategories.ViewHolder> {
    /**
     * When true, each holder stretches its root view to the parent's full width; the two-argument
     * constructor leaves it false, so the item layout's own width is kept.
     */
    private boolean match_parent = false;
    private Activity activity;
    private ArrayList<MlabModelCategories> arrayList;

    public MlabAdapterCategories(Activity activity, ArrayList<MlabModelCategories> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    public MlabAdapterCategories(Activity activity, ArrayList<MlabModelCategories> arrayList, boolean match_parent) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.match_parent = match_parent;
    }

    @Override
    public MlabAdapterCategories.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the layout's root params resolve
        // against the RecyclerView, which attaches the view itself later.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_categories, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MlabModelCategories modelCategories = arrayList.get(position);
        Glide.with(activity)
                .load(modelCategories.category_image)
                .error(R.drawable.error_image)
                .placeholder(R.drawable.placeholder)
                .into(holder.item_categories_image);
        holder.item_categories_title.setText(modelCategories.category_name);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are written before the page switch, so the page at index 1 finds the
                // identifier "Category" and this item's id already in place.
                MlabConstant.MOVIE_IDENTIFIER = "Category";
                MlabConstant.MOVIE_CID = modelCategories.categories_id;
                ((MlabMainActivity) activity).binding.viewPager.setCurrentItem(1);
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_categories_image;
        TextView item_categories_title;
        ConstraintLayout root_view;

        ViewHolder(View view) {
            super(view);
            item_categories_image = view.findViewById(R.id.item_categories_image);
            item_categories_title = view.findViewById(R.id.item_categories_title);
            root_view = view.findViewById(R.id.root_view);
            // Applied once, when the holder is created, replacing the root's params with full
            // width and content height.
            if (match_parent){
                root_view.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }


}
