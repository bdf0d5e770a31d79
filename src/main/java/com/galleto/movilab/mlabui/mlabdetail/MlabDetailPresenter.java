/*
 * Drives a movie detail screen: it requests one movie by the id in MlabConstant.DETAIL_ID, fills
 * the binding's text views and backdrop image from the first result object, and turns that
 * object's nested arrays into lists behind horizontal RecyclerViews for trailers, posters,
 * backdrops, credits, related movies, genres and comments. Once the detail has parsed, a second
 * request collects stream servers, which a full-screen dialog lists when the play button or
 * backdrop is tapped. Comments are posted from a bottom dialog and then reloaded by fetching the
 * whole detail again. Share buttons download the backdrop with Picasso, cache it as a JPEG and
 * hand it to another app through a FileProvider URI. The progress bar shows from the start of
 * loading until either a failed parse or the end of list binding, and onResume writes this
 * presenter's copies back into the shared MlabConstant fields.
 */
package com.galleto.movilab.mlabui.mlabdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.benkkstudio.bsjson.BSJson;
import com.benkkstudio.bsjson.BSObject;
import com.benkkstudio.bsjson.Interface.BSJsonV2Listener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.galleto.movilab.R;
import com.galleto.movilab.databinding.ActivityDetailBinding;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterComment;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterCredits;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterDetailImage;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterGenre;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterMovie;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterStreamServer;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterTrailer;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;
import com.galleto.movilab.mlabdata.mlabdatabasae.MlabDatabaseHandler;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelComment;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelCredits;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelImage;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelStreamServer;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelTrailer;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelUsers;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabdata.mlabutils.MlabHelpers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds the activity and its view binding for the whole screen; the list fields start empty and
 * are filled only inside network callbacks, so anything reading them before the detail request
 * returns sees empty lists.
 */
class MlabDetailPresenter extends MlabBasePresenter
{

    /**
     * Backdrop URL of the loaded movie; shareImage uses it both as the Picasso source and to
     * derive the cached file name.
     */
    private String shareImage;
    // Picasso holds a Target only weakly
    private Target shareTarget;
    /**
     * Original title, passed to both image adapters once the lists are bound.
     */
    private String movies_title;
    /**
     * Genre names split from the comma-separated genre string, one RecyclerView item per element.
     */
    private String[] arrayListGenre;
    private MlabDatabaseHandler databaseHandler;
    private Activity activity;
    private ActivityDetailBinding binding;
    private ArrayList<MlabModelImage> arrayListBackdrops;
    private ArrayList<MlabModelImage> arrayListPosters;
    private ArrayList<MlabModelTrailer> arrayListTrailer;
    private ArrayList<MlabModelMovies> arrayListRelated;
    private ArrayList<MlabModelCredits> arrayListCredits;
    private ArrayList<MlabModelComment> arrayListComment;
    private ArrayList<MlabModelStreamServer> arrayListStreamServer;
    private ArrayList<MlabModelMovies> arrayListDetail;
    /**
     * Captured from the shared constant when the presenter is built, before the constructor body
     * runs, so it remembers which movie this screen shows even after another screen changes
     * MlabConstant.DETAIL_ID.
     */
    private int detailId = MlabConstant.DETAIL_ID;

    /**
     * Starts the asynchronous detail request and then wires the add-comment and back buttons; the
     * buttons work before any data arrives, while the play and share listeners are set only after
     * a successful parse.
     */
    MlabDetailPresenter(Activity activity, ActivityDetailBinding binding)
    {
        this.activity = activity;
        this.binding = binding;
        databaseHandler = new MlabDatabaseHandler(activity);
        loadMovies();
        initClick();

    }

    // DetailActivity.onResume: a related movie opened from here has overwritten the shared values
    void onResume()
    {
        // Copies this instance's id and detail list back into the shared fields, so code that
        // reads MlabConstant sees this movie again.
        MlabConstant.DETAIL_ID = detailId;
        MlabConstant.arrayListDetail = arrayListDetail;
    }

