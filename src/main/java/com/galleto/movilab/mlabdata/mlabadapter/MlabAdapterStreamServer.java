/*
 * Lists stream servers by name and opens a player when one is tapped. A tap first writes PLAY_FROM
 * and the server's URL into static MlabConstant fields, then picks the player activity from
 * video_type: embed, YouTube, Vimeo, or MlabPlayerActivity for anything else. Servers whose type
 * is "404 NOT FOUND" get no click action.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelStreamServer;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabui.mlabembedplayer.EmbedActivity;
import com.galleto.movilab.mlabui.mlabplayer.MlabPlayerActivity;
import com.galleto.movilab.mlabui.mlabvimeo.MlabVimeoActivity;
import com.galleto.movilab.mlabui.mlabyoutubeplayer.MlabYoutubePlayerActivity;

import java.util.ArrayList;

public class MlabAdapterStreamServer extends RecyclerView.Adapter<MlabAdapterStreamServer.ViewHolder> {
    private Activity activity;
    private ArrayList<MlabModelStreamServer> arrayList;
    /**
     * Copied into MlabConstant.PlayFrom.IDENTIFIER on every tap.
     */
    private String PLAY_FROM;

    public MlabAdapterStreamServer(Activity activity, ArrayList<MlabModelStreamServer> arrayList, String PLAY_FROM) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.PLAY_FROM = PLAY_FROM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.lsv_item_stream_url, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MlabModelStreamServer modelStreamServer = arrayList.get(position);

        holder.text_server.setText(modelStreamServer.video_name);

        // Servers without a usable stream get no click action
        if (!modelStreamServer.video_type.equals("404 NOT FOUND")) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static fields are written before startActivity so the player that opens
                    // can find the stream. STREAM_URL is set whatever the type.
                    MlabConstant.PlayFrom.IDENTIFIER = PLAY_FROM;
                    MlabConstant.STREAM_URL = modelStreamServer.video_url;
                    switch (modelStreamServer.video_type) {
                        case "Embed URL": {
                            MlabConstant.STREAM_URL = modelStreamServer.video_url;
                            activity.startActivity(new Intent(activity, EmbedActivity.class));
                            break;
                        }
                        case "Youtube URL": {
                            // Takes the piece between the first and second '=', so
                            // "...watch?v=abc123" gives "abc123". The URL must contain at least
                            // one '=', or indexing [1] throws ArrayIndexOutOfBoundsException.
                            MlabConstant.YOUTUBE_VIDEO_ID = modelStreamServer.video_url.split("=")[1];
                            activity.startActivity(new Intent(activity, MlabYoutubePlayerActivity.class));
                            break;
                        }
                        case "Vimeo URL": {
                            Uri videoUrl = Uri.parse(modelStreamServer.video_url);
                            // The last path segment is used as the id, so a URL whose path ends in
                            // "/76979871" gives "76979871".
                            MlabConstant.VIMEO_ID = videoUrl.getLastPathSegment();
                            activity.startActivity(new Intent(activity, MlabVimeoActivity.class));
                            break;
                        }
                        // Every type not matched above, whatever its text, opens
                        // MlabPlayerActivity.
                        default:
                            activity.startActivity(new Intent(activity, MlabPlayerActivity.class));
                            break;
                    }
                }
            });
        } else {
            // Removes any listener a recycled holder still carries from a playable row.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView text_server;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_server = itemView.findViewById(R.id.text_server);
        }
    }
}
