/*
 * Fetches movies, series or live TV channels from a JSON API and shows them in one list that the
 * search bar filters. A segmented switch chooses the category: positions 0, 1 and 2 call
 * loadMovies, loadSeries and loadTv. Each loader shows the progress bar, sends a request named by
 * "method_name", turns each entry of the response's "BENKKSTUDIO" array into a model and then
 * calls its own recycler setup method. Each setup method puts a new adapter on the shared recycler
 * view and swaps the single stored TextWatcher, so typing filters only the list on screen.
 */
package com.galleto.movilab.mlabui.mlabsearch;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.benkkstudio.bsjson.BSJson;
import com.benkkstudio.bsjson.BSObject;
import com.benkkstudio.bsjson.Interface.BSJsonV2Listener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.galleto.movilab.databinding.FragmentSearchBinding;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterLiveTv;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterMovie;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterSeries;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelLiveTv;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelSeries;
import com.galleto.movilab.mlabdata.mlabsegmentedbutton.SegmentedButtonGroup;

import java.util.ArrayList;
import java.util.Locale;

class MlabSearchPresenter extends MlabBasePresenter {

    private Activity activity;
    private FragmentSearchBinding binding;
    private ArrayList<MlabModelLiveTv> arrayListLive;
    private ArrayList<MlabModelSeries> arrayListSeries;
    private ArrayList<MlabModelMovies> arrayList;
    private TextWatcher textWatcher;

    MlabSearchPresenter(Activity activity, FragmentSearchBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // The constructor only wires the switch; the first load comes from the fragment calling
        // loadMovies.
        initRadio();
    }

