/*
 * Loads and shows one list whose content depends on the shared static
 * MlabConstant.MOVIE_IDENTIFIER. loadData chooses the source: local watch history for featured, a
 * series request, a nested live TV category request, or a movies request for the other
 * identifiers. Each path fills one of the list fields and ends in initRecyclerView. That method
 * picks the matching adapter and toolbar title, wires the toolbar buttons and hides the spinner.
 * loading(true) at the start and loading(false) in initRecyclerView bracket every load, including
 * failed network calls.
 */
package com.galleto.movilab.mlabui.mlabmovie;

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
import com.galleto.movilab.R;
import com.galleto.movilab.databinding.FragmentMovieBinding;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterMovie;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterSeries;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterTvCategory;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;
import com.galleto.movilab.mlabdata.mlabdatabasae.MlabDatabaseHandler;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelLiveTv;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelSeries;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelTvCategory;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;

import java.util.ArrayList;

public class MLabMoviePresenter extends MlabBasePresenter {

    /**
     * MlabConstant.MOVIE_IDENTIFIER is matched against these values. They choose the request in
     * loadData and both the adapter and the title in initRecyclerView.
     */
    public static final String FEATURED_IDENTIFIER = "Featured Movie";
    public static final String POPULAR_IDENTIFIER = "Popular Movie";
    public static final String LATEST_IDENTIFIER = "Latest Movie";
    public static final String CATEGORY_IDENTIFIER = "Category";
    public static final String TV_SERIES = "TV Series";
    public static final String LIVE_TV = "Live TV";

    private Activity activity;
    private FragmentMovieBinding binding;
    private MlabDatabaseHandler databaseHandler;
    /**
     * Filled by the featured and default movie paths. initRecyclerView shows it for every
     * identifier that is neither TV_SERIES nor LIVE_TV.
     */
    private ArrayList<MlabModelMovies> arrayList;
    private ArrayList<MlabModelSeries> arrayListSeries;
    private ArrayList<MlabModelLiveTv> arrayListTv;
    /**
     * One entry per live TV category, each with its own channel list.
     */
    private ArrayList<MlabModelTvCategory> arrayListTvCategory;

    MLabMoviePresenter(Activity activity, FragmentMovieBinding binding) {
        this.activity = activity;
        this.binding = binding;
        databaseHandler = new MlabDatabaseHandler(activity);
    }

