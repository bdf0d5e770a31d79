/*
 * Loads a list of seasons from a remote JSON endpoint and shows it in the season screen's
 * RecyclerView. The constructor starts the request at once, so the binding passed in must already
 * be inflated. loadSeason shows the progress bar and sends the request. Both the success and the
 * error callbacks end in iniRecyclerView, which puts an adapter over the shared arrayList, sets up
 * the toolbar and hides the progress bar again. Seasons numbered 0 are dropped while parsing, and
 * a caught parse failure keeps whatever entries were read before it.
 */
package com.galleto.movilab.mlabui.mlabseason;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.benkkstudio.bsjson.BSJson;
import com.benkkstudio.bsjson.BSObject;
import com.benkkstudio.bsjson.Interface.BSJsonV2Listener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.galleto.movilab.databinding.ActivitySeasonBinding;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterSeason;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelSeason;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;

import java.util.ArrayList;

class MlabSeasonPresenter extends MlabBasePresenter {
    private Activity activity;
    private ActivitySeasonBinding binding;

    MlabSeasonPresenter(Activity activity, ActivitySeasonBinding binding) {
        this.activity = activity;
        this.binding = binding;
        loadSeason();
    }

    /**
     * Filled by the success callback and handed by reference to the adapter; each load starts it
     * again as a new empty list.
     */
    private ArrayList<MlabModelSeason> arrayList;

    /**
     * Sends a request carrying the operation name and the series id from MlabConstant, then fills
     * arrayList from the reply.
     */
    private void loadSeason() {
        // Hides the list and shows the progress bar until iniRecyclerView calls loading(false).
        loading(true);
        arrayList = new ArrayList<>();
        BSObject bsObject = new BSObject();
        bsObject.addProperty("method_name", "series_sesion");
        bsObject.addProperty("sesion_tmdb", MlabConstant.SERIES_TMDB);
        new BSJson.Builder(activity)
                .setServer("http://movies-demo.example/api")
                .setObject(bsObject.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener() {
                    @Override
                    public void onLoaded(String result) {
                        try {
                            JsonObject parent = JsonParser.parseString(result).getAsJsonObject();
                            // If the reply has no array under this key, array is null and the loop
                            // throws NullPointerException, which the catch absorbs, leaving the
                            // list empty.
                            JsonArray array = parent.getAsJsonArray("BENKKSTUDIO");
                            for (int i = 0; i < array.size(); i++) {
                                JsonObject mainObject = array.get(i).getAsJsonObject();
                                // Skips entries whose season number is 0; for entries numbered 0,
                                // 1 and 2, only seasons 1 and 2 are added.
                                if (mainObject.get("sesion_season_number").getAsInt() != 0) {
                                    // Each field is read as a required member, so a missing one
                                    // throws NullPointerException and stops the loop, and the
                                    // entries added before it stay in the list; the last argument
                                    // is the same fixed 0 for every season.
                                    arrayList.add(new MlabModelSeason(
                                            mainObject.get("sesion_id").getAsInt(),
                                            mainObject.get("sesion_tmdb").getAsString(),
                                            mainObject.get("sesion_season_number").getAsString(),
                                            mainObject.get("sesion_episode_count").getAsString(),
                                            mainObject.get("sesion_poster_path").getAsString(),
                                            mainObject.get("sesion_overview").getAsString(),
                                            0));
                                }
                            }
                        } catch (JsonSyntaxException | NullPointerException | IllegalStateException | UnsupportedOperationException e) {
                            e.printStackTrace();
                        }
                        // Sits after the try block, so a caught parse error still swaps the
                        // progress bar for the list.
                        iniRecyclerView();
                    }

                    @Override
                    public void onError(String error) {
                        // On a failed request the adapter gets the empty list created in
                        // loadSeason, and the error text is shown as a short toast.
                        iniRecyclerView();
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                })
                .load();
    }

    /**
     * Builds a new adapter on each call, so it shows whatever arrayList holds at that moment.
     */
    private void iniRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(new MlabAdapterSeason(activity, arrayList));
        binding.appbarLayout.toolbarTitle.setText(MlabConstant.Sesion.SESION_TITLE);
        // The toolbar image acts as the back button and closes the activity.
        binding.appbarLayout.toolbarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        loading(false);
    }

    /**
     * Sets the list and the progress bar to opposite states, so exactly one of them is visible.
     */
    private void loading(boolean load) {
        binding.recyclerView.setVisibility(load ? View.GONE : View.VISIBLE);
        binding.progressBar.setVisibility(load ? View.VISIBLE : View.GONE);
    }
}
