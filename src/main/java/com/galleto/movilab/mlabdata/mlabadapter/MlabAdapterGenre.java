/*
 * Shows an array of genre names as a list, one text row per array element. Each row is inflated
 * from the genre item layout and gets its title from the matching index. The array is held by
 * reference and read at bind time, so its length sets the row count.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.R;

public class MlabAdapterGenre extends RecyclerView.Adapter<MlabAdapterGenre.ViewHolder> {
    private Activity activity;
    private String[] arrayList;

    public MlabAdapterGenre(Activity activity, String[] arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.lsv_item_genre, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position maps straight to the array index, and getItemCount keeps it within 0 to
        // length-1.
        holder.item_genre_title.setText(arrayList[position]);
    }

    @Override
    public int getItemCount() {
        return arrayList.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_genre_title;

        ViewHolder(View itemView) {
            super(itemView);
            item_genre_title = itemView.findViewById(R.id.item_genre_title);
        }
    }
}