    /**
     * The request is chosen when this runs, but initRecyclerView checks the identifier again when
     * the response arrives. If the identifier changes in between, the list that was filled and the
     * adapter shown may not match.
     */
    protected void loadData(){
        // Shows the spinner and hides the list until initRecyclerView turns them back.
        loading(true);

        switch (MlabConstant.MOVIE_IDENTIFIER){
            case FEATURED_IDENTIFIER:
                // The featured page is read from the local database at once, with no network call.
                arrayList = databaseHandler.getAllHistory();
                initRecyclerView();
                break;

            case TV_SERIES: {
                // Reset before the request so the series list holds only this load's results and
                // is empty, not null, if the call fails.
                arrayListSeries = new ArrayList<>();
                BSObject params = new BSObject();
                params.addProperty("method_name", "all_series");

                new BSJson.Builder(activity).setServer("http://movies.example/api")
                        .setObject(params.getProperty())
                        .setMethod(0)
                        .setListener(new BSJsonV2Listener() {
                            @Override
                            public void onLoaded(String result) {
                                // Only malformed JSON is caught. In that case, entries added
                                // before the failure stay in the list and are still shown.
                                try {
                                    JsonObject object = JsonParser.parseString(result).getAsJsonObject();
                                    JsonArray seriesArray = object.getAsJsonArray("BENKKSTUDIO");
                                    // Each array element becomes one MlabModelSeries, with fields
                                    // read by name in constructor order.
                                    for(int i = 0; i < seriesArray.size(); i ++){
                                        JsonObject obj = seriesArray.get(i).getAsJsonObject();
                                        arrayListSeries.add(new MlabModelSeries(
                                                obj.get("series_id").getAsInt(),
                                                obj.get("series_tmdb").getAsString(),
                                                obj.get("series_backdrop_path").getAsString(),
                                                obj.get("series_first_air_date").getAsString(),
                                                obj.get("series_genres").getAsString(),
                                                obj.get("series_homepage").getAsString(),
                                                obj.get("series_in_production").getAsString(),
                                                obj.get("series_languages").getAsString(),
                                                obj.get("series_number_of_episodes").getAsString(),
                                                obj.get("series_number_of_seasons").getAsString(),
                                                obj.get("series_origin_country").getAsString(),
                                                obj.get("series_original_language").getAsString(),
                                                obj.get("series_original_name").getAsString(),
                                                obj.get("series_overview").getAsString(),
                                                obj.get("series_poster_path").getAsString(),
                                                obj.get("series_status").getAsString(),
                                                obj.get("series_type").getAsString(),
                                                obj.get("series_vote_average").getAsString(),
                                                obj.get("series_vote_count").getAsString(),
                                                0));
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }

                                initRecyclerView();
                            }

                            @Override
                            public void onError(String result) {
                                // Network errors still render, so the spinner goes away and
                                // whatever the list holds is shown. For this path that is the
                                // empty list created above.
                                initRecyclerView();
                                Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                            }
                        })
                        .load();
            }
            break;

            case LIVE_TV: {
                // Reset so a failed call shows an empty category list instead of a previous load's
                // data.
                arrayListTvCategory = new ArrayList<>();
                BSObject params = new BSObject();
                params.addProperty("method_name", "all_tv");

                new BSJson.Builder(activity)
                        .setServer("http://movies.example/api")
                        .setObject(params.getProperty())
                        .setMethod(0)
                        .setListener(new BSJsonV2Listener() {
                            @Override
                            public void onLoaded(String result) {
                                try {
                                    JsonObject object = JsonParser.parseString(result).getAsJsonObject();
                                    // Each top-level element is a category whose ALL_TV array
                                    // holds its channels.
                                    JsonArray categoryArray = object.getAsJsonArray("BENKKSTUDIO");
                                    for(int i = 0; i < categoryArray.size(); i ++){
                                        JsonObject obj = categoryArray.get(i).getAsJsonObject();

                                        JsonArray livetv = obj.getAsJsonArray("ALL_TV");
                                        // A new list is made per category, so each
                                        // MlabModelTvCategory keeps its own channels. Reusing one
                                        // list would give every category the channels of all the
                                        // categories.
                                        arrayListTv = new ArrayList<>();

                                        for(int j = 0; j < livetv.size(); j ++){
                                            JsonObject channel = livetv.get(j).getAsJsonObject();
                                            arrayListTv.add(new MlabModelLiveTv(
                                                    channel.get("livetv_name").getAsString(),
                                                    channel.get("livetv_url").getAsString(),
                                                    channel.get("livetv_image").getAsString()
                                            ));
                                        }

                                        // Built after its channels are parsed, so the category
                                        // gets its complete channel list.
                                        MlabModelTvCategory modelLiveTvCategory = new MlabModelTvCategory(
                                                obj.get("livetv_category_id").getAsInt(),
                                                obj.get("livetv_category_name").getAsString(),
                                                arrayListTv
                                        );

                                        arrayListTvCategory.add(modelLiveTvCategory);
                                    }

                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }

                                initRecyclerView();
                            }

                            @Override
                            public void onError(String result) {
                                initRecyclerView();
                                Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                            }
                        })
                        .load();
            }
            break;

            default: {
                // Reset so the default path never shows results from an earlier load.
                arrayList = new ArrayList<>();
                BSObject params = new BSObject();
                params.addProperty("method_name", "movies_all");
                // The server receives the identifier string itself, for example "Popular Movie" or
                // "Latest Movie", to choose which movies to return.
                params.addProperty("movies_identifier", MlabConstant.MOVIE_IDENTIFIER);
                if(MlabConstant.MOVIE_IDENTIFIER.equals(CATEGORY_IDENTIFIER)){
                    // Only the category page sends a category id. Integer.valueOf throws
                    // NumberFormatException if MlabConstant.MOVIE_CID is not numeric, and that
                    // happens before any request is sent.
                    params.addProperty("movies_cid", Integer.valueOf(MlabConstant.MOVIE_CID));
                }

                new BSJson.Builder(activity).setServer("http://movies.example/api")
                        .setObject(params.getProperty())
                        .setMethod(0)
                        .setListener(new BSJsonV2Listener() {
                            @Override
                            public void onLoaded(String result) {
                                try {
                                    JsonObject object = JsonParser.parseString(result).getAsJsonObject();
                                    JsonArray moviesArray = object.getAsJsonArray("BENKKSTUDIO");
                                    // Each element becomes one MlabModelMovies. Integer fields use
                                    // getAsInt and all others getAsString, in constructor order.
                                    for(int i = 0; i < moviesArray.size(); i ++){
                                        JsonObject obj = moviesArray.get(i).getAsJsonObject();
                                        arrayList.add(new MlabModelMovies(
                                                obj.get("movies_id").getAsInt(),
                                                obj.get("movies_cid").getAsInt(),
                                                obj.get("movies_stream").getAsString(),
                                                obj.get("movies_tmdb").getAsString(),
                                                obj.get("movies_genre").getAsString(),
                                                obj.get("movies_type").getAsString(),
                                                obj.get("tmdb_backdrop_path").getAsString(),
                                                obj.get("tmdb_budget").getAsString(),
                                                obj.get("tmdb_homepage").getAsString(),
                                                obj.get("tmdb_original_language").getAsString(),
                                                obj.get("tmdb_original_title").getAsString(),
                                                obj.get("tmdb_overview").getAsString(),
                                                obj.get("tmdb_poster_path").getAsString(),
                                                obj.get("tmdb_release_date").getAsString(),
                                                obj.get("tmdb_revenue").getAsString(),
                                                obj.get("tmdb_runtime").getAsString(),
                                                obj.get("tmdb_vote_average").getAsString(),
                                                obj.get("tmdb_vote_count").getAsString(),
                                                obj.get("tmdb_production_countries").getAsString(),
                                                obj.get("tmdb_spoken_languages").getAsString(),
                                                0
                                        ));
                                    }
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();
                                }

                                // Renders whether parsing finished or stopped partway, since the
                                // catch above only logs.
                                initRecyclerView();
                            }

                            @Override
                            public void onError(String result) {
                                initRecyclerView();
                                Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
                            }
                        })
                        .load();
            }
        }
    }

    private void initRecyclerView(){
        // A span count of 1 makes the grid a single-column list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        // TV_SERIES uses the series adapter and LIVE_TV the category adapter. Every other
        // identifier, including featured, falls through to the movie adapter backed by arrayList.
        if(MlabConstant.MOVIE_IDENTIFIER.equals(TV_SERIES)){
            binding.recyclerView.setAdapter(new MlabAdapterSeries(activity, arrayListSeries, false));
        } else if (MlabConstant.MOVIE_IDENTIFIER.equals(LIVE_TV)){
            binding.recyclerView.setAdapter(new MlabAdapterTvCategory(activity, arrayListTvCategory));
        } else {
            binding.recyclerView.setAdapter(new MlabAdapterMovie(activity, arrayList, false));
        }

        // An identifier not listed here leaves the toolbar title unchanged.
        switch (MlabConstant.MOVIE_IDENTIFIER){
            case FEATURED_IDENTIFIER:
                binding.appbarLayout.toolbarTitle.setText(activity.getString(R.string.continue_page));
                break;

            case CATEGORY_IDENTIFIER:
                binding.appbarLayout.toolbarTitle.setText(activity.getString(R.string.category_page));
                break;

            case POPULAR_IDENTIFIER:
                binding.appbarLayout.toolbarTitle.setText(activity.getString(R.string.popular_page));
                break;

            case LATEST_IDENTIFIER:
                binding.appbarLayout.toolbarTitle.setText(activity.getString(R.string.latest_page));
                break;

            case TV_SERIES:
                binding.appbarLayout.toolbarTitle.setText(activity.getString(R.string.tv_series_page));
                break;

            case LIVE_TV:
                binding.appbarLayout.toolbarTitle.setText(activity.getString(R.string.live_tv_page));
                break;
        }

        // The click listeners are set again on each render. Each call replaces the previous
        // listener, so they do not pile up.
        binding.appbarLayout.toolbarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's image button goes through the activity's back handling, so from a
                // page other than 0 it returns to page 0.
                activity.onBackPressed();
            }
        });

        binding.appbarLayout.toolbarSearch.setVisibility(View.VISIBLE);
        binding.appbarLayout.toolbarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tags the search as coming from this list page and switches the main pager to
                // page 3. The cast requires the host activity to be MlabMainActivity.
                MlabConstant.SearchFrom.IDENTIFIER = "FROM_SERIES";
                ((MlabMainActivity) activity).binding.viewPager.setCurrentItem(3);
            }
        });

        // Reached on every path, whether it was success, a parse failure or a network error, so
        // the spinner never stays up after initRecyclerView runs.
        loading(false);
    }

    private void loading(boolean isLoading){
        // The spinner and the list are always toggled opposite each other, so exactly one of them
        // is visible.
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }
}
