/*
 * Binds comments into a RecyclerView, where each row shows the author's name, the message, a
 * relative time from MlabTimeAgo.parse and the author's picture. Every comment's comment_users
 * must be non-null, since both the name and the picture are read from it.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelComment;
import com.galleto.movilab.mlabdata.mlabwidgets.MlabTimeAgo;

import java.util.ArrayList;

public class MlabAdapterComment extends RecyclerView.Adapter<MlabAdapterComment.ViewHolder> {
    private Activity activity;
    /**
     * Held by reference, so rows show the list's contents at bind time and getItemCount reads its
     * current size.
     */
    private ArrayList<MlabModelComment> arrayList;

    public MlabAdapterComment(Activity activity, ArrayList<MlabModelComment> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public MlabAdapterComment.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the layout's root params are not applied and the row takes the
        // layout manager's default params instead.
        View v = View.inflate(activity, R.layout.lsv_item_comment, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MlabModelComment modelComment = arrayList.get(position);

        holder.comment_profile_name.setText(modelComment.comment_users.user_name);
        holder.comment_message.setText(modelComment.comment_message);
        holder.comment_date.setText(MlabTimeAgo.parse(modelComment.comment_time));

        // Both the disk cache and the memory cache are bypassed, so the profile picture is fetched
        // again on every bind rather than reused from an earlier copy.
        Glide.with(activity)
                .load(modelComment.comment_users.user_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.error_image)
                .placeholder(R.drawable.placeholder)
                .skipMemoryCache(true)
                .into(holder.comment_profile_image);
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView comment_profile_name, comment_message, comment_date;
        ImageView comment_profile_image;

        ViewHolder(View view) {
            super(view);

            comment_profile_name = view.findViewById(R.id.comment_profile_name);
            comment_message = view.findViewById(R.id.comment_message);
            comment_date = view.findViewById(R.id.comment_date);
            comment_profile_image = view.findViewById(R.id.comment_profile_image);

        }
    }


}
