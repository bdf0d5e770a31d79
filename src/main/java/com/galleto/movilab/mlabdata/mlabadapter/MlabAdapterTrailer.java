/*
 * Shows YouTube trailer thumbnails and plays one when it is tapped. Each row's image URL is built
 * from its trailer_key by MlabConstant.YOUTUBE_IMAGE_URL. A tap stores the same key in the static
 * MlabConstant.YOUTUBE_VIDEO_ID before starting MlabYoutubePlayerActivity.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelTrailer;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabui.mlabyoutubeplayer.MlabYoutubePlayerActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MlabAdapterTrailer extends RecyclerView.Adapter<MlabAdapterTrailer.ViewHolder> {
    private Context context;
    private ArrayList<MlabModelTrailer> arrayList;

    public MlabAdapterTrailer(Context context, ArrayList<MlabModelTrailer> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.lsv_item_trailer, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MlabModelTrailer modelTrailer = arrayList.get(position);

        // Picasso shows the placeholder while loading and error_image if the load fails.
        Picasso.get()
                .load(MlabConstant.YOUTUBE_IMAGE_URL(modelTrailer.trailer_key))
                .error(R.drawable.error_image)
                .placeholder(R.drawable.placeholder)
                .into(holder.item_trailer_image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player gets the key only through this static field, so it is set before the
                // activity starts.
                MlabConstant.YOUTUBE_VIDEO_ID = modelTrailer.trailer_key;
                context.startActivity(new Intent(context, MlabYoutubePlayerActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_trailer_image;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_trailer_image = itemView.findViewById(R.id.item_trailer_image);
        }
    }
}
