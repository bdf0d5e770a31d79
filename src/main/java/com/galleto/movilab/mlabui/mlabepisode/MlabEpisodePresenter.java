/*
 * Loads the episodes of one season and shows them in a three-column grid. The constructor starts
 * the request at once, so the binding it receives must already be inflated. loadEpisodes reads the
 * season and TMDB ids from static MlabConstant.Episode fields, shows the progress bar and fetches
 * JSON. onLoaded parses each entry of the BENKKSTUDIO array into arrayList, and both callbacks end
 * in iniRecyclerView, which attaches the adapter and reveals the grid.
 */
package com.galleto.movilab.mlabui.mlabepisode;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.benkkstudio.bsjson.BSJson;
import com.benkkstudio.bsjson.BSObject;
import com.benkkstudio.bsjson.Interface.BSJsonV2Listener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.galleto.movilab.databinding.ActivityEpisodeBinding;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterEpisode;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelEpisode;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;

import java.util.ArrayList;

class MlabEpisodePresenter extends MlabBasePresenter {

    private Activity activity;
    private ActivityEpisodeBinding binding;
    /**
     * Filled by the response callback and handed to the adapter; recreated at the start of each
     * loadEpisodes call.
     */
    private ArrayList<MlabModelEpisode> arrayList;

    MlabEpisodePresenter(Activity activity, ActivityEpisodeBinding binding) {
        this.activity = activity;
        this.binding = binding;
        loadEpisodes();
    }

    private void loadEpisodes() {
        loading(true);
        // Created before the request, so onError still has an empty list to give the adapter.
        arrayList = new ArrayList<>();
        final BSObject json = new BSObject();
        json.addProperty("method_name", "series_episode");
        json.addProperty("episode_sesion", MlabConstant.Episode.SEASON_ID);
        json.addProperty("sesion_tmdb", MlabConstant.Episode.TMDB_ID);
        new BSJson.Builder(activity)
                .setServer("http://api.example/moviesdemo/api")
                .setObject(json.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener() {
                    @Override
                    public void onLoaded(String result) {
                        try {
                            // Expects a JSON object whose BENKKSTUDIO key holds an array of
                            // episode objects; each element's fields are read by name and passed
                            // positionally to MlabModelEpisode, so a missing or null field throws
                            // and the loop stops at that entry.
                            JsonObject _jsonObject = JsonParser.parseString(result).getAsJsonObject();
                            JsonArray _jsonArray = _jsonObject.getAsJsonArray("BENKKSTUDIO");
                            for (int i = 0; i < _jsonArray.size(); i++){
                                JsonObject _json = _jsonArray.get(i).getAsJsonObject();
                                arrayList.add(
                                        new MlabModelEpisode(
                                                _json.get("episode_id").getAsInt(),
                                                _json.get("episode_tmdb").getAsString(),
                                                _json.get("episode_sesion").getAsString(),
                                                _json.get("episode_title").getAsString(),
                                                _json.get("episode_still_path").getAsString(),
                                                _json.get("episode_stream").getAsString(),
                                                _json.get("episode_vote_average").getAsString(),
                                                _json.get("episode_vote_count").getAsString(),
                                                0
                                        )
                                );
                            }
                        } catch (JsonSyntaxException | NullPointerException | IllegalStateException | UnsupportedOperationException e) {
                            // On malformed JSON, a missing array or a missing or null field the
                            // episodes parsed so far are kept.
                            e.printStackTrace();
                        }
                        // Runs after a parse error too, so once a response arrives the progress
                        // bar is hidden and the grid is built. onError builds it empty and says why.
                        iniRecyclerView();
                    }

                    @Override
                    public void onError(String error) {
                        iniRecyclerView();
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                }).load();
    }

    private void iniRecyclerView() {
        // Each call sets a new three-column layout manager and a new adapter, replacing any from
        // before.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(new MlabAdapterEpisode(activity, arrayList));
        // The title comes from static MlabConstant.Sesion.SESION_TITLE, not from the response.
        binding.appbarLayout.toolbarTitle.setText(MlabConstant.Sesion.SESION_TITLE);
        // Tapping the toolbar image closes this screen.
        binding.appbarLayout.toolbarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        // Hiding the progress bar last keeps it on screen until the adapter is attached.
        loading(false);
    }

    private void loading(boolean load) {
        // Visibility is toggled as a pair: true shows the progress bar and hides the grid, false
        // does the reverse.
        binding.recyclerView.setVisibility(load ? View.GONE : View.VISIBLE);
        binding.progressBar.setVisibility(load ? View.VISIBLE : View.GONE);
    }
}