    private void initRadio() {
        binding.searchSwitch.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                // Positions other than 0, 1 and 2 are ignored and leave the current list in place.
                switch (position) {
                    case 0:
                        loadMovies();
                        break;
                    case 1:
                        loadSeries();
                        break;
                    case 2:
                        loadTv();
                        break;
                }
            }
        });
    }

    private void loadSeries() {
        // Shows the progress bar and hides the list until initRecyclerViewSeries calls
        // loading(false), after the answer or an error.
        loading(true);
        // A fresh list for each request means results from earlier loads never pile up;
        // initRecyclerViewSeries builds its adapter from this list.
        this.arrayListSeries = new ArrayList<>();
        BSObject object = new BSObject();
        object.addProperty("method_name","all_series");
        BSJson.Builder builder = new BSJson.Builder(activity);
        builder.setServer("http://api.example/movies/api").setObject(object.getProperty()).setMethod(0).setListener(new BSJsonV2Listener() {
            @Override
            public void onLoaded(String response) {
                try {
                    JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                    JsonArray array = root.getAsJsonArray("BENKKSTUDIO");
                    for (int i = 0; i < array.size(); i++) {
                        JsonObject item = array.get(i).getAsJsonObject();
                        MlabModelSeries series = new MlabModelSeries(
                                item.get("series_id").getAsInt(),
                                item.get("series_tmdb").getAsString(),
                                item.get("series_backdrop_path").getAsString(),
                                item.get("series_first_air_date").getAsString(),
                                item.get("series_genres").getAsString(),
                                item.get("series_homepage").getAsString(),
                                item.get("series_in_production").getAsString(),
                                item.get("series_languages").getAsString(),
                                item.get("series_number_of_episodes").getAsString(),
                                item.get("series_number_of_seasons").getAsString(),
                                item.get("series_origin_country").getAsString(),
                                item.get("series_original_language").getAsString(),
                                item.get("series_original_name").getAsString(),
                                item.get("series_overview").getAsString(),
                                item.get("series_poster_path").getAsString(),
                                item.get("series_status").getAsString(),
                                item.get("series_type").getAsString(),
                                item.get("series_vote_average").getAsString(),
                                item.get("series_vote_count").getAsString(),
                                0
                        );
                        arrayListSeries.add(series);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // This runs after the try block, so the progress bar is hidden after a good
                // response and after a JSON syntax error alike.
                initRecyclerViewSeries();
            }

            @Override
            public void onError(String err) {
                // The error path still builds the list, which is empty here, so the progress bar
                // goes away and the old results are replaced before the error text is shown.
                initRecyclerViewSeries();
                Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
            }
        }).load();
    }

    /**
     * Protected so that the fragment can start the first load. "movies_identifier" set to "ALL" is
     * sent with the movie request, unlike the series and live requests.
     */
    protected void loadMovies() {
        loading(true);
        // A new list each call, as in loadSeries, so repeated loads or switching back to movies
        // never duplicate entries.
        this.arrayList = new ArrayList<>();
        BSObject bsObject = new BSObject();
        bsObject.addProperty("method_name","movies_all");
        bsObject.addProperty("movies_identifier","ALL");
        BSJson.Builder builder = new BSJson.Builder(activity);
        builder.setServer("http://api.example/movies/api").setObject(bsObject.getProperty()).setMethod(0).setListener(new BSJsonV2Listener() {
            @Override
            public void onLoaded(String response) {
                try {
                    JsonObject object = JsonParser.parseString(response).getAsJsonObject();
                    JsonArray array = object.getAsJsonArray("BENKKSTUDIO");
                    for (int i = 0; i < array.size(); i++) {
                        JsonObject item = array.get(i).getAsJsonObject();
                        MlabModelMovies movies = new MlabModelMovies(
                                item.get("movies_id").getAsInt(),
                                item.get("movies_cid").getAsInt(),
                                item.get("movies_stream").getAsString(),
                                item.get("movies_tmdb").getAsString(),
                                item.get("movies_genre").getAsString(),
                                item.get("movies_type").getAsString(),
                                item.get("tmdb_backdrop_path").getAsString(),
                                item.get("tmdb_budget").getAsString(),
                                item.get("tmdb_homepage").getAsString(),
                                item.get("tmdb_original_language").getAsString(),
                                item.get("tmdb_original_title").getAsString(),
                                item.get("tmdb_overview").getAsString(),
                                item.get("tmdb_poster_path").getAsString(),
                                item.get("tmdb_release_date").getAsString(),
                                item.get("tmdb_revenue").getAsString(),
                                item.get("tmdb_runtime").getAsString(),
                                item.get("tmdb_vote_average").getAsString(),
                                item.get("tmdb_vote_count").getAsString(),
                                item.get("tmdb_production_countries").getAsString(),
                                item.get("tmdb_spoken_languages").getAsString(),
                                0
                        );
                        arrayList.add(movies);
                    }
                } catch (JsonSyntaxException e) {
                    // A response that is not valid JSON is logged and leaves arrayList empty, so
                    // an empty movie list is shown.
                    e.printStackTrace();
                }
                initRecyclerView();
            }

            @Override
            public void onError(String err) {
                // On error the list is rebuilt from the empty arrayList so loading ends, then the
                // error text from the request is toasted.
                initRecyclerView();
                Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
            }
        }).load();
    }

    private void loadTv() {
        loading(true);
        // Replaced per request, so initRecyclerViewTv always builds from the channels of the
        // latest response.
        arrayListLive = new ArrayList<>();
        BSObject bsObject = new BSObject();
        bsObject.addProperty("method_name","all_live");
        BSJson.Builder builder = new BSJson.Builder(activity);
        builder.setServer("http://api.example/movies/api").setObject(bsObject.getProperty()).setMethod(0).setListener(new BSJsonV2Listener() {
            @Override
            public void onLoaded(String response) {
                try {
                    JsonObject object = JsonParser.parseString(response).getAsJsonObject();
                    JsonArray array = object.getAsJsonArray("BENKKSTUDIO");
                    for (int i = 0; i < array.size(); i++) {
                        JsonObject item = array.get(i).getAsJsonObject();
                        // Each channel keeps only its name, URL and image; other fields in the
                        // entry are ignored.
                        MlabModelLiveTv modelLiveTv = new MlabModelLiveTv(
                                item.get("livetv_name").getAsString(),
                                item.get("livetv_url").getAsString(),
                                item.get("livetv_image").getAsString()
                        );
                        arrayListLive.add(modelLiveTv);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // Called after the try block, so the grid appears even when the response could not
                // be parsed.
                initRecyclerViewTv();
            }

            @Override
            public void onError(String err) {
                initRecyclerViewTv();
                Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
            }
        }).load();
    }

    private void initRecyclerView() {
        MlabAdapterMovie adapter = new MlabAdapterMovie(activity,arrayList,false);
        // Movies and series use a vertical list, while live TV switches the same recycler view to
        // a two-column grid, so each setup method must set its own layout manager.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Removing the previous watcher first keeps exactly one watcher on the search bar. Without
        // it, watchers from earlier loads would go on filtering adapters that are no longer shown.
        binding.searchBar.removeTextChangedListener(textWatcher);
        binding.searchBar.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query is lower-cased with the default locale before it reaches the adapter;
                // for example, typing "Matrix" sends "matrix". Text already in the bar when this
                // adapter is installed is not applied until the next edit.
                adapter.search(s.toString().toLowerCase(Locale.getDefault()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Loading ends only after the adapter and watcher are in place, so the list appears
        // already set up.
        loading(false);
    }

    private void initRecyclerViewSeries() {
        MlabAdapterSeries adapter = new MlabAdapterSeries(activity,arrayListSeries, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // The same swap as for movies: the old watcher goes so that typing filters this series
        // adapter only.
        binding.searchBar.removeTextChangedListener(textWatcher);
        binding.searchBar.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.search(s.toString().toLowerCase(Locale.getDefault()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // This hides the progress bar and shows the series list, including when the list is empty
        // after an error.
        loading(false);
    }

    private void initRecyclerViewTv() {
        MlabAdapterLiveTv adapter = new MlabAdapterLiveTv(activity,arrayListLive, true);
        // Live TV uses a two-column grid in place of the vertical list the other categories use.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // The same watcher swap as the other setup methods, now aimed at the live TV adapter.
        binding.searchBar.removeTextChangedListener(textWatcher);
        binding.searchBar.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.search(s.toString().toLowerCase(Locale.getDefault()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        loading(false);
    }

    /**
     * The progress bar and the list always have opposite visibility: true shows only the bar,
     * false shows only the list.
     */
    private void loading(boolean status) {
        binding.progressBar.setVisibility(status ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(status ? View.GONE : View.VISIBLE);
    }
}
