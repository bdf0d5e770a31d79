/*
 * Lists cast credits in a RecyclerView, showing each person's photo, name and character. The photo
 * URL is the image host's base path, then the second entry of MlabConstant.TMDB.TMDB_LOGO_SIZE,
 * then credits_path, and Picasso loads it.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelCredits;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MlabAdapterCredits extends RecyclerView.Adapter<MlabAdapterCredits.ViewHolder> {
    private Context context;
    private ArrayList<MlabModelCredits> arrayList;

    public MlabAdapterCredits(Context context, ArrayList<MlabModelCredits> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public MlabAdapterCredits.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the row's layout params come from the layout manager rather than
        // from the layout's root.
        View v = View.inflate(context, R.layout.lsv_item_credits, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MlabModelCredits modelCredits = arrayList.get(position);
        // The parts are joined as they are, with nothing added between them, so for credits_path
        // "/p.jpg" the URL ends with the size entry directly followed by "/p.jpg". A placeholder
        // shows while the image loads, and error_image shows if the load fails.
        Picasso.get()
                .load("https://image.tmdb.org/t/p/"+ MlabConstant.TMDB.TMDB_LOGO_SIZE[1] + modelCredits.credits_path)
                .error(R.drawable.error_image)
                .placeholder(R.drawable.placeholder)
                .into(holder.item_credits_image);
        holder.item_credits_name.setText(modelCredits.credits_name);
        holder.item_credits_character.setText(modelCredits.credits_character);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_credits_image;
        TextView item_credits_name, item_credits_character;

        ViewHolder(View view) {
            super(view);
            item_credits_image = view.findViewById(R.id.item_credits_image);
            item_credits_name = view.findViewById(R.id.item_credits_name);
            item_credits_character = view.findViewById(R.id.item_credits_character);
        }
    }

}
