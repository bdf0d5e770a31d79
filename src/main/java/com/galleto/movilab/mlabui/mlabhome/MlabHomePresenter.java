/*
 * Builds and drives the home screen. The constructor wires click handlers, starts a home_movies
 * request and injects a left sliding drawer. The parsed response fills one list per section;
 * initRecyclerView binds those lists to horizontal rows and the slider, and initTab turns the
 * genre names into tabs. The featured row comes from databaseHandler.getAllHistory() instead of
 * the server. Navigation switches the host MlabMainActivity's view pager by index (0 to 3), and
 * choices reach other code through static fields of MlabConstant.
 */
package com.galleto.movilab.mlabui.mlabhome;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.benkkstudio.bsjson.BSJson;
import com.benkkstudio.bsjson.BSObject;
import com.benkkstudio.bsjson.Interface.BSJsonV2Listener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.galleto.movilab.R;
import com.galleto.movilab.databinding.FragmentHomeBinding;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterCategories;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterLiveTv;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterMovie;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterSeries;
import com.galleto.movilab.mlabdata.mlabadapter.MlabSliderAdapter;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenterMVP;
import com.galleto.movilab.mlabdata.mlabdatabasae.MlabDatabaseHandler;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelCategories;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelLiveTv;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelSeries;
import com.galleto.movilab.mlabdata.mlabutils.MlabBSAnimator;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.yarolegovich.slidingrootnav.SlideGravity;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import java.util.ArrayList;

public class MlabHomePresenter extends MlabBasePresenterMVP<MlabHomeView> {

    /**
     * One list per home section. loadMovies replaces every list with a new instance on each load,
     * so a refresh never appends to earlier data.
     */
    private ArrayList<MlabModelMovies> arrayListLatest;
    private ArrayList<MlabModelMovies> arrayListPopular;
    private ArrayList<MlabModelMovies> arrayListFeatured;

    private ArrayList<String> arrayListGenre;
    private ArrayList<MlabModelMovies> arrayListSlider;
    private ArrayList<MlabModelCategories> arrayListCategories;
    private ArrayList<MlabModelSeries> arrayListSeries;
    private ArrayList<MlabModelLiveTv> arrayListLiveTv;

    /**
     * Both the binding and the fragment manager come from MlabHomeFragment; the manager is the
     * activity's support fragment manager, which initTab uses for the genre pager.
     */
    private FragmentHomeBinding binding;
    private FragmentManager fragmentManager;

    private Activity activity;
    private MlabDatabaseHandler databaseHandler;

    /**
     * Static so it outlives this presenter. initDrawer overwrites it each time a presenter is
     * built, and the homeMenu click reads whichever instance was stored last.
     */
    public static SlidingRootNav slidingRootNav;

    MlabHomePresenter(Activity activity, FragmentHomeBinding binding, FragmentManager fragmentManager) {
        this.activity = activity;
        this.binding = binding;
        this.fragmentManager = fragmentManager;

        databaseHandler = new MlabDatabaseHandler(activity);

        // Listeners are attached before the drawer exists. The homeMenu click only reads
        // slidingRootNav when tapped, and by then initDrawer has set it.
        initClickListener();
        loadMovies();
        initDrawer();
    }

