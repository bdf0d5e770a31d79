/*
 * Fetches the movies of one genre and shows them in a single-column list, or a not-found view when
 * none come back. initView must be called first, since loadMovies builds its request with the
 * stored activity and writes to the stored binding. loadMovies shows the progress bar and sends
 * the genre with method_name movies_by_genre. On success it parses the BENKKSTUDIO array into
 * arrayList before attaching the adapter. An empty array, malformed JSON or a request error hides
 * the progress bar and shows notFound instead.
 */
package com.galleto.movilab.mlabui.mlabgenre;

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
import com.galleto.movilab.databinding.FragmentGenreBinding;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterMovie;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;

import java.util.ArrayList;

public class MlabGenrePresenter extends MlabBasePresenter {

    private Activity activity;
    private FragmentGenreBinding binding;
    /**
     * Replaced at the start of each loadMovies call and again when a response arrives, so each
     * response fills a fresh list.
     */
    private ArrayList<MlabModelMovies> arrayList;

    /**
     * Each call replaces both fields; later loads use the last activity and binding passed here.
     */
    protected void initView(Activity activity, FragmentGenreBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    protected void loadMovies(String genre) {
        arrayList = new ArrayList<>();
        loading(true);
        final BSObject json = new BSObject();
        json.addProperty("method_name", "movies_by_genre");
        json.addProperty("movies_genre", genre);
        new BSJson.Builder(activity)
                .setServer("http://api.example/moviesdemo/api")
                .setObject(json.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener() {
                    @Override
                    public void onLoaded(String result) {
                        try {
                            // Replaces the list again, so entries added before this response are
                            // dropped and every response starts from empty.
                            arrayList = new ArrayList<>();
                            JsonObject _jsonObject = JsonParser.parseString(result).getAsJsonObject();
                            JsonArray _jsonArray = _jsonObject.getAsJsonArray("BENKKSTUDIO");
                            // An empty array shows notFound. recyclerView stays hidden from
                            // loading(true), and no adapter is set.
                            if (_jsonArray.size() == 0) {
                                showNotFound(true);
                            } else {
                                for (int i = 0; i < _jsonArray.size(); i++) {
                                    JsonObject _json = _jsonArray.get(i).getAsJsonObject();
                                    // Fields are read by name and passed positionally to
                                    // MlabModelMovies; movies_id and movies_cid are read as ints,
                                    // the rest as strings.
                                    arrayList.add(
                                            new MlabModelMovies(
                                                    _json.get("movies_id").getAsInt(),
                                                    _json.get("movies_cid").getAsInt(),
                                                    _json.get("movies_stream").getAsString(),
                                                    _json.get("movies_tmdb").getAsString(),
                                                    _json.get("movies_genre").getAsString(),
                                                    _json.get("movies_type").getAsString(),
                                                    _json.get("tmdb_backdrop_path").getAsString(),
                                                    _json.get("tmdb_budget").getAsString(),
                                                    _json.get("tmdb_homepage").getAsString(),
                                                    _json.get("tmdb_original_language").getAsString(),
                                                    _json.get("tmdb_original_title").getAsString(),
                                                    _json.get("tmdb_overview").getAsString(),
                                                    _json.get("tmdb_poster_path").getAsString(),
                                                    _json.get("tmdb_release_date").getAsString(),
                                                    _json.get("tmdb_revenue").getAsString(),
                                                    _json.get("tmdb_runtime").getAsString(),
                                                    _json.get("tmdb_vote_average").getAsString(),
                                                    _json.get("tmdb_vote_count").getAsString(),
                                                    _json.get("tmdb_production_countries").getAsString(),
                                                    _json.get("tmdb_spoken_languages").getAsString(),
                                                    0
                                            )
                                    );
                                }
                                // Reached only for a non-empty array. After a parse error or
                                // onError, notFound is shown instead.
                                initRecyclerView();
                            }

                        } catch (JsonSyntaxException e) {
                            // Only JsonSyntaxException is caught here; it is logged and notFound
                            // is shown, leaving the list hidden.
                            e.printStackTrace();
                            showNotFound(true);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Same screen state as an empty result, plus a toast of the error text;
                        // the list stays hidden.
                        showNotFound(true);
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                }).load();
    }

    private void initRecyclerView() {
        // A span count of 1 makes the grid a single column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recyclerView.setAdapter(new MlabAdapterMovie(activity, arrayList, false));
        // The progress bar is hidden only after the adapter is attached.
        loading(false);
    }

    private void loading(boolean isLoading) {
        // true shows the progress bar and hides the list, and false does the reverse; notFound is
        // not touched here.
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    private void showNotFound(boolean show) {
        // The progress bar is set opposite to notFound: true hides the progress bar and shows
        // notFound, false brings the progress bar back and hides notFound. recyclerView is left as
        // it is.
        binding.progressBar.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.notFound.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
