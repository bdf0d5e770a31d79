/*
 * Lists live TV channels as image-and-name cards. A tap on a card stores the channel's stream
 * address in static fields of MlabConstant and opens the player screen. The adapter shows the list
 * it was given, while a private copy taken in the constructor is the full source that search
 * filters against. The optional isFixed flag reshapes each card when its holder is created.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelLiveTv;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabui.mlabplayer.MlabPlayerActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class MlabAdapterLiveTv extends RecyclerView.Adapter<MlabAdapterLiveTv.ViewHolder> {
    private Activity activity;
    private ArrayList<MlabModelLiveTv> arrayList;
    private ArrayList<MlabModelLiveTv> arrayListSearch;
    /**
     * Stays false unless the three-argument constructor sets it; each new ViewHolder reads it
     * through the outer instance.
     */
    private boolean isFixed;

    public MlabAdapterLiveTv(Activity activity, ArrayList<MlabModelLiveTv> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;

        this.arrayListSearch = new ArrayList<>();
        this.arrayListSearch.addAll(arrayList);
    }

    public MlabAdapterLiveTv(Activity activity, ArrayList<MlabModelLiveTv> arrayList, boolean isFixed) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.isFixed = isFixed;

        this.arrayListSearch = new ArrayList<>();
        this.arrayListSearch.addAll(arrayList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.lsv_item_live_tv, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MlabModelLiveTv modelLiveTv = arrayList.get(position);

        // Spaces in the image path are encoded as %20 before loading; the placeholder shows until
        // the load finishes, and a failed load shows the error drawable.
        Picasso.get().load(modelLiveTv.livetv_image.replace(" ", "%20")).error(R.drawable.error_image).placeholder(R.drawable.placeholder).into(holder.item_live_image);
        holder.item_live_title.setText(modelLiveTv.livetv_name);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent carries no extras, so the chosen channel reaches the player only
                // through these static fields, which must be set before startActivity.
                MlabConstant.PlayFrom.IDENTIFIER = "DETAIL_SERIES";
                MlabConstant.STREAM_URL = modelLiveTv.livetv_url;

                activity.startActivity(new Intent(activity, MlabPlayerActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    //Search
    public void search(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Clears the caller's list in place, since the adapter holds the same reference, then
        // refills it from the snapshot. An empty query restores every channel; otherwise only
        // names containing the query are kept, both lowercased with the default locale, so "WS"
        // keeps "News 24".
        arrayList.clear();
        if (charText.length() == 0) {
            arrayList.addAll(arrayListSearch);
        } else {
            for (MlabModelLiveTv livePlTv : arrayListSearch) {
                if (livePlTv.livetv_name.toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrayList.add(livePlTv);
                }
            }
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_live_image;
        TextView item_live_title;
        CardView card_item_movie_image;

        public ViewHolder(View itemView) {
            super(itemView);
            item_live_image = itemView.findViewById(R.id.item_live_image);
            item_live_title = itemView.findViewById(R.id.item_live_title);
            card_item_movie_image = itemView.findViewById(R.id.card_item_movie_image);

            // Fixed mode makes the card full width and 400 pixels high and pads the row by 10
            // pixels on each side.
            if (isFixed) {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 400);
                card_item_movie_image.setLayoutParams(params);
                itemView.setPadding(10,10,10,10);
            }
        }
    }
}