    /**
     * Resets every list except the stream servers (which loadStreamUrl creates) and the detail
     * list (created in the callback), then requests the movie by the current shared id. On success
     * it parses the first result object, fills the views and lists, and calls iniRecyclerView and
     * initShare; on any handled parse failure it stops early.
     */
    private void loadMovies()
    {
        // The progress bar stays visible until loadBanner, at the end of iniRecyclerView, or one
        // of the failure paths hides it.
        loading(true);
        arrayListBackdrops = new ArrayList<>();
        arrayListPosters = new ArrayList<>();
        arrayListTrailer = new ArrayList<>();
        arrayListRelated = new ArrayList<>();
        arrayListComment = new ArrayList<>();
        arrayListCredits = new ArrayList<>();
        BSObject object = new BSObject();
        object.addProperty("method_name", "detail_movies");
        object.addProperty("movies_id", MlabConstant.DETAIL_ID);
        new BSJson.Builder(activity)
                .setServer("http://movies-api.example/moviesdemo/api")
                .setObject(object.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener()
                {
                    @Override
                    public void onLoaded(String result)
                    {
                        try
                        {
                            JsonObject object = JsonParser.parseString(result).getAsJsonObject();
                            // Every response wraps its records in this one top-level array; the
                            // detail is always taken from element 0.
                            JsonArray array = object.getAsJsonArray("BENKKSTUDIO");
                            JsonObject json = array.get(0).getAsJsonObject();

                            // The same new list is stored in the field and the shared constant,
                            // which lets onResume put this movie's list back later.
                            MlabConstant.arrayListDetail = arrayListDetail = new ArrayList<>();
                            MlabConstant.arrayListDetail.add(new MlabModelMovies(
                                    json.get("movies_id").getAsInt(),
                                    json.get("movies_cid").getAsInt(),
                                    json.get("movies_stream").getAsString(),
                                    json.get("movies_tmdb").getAsString(),
                                    json.get("movies_genre").getAsString(),
                                    json.get("movies_type").getAsString(),
                                    json.get("tmdb_backdrop_path").getAsString(),
                                    json.get("tmdb_budget").getAsString(),
                                    json.get("tmdb_homepage").getAsString(),
                                    json.get("tmdb_original_language").getAsString(),
                                    json.get("tmdb_original_title").getAsString(),
                                    json.get("tmdb_overview").getAsString(),
                                    json.get("tmdb_poster_path").getAsString(),
                                    json.get("tmdb_release_date").getAsString(),
                                    json.get("tmdb_revenue").getAsString(),
                                    json.get("tmdb_runtime").getAsString(),
                                    json.get("tmdb_vote_average").getAsString(),
                                    json.get("tmdb_vote_count").getAsString(),
                                    json.get("tmdb_production_countries").getAsString(),
                                    json.get("tmdb_spoken_languages").getAsString(),
                                    0));

                            // Kept for sharing; the same URL is loaded into imageView a few lines
                            // below.
                            shareImage = json.get("tmdb_backdrop_path").getAsString();
                            // Starts the stream-server request in parallel with the rest of this
                            // parsing, so the server list may still be filling when the user opens
                            // the play dialog.
                            loadStreamUrl(json.get("movies_tmdb").getAsString());
                            binding.detailMovieTime.setText(json.get("tmdb_runtime").getAsString());
                            binding.detailTitle.setText(json.get("tmdb_original_title").getAsString());
                            binding.detailDescription.setText(Html.fromHtml(json.get("tmdb_overview").getAsString()));
                            movies_title = json.get("tmdb_original_title").getAsString();
                            binding.layoutDetailAbout.aboutGenre.setText(json.get("movies_genre").getAsString());
                            binding.layoutDetailAbout.aboutProduction.setText(json.get("tmdb_production_countries").getAsString());
                            binding.layoutDetailAbout.aboutRelease.setText(json.get("tmdb_release_date").getAsString());
                            binding.layoutDetailAbout.aboutTitle.setText(json.get("tmdb_original_title").getAsString());
                            binding.layoutDetailAbout.aboutBudget.setText(json.get("tmdb_budget").getAsString());
                            binding.layoutDetailAbout.aboutHomepage.setText(json.get("tmdb_homepage").getAsString());
                            binding.layoutDetailAbout.aboutOriginalLanguage.setText(json.get("tmdb_original_language").getAsString());
                            binding.layoutDetailAbout.aboutRevenue.setText(json.get("tmdb_revenue").getAsString());
                            binding.layoutDetailAbout.aboutRuntime.setText(json.get("tmdb_runtime").getAsString());
                            binding.layoutDetailAbout.aboutSpokenLanguages.setText(json.get("tmdb_spoken_languages").getAsString());
                            binding.layoutDetailAbout.aboutVoteAverage.setText(json.get("tmdb_vote_average").getAsString());
                            binding.layoutDetailAbout.aboutVoteCount.setText(json.get("tmdb_vote_count").getAsString());
                            // A movie of type "manual" hides these four sections here, but
                            // iniRecyclerView runs afterwards and sets the same four sections from
                            // whether each list is empty, so its result is what stays on screen.
                            binding.linearDetailBackdrops.setVisibility(json.get("movies_type").getAsString().equals("manual") ? View.GONE : View.VISIBLE);
                            binding.linearDetailCredits.setVisibility(json.get("movies_type").getAsString().equals("manual") ? View.GONE : View.VISIBLE);
                            binding.linearDetailPosters.setVisibility(json.get("movies_type").getAsString().equals("manual") ? View.GONE : View.VISIBLE);
                            binding.linearDetailTrailer.setVisibility(json.get("movies_type").getAsString().equals("manual") ? View.GONE : View.VISIBLE);
                            Picasso.get().load(json.get("tmdb_backdrop_path").getAsString()).error(R.drawable.error_image).placeholder(R.drawable.placeholder).into(binding.imageView);
                            // For example "Action,Drama" gives two elements; a string with no
                            // comma gives one, and an empty string also gives one empty element.
                            arrayListGenre = json.get("movies_genre").getAsString().split(",");
                            // The play button and the backdrop image both open the same
                            // stream-server dialog.
                            View[] v = new View[]{binding.detailPlay, binding.imageView};
                            for (int i = 0; i < v.length; i++)
                            {
                                v[i].setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View view)
                                    {
                                        popUpServer();
                                    }
                                });
                            }


                            // A missing array key makes getAsJsonArray return null, so size()
                            // throws a NullPointerException that the catch below handles like any
                            // other parse error.
                            JsonArray arrayRelated = json.getAsJsonArray("DETAIL_RELATED");
                            for (int i = 0; i < arrayRelated.size(); i++)
                            {
                                JsonObject objRelated = arrayRelated.get(i).getAsJsonObject();
                                arrayListRelated.add(new MlabModelMovies(
                                        objRelated.get("movies_id").getAsInt(),
                                        objRelated.get("movies_cid").getAsInt(),
                                        objRelated.get("movies_stream").getAsString(),
                                        objRelated.get("movies_tmdb").getAsString(),
                                        objRelated.get("movies_genre").getAsString(),
                                        objRelated.get("movies_type").getAsString(),
                                        objRelated.get("tmdb_backdrop_path").getAsString(),
                                        objRelated.get("tmdb_budget").getAsString(),
                                        objRelated.get("tmdb_homepage").getAsString(),
                                        objRelated.get("tmdb_original_language").getAsString(),
                                        objRelated.get("tmdb_original_title").getAsString(),
                                        objRelated.get("tmdb_overview").getAsString(),
                                        objRelated.get("tmdb_poster_path").getAsString(),
                                        objRelated.get("tmdb_release_date").getAsString(),
                                        objRelated.get("tmdb_revenue").getAsString(),
                                        objRelated.get("tmdb_runtime").getAsString(),
                                        objRelated.get("tmdb_vote_average").getAsString(),
                                        objRelated.get("tmdb_vote_count").getAsString(),
                                        objRelated.get("tmdb_production_countries").getAsString(),
                                        objRelated.get("tmdb_spoken_languages").getAsString(),
                                        0));

                            }


                            // Each trailer keeps key, name, site and type in that order, as the
                            // MlabModelTrailer constructor takes them.
                            JsonArray arrayTrailer = json.getAsJsonArray("DETAIL_TRAILER");
                            for (int i = 0; i < arrayTrailer.size(); i++)
                            {
                                JsonObject objTrailer = arrayTrailer.get(i).getAsJsonObject();
                                arrayListTrailer.add(new MlabModelTrailer(
                                        objTrailer.get("trailer_key").getAsString(),
                                        objTrailer.get("trailer_name").getAsString(),
                                        objTrailer.get("trailer_site").getAsString(),
                                        objTrailer.get("trailer_type").getAsString()));

                            }

                            // Backdrops and posters share MlabModelImage and differ only by the
                            // key their path is read from.
                            JsonArray arrayBackdrops = json.getAsJsonArray("DETAIL_BACKDROPS");
                            for (int i = 0; i < arrayBackdrops.size(); i++)
                            {
                                JsonObject objectBackdrops = arrayBackdrops.get(i).getAsJsonObject();
                                arrayListBackdrops.add(new MlabModelImage(objectBackdrops.get("backdrops_path").getAsString()));
                            }

                            JsonArray arrayPosters = json.getAsJsonArray("DETAIL_POSTERS");
                            for (int i = 0; i < arrayPosters.size(); i++)
                            {
                                JsonObject objectPosters = arrayPosters.get(i).getAsJsonObject();
                                arrayListPosters.add(new MlabModelImage(objectPosters.get("posters_path").getAsString()));
                            }

                            JsonArray arrayCredits = json.getAsJsonArray("DETAIL_CREDITS");
                            for (int i = 0; i < arrayCredits.size(); i++)
                            {
                                JsonObject objectCredits = arrayCredits.get(i).getAsJsonObject();
                                arrayListCredits.add(new MlabModelCredits(
                                        objectCredits.get("credits_character").getAsString(),
                                        objectCredits.get("credits_name").getAsString(),
                                        objectCredits.get("credits_path").getAsString()));
                            }

                            // Each comment is built with its author's name and image wrapped in an
                            // MlabModelUsers; loadComment parses the same fields the same way.
                            JsonArray arrayComment = json.getAsJsonArray("DETAIL_COMMENT");
                            for (int i = 0; i < arrayComment.size(); i++)
                            {
                                JsonObject objectComment = arrayComment.get(i).getAsJsonObject();
                                String comment_message = objectComment.get("comment_message").getAsString();
                                String comment_time = objectComment.get("comment_time").getAsString();
                                String user_name = objectComment.get("user_name").getAsString();
                                String user_image = objectComment.get("user_image").getAsString();

                                arrayListComment.add(new MlabModelComment(comment_message, comment_time, new MlabModelUsers(user_name, user_image)));
                            }
                        }
                        catch (JsonSyntaxException | NullPointerException | IllegalStateException | UnsupportedOperationException e)
                        {
                            // A missing field, null value or wrong JSON type lands here; the
                            // progress bar is hidden and the return skips iniRecyclerView and
                            // initShare, so the lists and share buttons stay unbound, while the
                            // play listeners may already be set if parsing failed after them.
                            e.printStackTrace();
                            loading(false);
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Reached only when every array parsed, so all lists and arrayListGenre
                        // are non-null here.
                        iniRecyclerView();
                        initShare();
                    }

                    @Override
                    public void onError(String error)
                    {
                        // A request failure hides the progress bar and shows the error text; no
                        // views or lists are touched.
                        loading(false);
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                }).load();
    }

    /**
     * Requests the stream servers for a TMDB id and appends one MlabModelStreamServer per returned
     * record. The list is created before the request, so popUpServer may show it partly or wholly
     * empty if the dialog opens first. A request error leaves it empty, and only
     * JsonSyntaxException is caught while parsing.
     */
    private void loadStreamUrl(String id)
    {
        arrayListStreamServer = new ArrayList<>();
        BSObject object = new BSObject();
        object.addProperty("method_name", "movies_stream");
        object.addProperty("video_tmdb", id);
        new BSJson.Builder(activity)
                .setServer("http://movies-api.example/moviesdemo/api")
                .setObject(object.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener()
                {
                    @Override
                    public void onLoaded(String result)
                    {
                        try
                        {
                            JsonObject object = JsonParser.parseString(result).getAsJsonObject();
                            JsonArray array = object.getAsJsonArray("BENKKSTUDIO");
                            // An empty result still yields one row, so the dialog is never blank
                            // after a successful response.
                            if (array.size() != 0)
                            {
                                for (int i = 0; i < array.size(); i++)
                                {
                                    JsonObject json = array.get(i).getAsJsonObject();
                                    arrayListStreamServer.add(new MlabModelStreamServer(
                                            json.get("video_id").getAsInt(),
                                            json.get("video_name").getAsString(),
                                            json.get("video_tmdb").getAsString(),
                                            json.get("video_type").getAsString(),
                                            json.get("video_url").getAsString()));
                                }
                            }
                            else
                            {
                                arrayListStreamServer.add(new MlabModelStreamServer(0, "", "0", "404 NOT FOUND", ""));
                            }
                        }
                        catch (JsonSyntaxException e)
                        {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error)
                    {
                    }
                }).load();
    }

    /**
     * Builds a new full-screen dialog on each tap and binds the current server list in a
     * single-column grid; the "DETAIL_MOVIE" string is passed through to the adapter unchanged.
     */
    private void popUpServer()
    {
        Dialog dialog = new Dialog(activity, R.style.FullDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_stream_url, null);
        dialog.setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        recyclerView.setAdapter(new MlabAdapterStreamServer(activity, arrayListStreamServer, "DETAIL_MOVIE"));
        dialog.show();
    }

    /**
     * Reloads only the comments by fetching the whole detail again and reading its comment array.
     * A fresh list replaces the old one before the request, and initComment(true) binds it even if
     * parsing threw a JsonSyntaxException part way, showing whatever was added before the error. A
     * request error does nothing.
     */
    private void loadComment()
    {
        arrayListComment = new ArrayList<>();
        BSObject object = new BSObject();
        object.addProperty("method_name", "detail_movies");
        object.addProperty("movies_id", MlabConstant.DETAIL_ID);
        new BSJson.Builder(activity)
                .setServer("http://movies-api.example/moviesdemo/api")
                .setObject(object.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener()
                {
                    @Override
                    public void onLoaded(String result)
                    {
                        try
                        {
                            JsonObject object = JsonParser.parseString(result).getAsJsonObject();
                            JsonArray array = object.getAsJsonArray("BENKKSTUDIO");
                            JsonObject json = array.get(0).getAsJsonObject();
                            JsonArray arrayComment = json.getAsJsonArray("DETAIL_COMMENT");
                            for (int i = 0; i < arrayComment.size(); i++)
                            {
                                JsonObject objectComment = arrayComment.get(i).getAsJsonObject();
                                String comment_message = objectComment.get("comment_message").getAsString();
                                String comment_time = objectComment.get("comment_time").getAsString();
                                String user_name = objectComment.get("user_name").getAsString();
                                String user_image = objectComment.get("user_image").getAsString();

                                arrayListComment.add(new MlabModelComment(comment_message, comment_time, new MlabModelUsers(user_name, user_image)));
                            }
                        }
                        catch (JsonSyntaxException e)
                        {
                            e.printStackTrace();
                        }
                        // Scrolls to the bottom after binding so the newly posted comment, at the
                        // end of the list, comes into view.
                        initComment(true);
                    }


                    @Override
                    public void onError(String error)
                    {
                    }
                }).load();
    }

    /**
     * Binds each parsed list to its RecyclerView and hides a section whose list is empty; for
     * example a movie with no trailers gets linearDetailTrailer set to GONE. It then binds the
     * comments without scrolling and calls loadBanner, which hides the progress bar.
     */
    private void iniRecyclerView()
    {

        binding.linearDetailTrailer.setVisibility(arrayListTrailer.size() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerViewTrailer.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewTrailer.setAdapter(new MlabAdapterTrailer(activity, arrayListTrailer));

        binding.linearDetailPosters.setVisibility(arrayListPosters.size() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerViewPosters.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Posters and backdrops share one adapter class; the last argument is 0 for posters and 1
        // for backdrops.
        binding.recyclerViewPosters.setAdapter(new MlabAdapterDetailImage(activity, arrayListPosters, movies_title, 0));

        binding.linearDetailBackdrops.setVisibility(arrayListBackdrops.size() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerViewBackdrops.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewBackdrops.setAdapter(new MlabAdapterDetailImage(activity, arrayListBackdrops, movies_title, 1));

        binding.linearDetailCredits.setVisibility(arrayListCredits.size() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerViewCredits.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewCredits.setAdapter(new MlabAdapterCredits(activity, arrayListCredits));

        binding.linearDetailRelated.setVisibility(arrayListRelated.size() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Related movies reuse the general movie adapter with its flag set to true.
        binding.recyclerViewRelated.setAdapter(new MlabAdapterMovie(activity, arrayListRelated, true));

        binding.recyclerViewGenre.setVisibility(arrayListGenre.length == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerViewGenre.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewGenre.setAdapter(new MlabAdapterGenre(activity, arrayListGenre));
        initComment(false);
        loadBanner();

    }

    /**
     * Replaces the comment adapter with a new one over arrayListComment; with anim set, it also
     * scrolls the page to the end.
     */
    private void initComment(boolean anim)
    {
        binding.recyclerViewComment.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recyclerViewComment.setAdapter(new MlabAdapterComment(activity, arrayListComment));
        if (anim)
        {
            // Posting defers the scroll until after the current layout work, so fullScroll
            // measures the newly bound comment rows instead of the old height.
            binding.nestedScrollView.post(new Runnable()
            {
                @Override
                public void run()
                {
                    binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * These two listeners need no loaded data, which is why the constructor sets them right away.
     */
    private void initClick()
    {
        binding.cardAddComment.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ShowDialogComment();
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                activity.finish();
            }
        });
    }

    /**
     * Both settings of banner_options hide the progress bar and call showInterstitial, so the
     * visible result is the same either way.
     */
    private void loadBanner()
    {
        if (MlabConstant.banner_options)
        {
            loading(false);
            showInterstitial();
        }
        else
        {
            loading(false);
            showInterstitial();
        }
    }

    /**
     * Counts detail-screen loads in the shared ads_count; it resets to zero only when the count
     * equals interstitial_click and interstitial_options is true. For example, with
     * interstitial_click at 3, the third call brings the count to 3 and resets it to 0.
     */
    private void showInterstitial()
    {
        MlabConstant.ads_count++;
        if (MlabConstant.ads_count == MlabConstant.interstitial_click)
        {
            if (MlabConstant.interstitial_options)
            {
                MlabConstant.ads_count = 0;
            }
        }
    }

    /**
     * Shows a full-width comment box pinned to the bottom of the screen with the keyboard open and
     * without dimming the screen behind it. Tapping send with empty text does nothing; otherwise
     * the text is posted, the field is cleared and the dialog closes.
     */
    private void ShowDialogComment()
    {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comment);
        // getWindow can return null before a dialog has a window; requireNonNull makes that fail
        // right here, and the later getWindow calls depend on it.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Clears only the dim-behind bit and keeps the window's other flags.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        final EditText text_comment = dialog.findViewById(R.id.send_comment_text);
        dialog.findViewById(R.id.image_send).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (text_comment.getText().toString().length() != 0)
                {
                    sendComment(text_comment.getText().toString());
                    text_comment.setText("");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Posts one comment for the movie in the shared id, timestamped by MlabHelpers on the device.
     * Any successful response, whatever its body, triggers loadComment to fetch the list again; a
     * failure shows the error text.
     */
    private void sendComment(String text)
    {
        BSObject object = new BSObject();
        object.addProperty("method_name", "send_comment");
        object.addProperty("comment_user_id", "");
        object.addProperty("comment_message", text);
        object.addProperty("comment_movies_id", MlabConstant.DETAIL_ID);
        object.addProperty("comment_time", MlabHelpers.getCurrentDateAndTime());
        new BSJson.Builder(activity)
                .setServer("http://movies-api.example/moviesdemo/api")
                .setObject(object.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener()
                {
                    @Override
                    public void onLoaded(String result)
                    {
                        loadComment();
                    }

                    @Override
                    public void onError(String error)
                    {
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                }).load();
    }

    /**
     * Gives the five share buttons one listener that reads the target app's package from the
     * tapped view's tag. The app-specific buttons first check that the package is installed and
     * then that the device is online; the "more" button skips the install check. Runs only after a
     * successful detail parse, so shareImage has a URL.
     */
    private void initShare()
    {
        View[] v = new View[]{binding.layoutShare.shareInstagram, binding.layoutShare.shareTwitter, binding.layoutShare.shareFacebook, binding.layoutShare.shareWhatsapp, binding.layoutShare.shareMore};
        for (int i = 0; i < v.length; i++)
        {
            v[i].setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The view's tag holds the target app's package name
                    if (view != binding.layoutShare.shareMore)
                    {
                        if (MlabHelpers.isAppInstalled(activity, view.getTag().toString()))
                        {
                            if (MlabHelpers.isConnected(activity))
                            {
                                shareImage(view.getTag().toString());
                            }
                            else
                            {
                                Toast.makeText(activity, activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                        {
                            Toast.makeText(activity, view.getTag().toString() + " not installed", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else
                    {
                        if (MlabHelpers.isConnected(activity))
                        {
                            // shareImage treats the name "share_more" as no fixed package, so the
                            // chooser then lists every app that accepts an image.
                            shareImage(view.getTag().toString());
                        }
                        else
                        {
                            Toast.makeText(activity, activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads the backdrop URL through Picasso and keeps the Target in shareTarget for the length of
     * the load. When the bitmap arrives it is written once to the external cache and sent in an
     * ACTION_SEND chooser, limited to one package unless name is "share_more". If the image fails
     * to load, nothing is shared and no message is shown.
     */
    private void shareImage(String name)
    {
        Picasso.get().load(shareImage).into(shareTarget = new Target()
        {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from)
            {
                String path = activity.getExternalCacheDir().getAbsolutePath();
                // The name keeps its leading slash: for ".../abc.jpg" the substring is "/abc.jpg",
                // and File(path, "/abc.jpg") resolves to the file abc.jpg inside the cache
                // directory.
                File myImageFile = new File(path, shareImage.substring(shareImage.lastIndexOf("/")));
                Uri uri;
                Intent shareIntent;
                try
                {
                    // A file already cached under that name is reused as it is, so sharing the
                    // same backdrop again skips the re-encoding.
                    if (!myImageFile.exists())
                    {
                        FileOutputStream outputStream = new FileOutputStream(myImageFile);
                        // Encodes as JPEG at quality 90 whatever the format of the downloaded
                        // image.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        outputStream.flush();
                        outputStream.close();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    // Share is started even when writing the cached image failed
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", myImageFile);
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    if (!name.equals("share_more"))
                    {
                        shareIntent.setPackage(name);
                    }
                    // Without this read grant the receiving app could not open the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
                    // The chooser shows even when a package is set, with the share text sent
                    // together with the image.
                    activity.startActivity(Intent.createChooser(shareIntent, "Share to"));
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable)
            {
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable)
            {
            }
        });
    }

    /**
     * true shows the progress bar and false removes it from the layout entirely rather than just
     * hiding it.
     */
    private void loading(boolean view)
    {
        binding.progressBar.setVisibility(view ? View.VISIBLE : View.GONE);
    }
}
