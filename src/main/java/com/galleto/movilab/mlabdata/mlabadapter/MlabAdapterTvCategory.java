/*
 * Lists live-TV categories as rows. Each row has a title and a nested horizontal RecyclerView of
 * that category's channels, driven by MlabAdapterLiveTv and attached through
 * MlabBSAnimator.setAdapterAnimator.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelTvCategory;
import com.galleto.movilab.mlabdata.mlabutils.MlabBSAnimator;

import java.util.ArrayList;

public class MlabAdapterTvCategory extends RecyclerView.Adapter<MlabAdapterTvCategory.ViewHolder> {

    private Activity activity;
    private ArrayList<MlabModelTvCategory> arrayList;

    public MlabAdapterTvCategory(Activity activity, ArrayList<MlabModelTvCategory> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(activity, R.layout.lsv_item_tv_category, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows at even positions use colorPrimaryDark and odd ones colorPrimary, so rows 0, 2 and
        // 4 are dark and rows 1 and 3 are lighter.
        MlabModelTvCategory modelTvCategory = arrayList.get(position);

        // Alternate row backgrounds
        holder.linear_layout.setBackgroundColor(position % 2 == 0 ? activity.getResources().getColor(R.color.colorPrimaryDark) : activity.getResources().getColor(R.color.colorPrimary));
        holder.category_name.setText(modelTvCategory.livetv_category_name);
        // Each bind builds a new layout manager and a new nested adapter, so a recycled row never
        // keeps the previous category's channels.
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        MlabBSAnimator.setAdapterAnimator(holder.recycler_view, new MlabAdapterLiveTv(activity, modelTvCategory.arrayList));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_layout;
        TextView category_name;
        RecyclerView recycler_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linear_layout = itemView.findViewById(R.id.linear_layout);
            category_name = itemView.findViewById(R.id.category_name);
            recycler_view = itemView.findViewById(R.id.recycler_view);
        }
    }
}
