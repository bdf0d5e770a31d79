/*
 * Lists a series' episodes in a RecyclerView mixed with native ad rows, taking each row's type
 * from the model's episode_view_type. Tapping an episode posts a series_stream request through
 * BSJson. A successful reply is parsed into MlabModelStreamServer entries, which are stored in the
 * shared list MlabConstant.arrayListStreamSeries, and popUpServer then shows that list in a
 * full-screen dialog. How ad rows are built and whether they are shown depend on
 * MlabConstant.AdsOptions.IDENTIFIER and MlabNativeLoader.isLoaded. Because the servers live in a
 * shared static list, popUpServer has to run after onLoaded fills it, and the listener's order of
 * steps keeps it that way.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benkkstudio.bsjson.BSJson;
import com.benkkstudio.bsjson.BSObject;
import com.benkkstudio.bsjson.Interface.BSJsonV2Listener;
import io.github.florent37.shapeofview.shapes.CircleView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelEpisode;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelStreamServer;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabdata.mlabutils.MlabNativeLoader;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import uc.benkkstudio.ratingbar.FlexibleRatingBar;

public class MlabAdapterEpisode extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the values expected in episode_view_type: 0 is an episode row, and
     * onCreateViewHolder treats any other value as an ad row.
     */
    private static final int VIEW_ITEM = 0;
    private static final int VIEW_NATIVE = 1;

    private Activity activity;
    private ArrayList<MlabModelEpisode> arrayList;
    private ArrayList<MlabModelStreamServer> arrayListStream;

    public MlabAdapterEpisode(Activity activity, ArrayList<MlabModelEpisode> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any type other than VIEW_ITEM becomes an ad row, and IDENTIFIER decides which ad layout
        // and holder class that row gets.
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_movie_small, parent, false);
            viewHolder = new OriginalViewHolder(v);
        } else {
            if (MlabConstant.AdsOptions.IDENTIFIER.equals("FACEBOOK")) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_native_fb, parent, false);
                viewHolder = new NativeFacebookViewHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_native_big, parent, false);
                viewHolder = new NativeViewHolder(v);
            }


        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding goes by holder class, not by view type. For ad rows, IDENTIFIER must still have
        // the value it had when the holder was created, or the cast below throws a
        // ClassCastException.
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder originalViewHolder = (OriginalViewHolder) holder;
            MlabModelEpisode modelEpisode = arrayList.get(position);

            Picasso.get()
                    .load(modelEpisode.episode_still_path)
                    .error(R.drawable.error_image)
                    .placeholder(R.drawable.placeholder)
                    .into(originalViewHolder.item_movie_image);

            originalViewHolder.item_movie_title.setText(modelEpisode.episode_title);
            // The vote average arrives as text and is parsed for the bar at half its value, so
            // "7.4" shows as 3.7 on the bar while the label keeps "7.4". Text that is not a number
            // throws a NumberFormatException here.
            originalViewHolder.item_movie_rating_bar.setRating(Float.valueOf(modelEpisode.episode_vote_average) / 2);
            originalViewHolder.item_movie_rating.setText(modelEpisode.episode_vote_average);

            originalViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadStreamUrl(modelEpisode);
                }
            });

        } else {
            if (MlabConstant.AdsOptions.IDENTIFIER.equals("FACEBOOK")) {
                NativeFacebookViewHolder nativeFacebookViewHolder = (NativeFacebookViewHolder) holder;
                // Rows of this holder are always hidden, and nothing in this adapter fills their
                // ad fields.
                nativeFacebookViewHolder.root_view.setVisibility(View.GONE);
            } else {
                // Visibility is set in both branches because holders are recycled: a row hidden
                // while no ad was loaded must be shown again once an ad has loaded.
                if (!MlabNativeLoader.isLoaded()) {
                    NativeViewHolder nativeViewHolder = (NativeViewHolder) holder;
                    nativeViewHolder.root_view.setVisibility(View.GONE);
                } else {
                    ((NativeViewHolder) holder).root_view.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Builds the request from episode_tmdb, episode_title under the video_episode_Id key and
     * episode_sesion under video_sesion_id, then sends it. Each tap makes a new request.
     */
    private void loadStreamUrl(MlabModelEpisode modelEpisode) {
        BSObject object = new BSObject();
        object.addProperty("method_name", "series_stream");
        object.addProperty("series_tmdb", modelEpisode.episode_tmdb);
        object.addProperty("video_episode_Id", modelEpisode.episode_title);
        object.addProperty("video_sesion_id", modelEpisode.episode_sesion);
        new BSJson.Builder(activity)
                .setServer("https://api.example/api")
                .setObject(object.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener() {
                    @Override
                    public void onError(String currentResponse) {
                        Toast.makeText(activity, currentResponse, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onLoaded(String currentResponse) {
                        // A new list per reply, so an earlier dialog keeps its own servers.
                        MlabConstant.arrayListStreamSeries = new ArrayList<>();
                        try {
                            JsonObject jsonObject = JsonParser.parseString(currentResponse).getAsJsonObject();
                            // If the key is absent, getAsJsonArray returns null and the size call
                            // below throws a NullPointerException. If the reply is not a JSON
                            // object, getAsJsonObject throws an IllegalStateException. Both cases
                            // land in the catch.
                            JsonArray array = jsonObject.getAsJsonArray("BENKKSTUDIO");
                            // Each entry must carry all five keys. A missing key makes get()
                            // return null, and the chained getAs call then throws a
                            // NullPointerException, which the catch below handles.
                            if (array.size() != 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    JsonObject serverObject = array.get(i).getAsJsonObject();
                                    MlabConstant.arrayListStreamSeries.add(
                                            new MlabModelStreamServer(
                                                    serverObject.get("video_id").getAsInt(),
                                                    serverObject.get("video_name").getAsString(),
                                                    serverObject.get("video_tmdb").getAsString(),
                                                    serverObject.get("video_type").getAsString(),
                                                    serverObject.get("video_url").getAsString()));
                                }
                            } else {
                                // An empty array still yields one entry, with id 0 and type "404
                                // NOT FOUND", so the dialog always has at least one row.
                                MlabConstant.arrayListStreamSeries.add(new MlabModelStreamServer(0, "", "0", "404 NOT FOUND", ""));
                            }
                            // The dialog opens only after a parse succeeds. onError and a
                            // failed parse open nothing and tell the user instead.
                            popUpServer();
                        } catch (JsonSyntaxException | NullPointerException | IllegalStateException | UnsupportedOperationException e) {
                            // The list was already replaced at the start of onLoaded, so after a
                            // failure it holds only the entries added before the error, possibly
                            // none.
                            e.printStackTrace();
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }).load();
    }

    /**
     * Reads MlabConstant.arrayListStreamSeries at the moment of the call and hands that list to
     * MlabAdapterStreamServer with the "DETAIL_SERIES" tag. A one-column grid lays out the server
     * rows.
     */
    private void popUpServer() {
        Dialog dialog = new Dialog(activity, R.style.FullDialog);
        View sheetView = activity.getLayoutInflater().inflate(R.layout.dialog_stream_url, null);
        dialog.setContentView(sheetView);

        RecyclerView recyclerView = sheetView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        MlabAdapterStreamServer adapterServer = new MlabAdapterStreamServer(activity, MlabConstant.arrayListStreamSeries, "DETAIL_SERIES");
        recyclerView.setAdapter(adapterServer);

        dialog.show();
    }

    /**
     * The type comes from the model, so ad placeholders are entries in the same list as episodes,
     * and their values must agree with VIEW_ITEM and VIEW_NATIVE as onCreateViewHolder reads them.
     */
    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).episode_view_type;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class OriginalViewHolder extends RecyclerView.ViewHolder {
        ImageView item_movie_image;
        TextView item_movie_title, item_movie_rating, item_movie_description, episode_number;
        FlexibleRatingBar item_movie_rating_bar;
        ConstraintLayout root_view;
        CircleView shape_episode;

        OriginalViewHolder(View view) {
            super(view);
            item_movie_image = view.findViewById(R.id.item_movie_image);
            item_movie_title = view.findViewById(R.id.item_movie_title);
            item_movie_rating_bar = view.findViewById(R.id.item_movie_rating_bar);
            item_movie_rating = view.findViewById(R.id.item_movie_rating);
            item_movie_description = view.findViewById(R.id.item_movie_description);
            shape_episode = view.findViewById(R.id.shape_episode);
            episode_number = view.findViewById(R.id.episode_number);
            root_view = view.findViewById(R.id.root_view);
            // Every episode row is forced to full width and content height, whatever the layout's
            // own params are.
            root_view.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    class NativeViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root_view;

        NativeViewHolder(View view) {
            super(view);
            root_view = view.findViewById(R.id.root_view);
        }
    }

    public class NativeFacebookViewHolder extends RecyclerView.ViewHolder {
        TextView native_ad_title, native_ad_sponsored_label, native_ad_social_context, native_ad_body;
        Button native_ad_call_to_action;
        LinearLayout ad_choices_container;
        CardView root_view;

        NativeFacebookViewHolder(View view) {
            super(view);
            native_ad_title = view.findViewById(R.id.native_ad_title);
            native_ad_sponsored_label = view.findViewById(R.id.native_ad_sponsored_label);
            ad_choices_container = view.findViewById(R.id.ad_choices_container);
            native_ad_social_context = view.findViewById(R.id.native_ad_social_context);
            native_ad_body = view.findViewById(R.id.native_ad_body);
            native_ad_call_to_action = view.findViewById(R.id.native_ad_call_to_action);
            root_view = view.findViewById(R.id.root_view);
        }
    }


}