    /**
     * Shows the progress bar, resets the lists and sends the request; the listener parses the
     * reply and then rebuilds the rows and tabs. The swipe refresh also calls this method.
     */
    private void loadMovies() {
        loading(true);

        // Featured is filled synchronously from the local database, so its row can be shown or
        // hidden before the request answers and is checked again in initRecyclerView.
        arrayListFeatured = databaseHandler.getAllHistory();
        binding.linearFeatured.setVisibility(arrayListFeatured.size() == 0 ? View.GONE : View.VISIBLE);
        arrayListLatest = new ArrayList<>();
        arrayListPopular = new ArrayList<>();
        arrayListGenre = new ArrayList<>();
        arrayListSlider = new ArrayList<>();

        arrayListCategories = new ArrayList<>();
        arrayListSeries = new ArrayList<>();
        arrayListLiveTv = new ArrayList<>();

        // The request carries a single property, method_name, set to home_movies.
        BSObject object = new BSObject();
        object.addProperty("method_name", "home_movies");

        new BSJson.Builder(activity)
                .setServer("http://server.example/api")
                .setObject(object.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener() {
                    @Override
                    public void onLoaded(String result) {
                        try {
                            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                            // This local shadows the request object of loadMovies; from here on,
                            // object is the inner wrapper object of the response.
                            JsonObject                        object = jsonObject.getAsJsonObject("BENKKSTUDIO");

                            // Every required key is read without a presence check. A missing key
                            // makes get return null, and the getAs call then throws something
                            // other than JsonSyntaxException, which the catch below does not
                            // handle.
                            JsonArray latestArray = object.get("latest_movies").getAsJsonArray();
                            for (int i = 0; i < latestArray.size(); i++) {
                                JsonObject obj = latestArray.get(i).getAsJsonObject();
                                // The latest and popular entries map the same 20 keys, in the same
                                // order, onto the full MlabModelMovies constructor, with a
                                // trailing 0 appended.
                                arrayListLatest.add(new MlabModelMovies(obj.get("movies_id").getAsInt(), obj.get("movies_cid").getAsInt(), obj.get("movies_stream").getAsString(), obj.get("movies_tmdb").getAsString(), obj.get("movies_genre").getAsString(), obj.get("movies_type").getAsString(), obj.get("tmdb_backdrop_path").getAsString(), obj.get("tmdb_budget").getAsString(), obj.get("tmdb_homepage").getAsString(), obj.get("tmdb_original_language").getAsString(), obj.get("tmdb_original_title").getAsString(), obj.get("tmdb_overview").getAsString(), obj.get("tmdb_poster_path").getAsString(), obj.get("tmdb_release_date").getAsString(), obj.get("tmdb_revenue").getAsString(), obj.get("tmdb_runtime").getAsString(), obj.get("tmdb_vote_average").getAsString(), obj.get("tmdb_vote_count").getAsString(), obj.get("tmdb_production_countries").getAsString(), obj.get("tmdb_spoken_languages").getAsString(), 0));
                            }

                            JsonArray popularArray = object.get("popular_movies").getAsJsonArray();
                            for (int i = 0; i < popularArray.size(); i++) {
                                JsonObject obj = popularArray.get(i).getAsJsonObject();
                                arrayListPopular.add(new MlabModelMovies(obj.get("movies_id").getAsInt(), obj.get("movies_cid").getAsInt(), obj.get("movies_stream").getAsString(), obj.get("movies_tmdb").getAsString(), obj.get("movies_genre").getAsString(), obj.get("movies_type").getAsString(), obj.get("tmdb_backdrop_path").getAsString(), obj.get("tmdb_budget").getAsString(), obj.get("tmdb_homepage").getAsString(), obj.get("tmdb_original_language").getAsString(), obj.get("tmdb_original_title").getAsString(), obj.get("tmdb_overview").getAsString(), obj.get("tmdb_poster_path").getAsString(), obj.get("tmdb_release_date").getAsString(), obj.get("tmdb_revenue").getAsString(), obj.get("tmdb_runtime").getAsString(), obj.get("tmdb_vote_average").getAsString(), obj.get("tmdb_vote_count").getAsString(), obj.get("tmdb_production_countries").getAsString(), obj.get("tmdb_spoken_languages").getAsString(), 0));
                            }

                            JsonArray seriesArray = object.get("series_movies").getAsJsonArray();
                            for (int i = 0; i < seriesArray.size(); i++) {
                                JsonObject obj = seriesArray.get(i).getAsJsonObject();
                                arrayListSeries.add(new MlabModelSeries(obj.get("series_id").getAsInt(), obj.get("series_tmdb").getAsString(), obj.get("series_backdrop_path").getAsString(), obj.get("series_first_air_date").getAsString(), obj.get("series_genres").getAsString(), obj.get("series_homepage").getAsString(), obj.get("series_in_production").getAsString(), obj.get("series_languages").getAsString(), obj.get("series_number_of_episodes").getAsString(), obj.get("series_number_of_seasons").getAsString(), obj.get("series_origin_country").getAsString(), obj.get("series_original_language").getAsString(), obj.get("series_original_name").getAsString(), obj.get("series_overview").getAsString(), obj.get("series_poster_path").getAsString(), obj.get("series_status").getAsString(), obj.get("series_type").getAsString(), obj.get("series_vote_average").getAsString(), obj.get("series_vote_count").getAsString(), 0));
                            }

                            JsonArray sliderArray = object.get("slider_movies").getAsJsonArray();
                            for (int i = 0; i < sliderArray.size(); i++) {
                                JsonObject obj = sliderArray.get(i).getAsJsonObject();
                                // Slider entries keep only the id and backdrop path, through the
                                // two-argument constructor.
                                arrayListSlider.add(new MlabModelMovies(obj.get("movies_id").getAsInt(), obj.get("tmdb_backdrop_path").getAsString()));
                            }

                            JsonArray livetvArray = object.get("home_tv").getAsJsonArray();
                            for (int i = 0; i < livetvArray.size(); i++) {
                                JsonObject obj = livetvArray.get(i).getAsJsonObject();
                                arrayListLiveTv.add(new MlabModelLiveTv(obj.get("livetv_name").getAsString(), obj.get("livetv_url").getAsString(), obj.get("livetv_image").getAsString()));
                            }

                            JsonArray categoryArray = object.get("home_categories").getAsJsonArray();
                            // Caps the categories at ten: a response with 25 categories yields 10
                            // entries, and one with 4 yields all 4.
                            int       limit         = Math.min(categoryArray.size(), 10);
                            for (int i = 0; i < limit; i++) {
                                JsonObject obj = categoryArray.get(i).getAsJsonObject();
                                arrayListCategories.add(new MlabModelCategories(obj.get("categories_id").getAsInt(), obj.get("category_name").getAsString(), obj.get("category_image").getAsString()));
                            }

                            JsonArray genreArray = object.get("genre_movies").getAsJsonArray();
                            for (int i = 0; i < genreArray.size(); i++) {
                                JsonObject obj = genreArray.get(i).getAsJsonObject();
                                arrayListGenre.add(obj.get("genre_name").getAsString());
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                        // Runs after the try block, so a JsonSyntaxException still leads to
                        // binding; each list then holds whatever was added before the failure.
                        initRecyclerView();
                        initTab();
                    }

                    @Override
                    public void onError(String error) {
                        // On error the progress bar is hidden and the message is shown as a toast.
                        // The new, empty lists are never bound, so the rows keep their earlier
                        // adapters.
                        loading(false);
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                })
                .load();
    }

    /**
     * Wires every tap target on the home layout. Page changes go through the host activity's
     * pager, which requires the activity to be an MlabMainActivity or the cast throws.
     */
    private void initClickListener() {
        View[] views = new View[]{
                binding.seeAllFeatured,
                binding.seeAllLatest,
                binding.seeAllPopular,
                binding.seeAllSeries,
                binding.seeAllLiveTv
        };

        // The five "see all" views share one listener body, which finds the tapped view by
        // comparing identity with each binding field.
        for (final View view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // MOVIE_IDENTIFIER is written before the switch to pager item 1, so the label
                    // is already in place when that page changes.
                    if (view == binding.seeAllFeatured) {
                        MlabConstant.MOVIE_IDENTIFIER = "Featured Movie";
                    } else if (view == binding.seeAllLatest) {
                        MlabConstant.MOVIE_IDENTIFIER = "Latest Movie";
                    } else if (view == binding.seeAllPopular) {
                        MlabConstant.MOVIE_IDENTIFIER = "Popular Movie";
                    } else if (view == binding.seeAllSeries) {
                        MlabConstant.MOVIE_IDENTIFIER = "TV Series";
                    } else if (view == binding.seeAllLiveTv) {
                        MlabConstant.MOVIE_IDENTIFIER = "Live TV";
                    }

                    ((MlabMainActivity) activity).binding.viewPager.setCurrentItem(1);
                }
            });
        }

        // Categories go to pager item 2 and set no identifier.
        binding.seeAllCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MlabMainActivity) activity).binding.viewPager.setCurrentItem(2);
            }
        });

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadMovies may still be waiting for its answer. The swipe spinner is hidden at
                // once, while progressBar stays visible until initTab or onError hides it.
                loadMovies();
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        binding.homeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the search source before moving to pager item 3.
                MlabConstant.SearchFrom.IDENTIFIER = "FROM_MOVIE";
                ((MlabMainActivity) activity).binding.viewPager.setCurrentItem(3);
            }
        });

        binding.homeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingRootNav.openMenu(true);
            }
        });
    }

    /**
     * Hides each section whose list is empty, then gives every row a horizontal layout manager and
     * a new adapter over the current lists. The slider is configured the same way on every call.
     */
    private void initRecyclerView() {
        binding.linearLiveTv.setVisibility(arrayListLiveTv.size() == 0 ? View.GONE : View.VISIBLE);
        binding.linearSeries.setVisibility(arrayListSeries.size() == 0 ? View.GONE : View.VISIBLE);
        binding.linearLatest.setVisibility(arrayListLatest.size() == 0 ? View.GONE : View.VISIBLE);
        binding.linearPopular.setVisibility(arrayListPopular.size() == 0 ? View.GONE : View.VISIBLE);
        // Re-checks featured as well, because it was loaded before the request.
        binding.linearFeatured.setVisibility(arrayListFeatured.size() == 0 ? View.GONE : View.VISIBLE);
        binding.linearCategory.setVisibility(arrayListCategories.size() == 0 ? View.GONE : View.VISIBLE);

        binding.recyclerViewFeatured.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewLatest.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewPopular.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewCategories.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewSeries.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewLiveTv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        // The featured, latest and popular rows all use MlabAdapterMovie with the third argument
        // true, and series does the same with its own adapter; categories and live TV take no such
        // flag.
        MlabBSAnimator.setAdapterAnimator(binding.recyclerViewFeatured, new MlabAdapterMovie(activity, arrayListFeatured, true));
        MlabBSAnimator.setAdapterAnimator(binding.recyclerViewLatest, new MlabAdapterMovie(activity, arrayListLatest, true));
        MlabBSAnimator.setAdapterAnimator(binding.recyclerViewPopular, new MlabAdapterMovie(activity, arrayListPopular, true));
        MlabBSAnimator.setAdapterAnimator(binding.recyclerViewCategories, new MlabAdapterCategories(activity, arrayListCategories));
        MlabBSAnimator.setAdapterAnimator(binding.recyclerViewSeries, new MlabAdapterSeries(activity, arrayListSeries, true));
        MlabBSAnimator.setAdapterAnimator(binding.recyclerViewLiveTv, new MlabAdapterLiveTv(activity, arrayListLiveTv));

        binding.homeSlider.setIndicatorAnimation(IndicatorAnimations.WORM);
        binding.homeSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.homeSlider.setAutoCycleDirection(0);
        binding.homeSlider.setSliderAdapter(new MlabSliderAdapter(activity, arrayListSlider));
    }

    /**
     * Builds one tab per genre name, in response order, and ends the loading state.
     */
    private void initTab() {
        FragmentPagerItems       pages    = new FragmentPagerItems(activity);
        // The items are added to pages after the adapter is created but before setAdapter, so the
        // pager sees the full list when it attaches.
        final FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(fragmentManager, pages);

        for (int i = 0; i < arrayListGenre.size(); i++) {
            // Each tab's page is an MlabDummyFragment; the genre content is shown in
            // fragment_container_home by the view instead.
            pages.add(FragmentPagerItem.of(arrayListGenre.get(i), MlabDummyFragment.class));
        }

        binding.homeViewPager.setAdapter(adapter);
        binding.homeTabLayout.setViewPager(binding.homeViewPager);

        binding.homeTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Passes the position and the adapter so the view can read that page's title.
                getMvpView().onTabSelected(position, adapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // Hides the progress bar, which completes the successful path of loadMovies.
        loading(false);
    }

    private void loading(boolean state) {
        binding.progressBar.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * Injects a left sliding menu into the activity. The menu starts closed, and the content
     * cannot be tapped while it is open. Each menu entry gets a click handler.
     */
    private void initDrawer() {
        slidingRootNav = new SlidingRootNavBuilder(activity)
                .withMenuOpened(false)
                .withContentClickableWhenMenuOpened(false)
                .withGravity(SlideGravity.LEFT)
                .withMenuLayout(R.layout.drawer_layout)
                .inject();

        // The drawer's views are found through slidingRootNav.getLayout(), because the menu layout
        // is not part of FragmentHomeBinding.
        TextView headerEmail = slidingRootNav.getLayout().findViewById(R.id.headerEmail);

        headerEmail.setText(MlabConstant.app_email);

        // When banner_options is true, the progress bar that loadMovies showed is hidden here,
        // which may happen before the request answers.
        if (MlabConstant.banner_options) {
            loading(false);
        }

        int[] arrayMenu = new int[]{
                R.id.menu_home,
                R.id.menu_latest,
                R.id.menu_popular,
                R.id.menu_featured,
                R.id.menu_share,
                R.id.menu_privacy
        };

        // All six ids must exist in drawer_layout, because findViewById returning null would make
        // setOnClickListener throw.
        for (final int menuId : arrayMenu) {
            TextView menu = slidingRootNav.getLayout().findViewById(menuId);

            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every entry closes the menu first. The switch then picks the action from the
                    // captured id.
                    slidingRootNav.closeMenu(true);

                    switch (menuId) {
                        case R.id.menu_home:
                            ((MlabMainActivity) activity).binding.viewPager.setCurrentItem(0);
                            break;
                        case R.id.menu_latest:
                            MlabConstant.MOVIE_IDENTIFIER = "Latest Movie";
                            ((MlabMainActivity) activity).binding.viewPager.setCurrentItem(1);
                            break;
                        case R.id.menu_popular:
                            MlabConstant.MOVIE_IDENTIFIER = "Popular Movie";
                            ((MlabMainActivity) activity).binding.viewPager.setCurrentItem(1);
                            break;
                        case R.id.menu_featured:
                            MlabConstant.MOVIE_IDENTIFIER = "Featured Movie";
                            ((MlabMainActivity) activity).binding.viewPager.setCurrentItem(1);
                            break;
                        case R.id.menu_privacy:
                            slidingRootNav.closeMenu(true);
                            try {
                                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/"));
                                // The browser intent opens in a new task and document without
                                // keeping a history entry. EXTRA_APPLICATION_ID passes this app's
                                // package name to the browser.
                                webIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                webIntent.putExtra(Browser.EXTRA_APPLICATION_ID, activity.getApplicationContext().getPackageName());

                                // Prefer Chrome, fall back to any browser
                                try {
                                    webIntent.setPackage("com.android.chrome");
                                    activity.startActivity(webIntent);
                                } catch (Exception ex) {
                                    // Clearing the package lets the system choose any app that can
                                    // handle the view intent. If none exists, the outer catch ends
                                    // the attempt without a message.
                                    webIntent.setPackage(null);
                                    activity.startActivity(webIntent);
                                }
                            } catch (Exception ex) {
                            }
                            break;
                        case R.id.menu_share:
                            Intent i = new Intent();
                            i.setAction(Intent.ACTION_SEND);
                            // The shared text is the app name followed by a store link whose id
                            // parameter is this app's package name.
                            i.putExtra(
                                    Intent.EXTRA_TEXT,
                                    "Download " + (activity.getString(R.string.app_name)) + " from this link : " + "\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                            );
                            i.setType("text/plain");
                            activity.startActivity(i);
                            break;
                    }
                }
            });
        }
    }

}
