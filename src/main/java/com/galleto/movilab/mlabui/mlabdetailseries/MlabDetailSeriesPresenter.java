/*
 * Presenter for a series detail screen that requests one series from a JSON API through BSJson,
 * fills the view binding with its text and backdrop, and turns the nested arrays of related
 * series, trailers, backdrops, posters, credits and comments into lists that iniRecyclerView binds
 * to recycler views. It shares state with other screens through static fields of MlabConstant:
 * every request reads the series id from there, and a successful load writes the TMDB id, title
 * and detail list back. onResume writes this screen's cached values back again. Posting a comment
 * sends it to the server, then fetches the same detail endpoint again and rebuilds only the
 * comment list. The share buttons download the backdrop with Picasso, save it as a JPEG in the
 * external cache and send it through a FileProvider URI.
 */
package com.galleto.movilab.mlabui.mlabdetailseries;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.benkkstudio.bsjson.BSJson;
import com.benkkstudio.bsjson.BSObject;
import com.benkkstudio.bsjson.Interface.BSJsonV2Listener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.galleto.movilab.R;
import com.galleto.movilab.databinding.ActivityDetailSeriesBinding;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterComment;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterCredits;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterDetailImage;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterGenre;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterSeries;
import com.galleto.movilab.mlabdata.mlabadapter.MlabAdapterTrailer;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelComment;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelCredits;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelImage;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelSeries;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelTrailer;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelUsers;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabdata.mlabutils.MlabHelpers;
import com.galleto.movilab.mlabui.mlabseason.SeasonActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds the activity and binding for its whole life and drives every network call and view update
 * of the screen from callbacks; none of its methods are public beyond the constructor and
 * onResume.
 */
class MlabDetailSeriesPresenter extends MlabBasePresenter {

    private Activity activity;
    private ActivityDetailSeriesBinding binding;
    /**
     * Filled by loadSeries from the SERIES_BACKDROPS and SERIES_POSTERS arrays; each list is
     * recreated on every loadSeries call.
     */
    private ArrayList<MlabModelImage> arrayListBackdrops, arrayListPosters;
    private ArrayList<MlabModelTrailer> arrayListTrailer;
    private ArrayList<MlabModelCredits> arrayListCredits;
    private ArrayList<MlabModelComment> arrayListComment;
    private ArrayList<MlabModelSeries> arrayListRelated;
    /**
     * Genre names from splitting the comma-separated series_genres string; stays null until a load
     * succeeds.
     */
    private String[] arrayListGenre;
    /**
     * shareImage is the backdrop URL used by shareImage(); seriesTmdb and sesionTitle are copies
     * of the statics so onResume can restore them.
     */
    private String movies_title, shareImage, seriesTmdb, sesionTitle;
    /**
     * Captured from the static once, when the presenter is built, so this screen keeps its own id
     * even after another screen changes MlabConstant.SERIES_ID.
     */
    private int seriesId = MlabConstant.SERIES_ID;
    // Picasso holds a Target only weakly
    private Target shareTarget;

    /**
     * Field initializers run before this body, so seriesId is already captured when loadSeries
     * starts its asynchronous request. initClick runs right after, so back and add-comment work
     * while the detail is still loading.
     */
    MlabDetailSeriesPresenter(Activity activity, ActivityDetailSeriesBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.loadSeries();
        this.initClick();
    }

    // MlabDetailSeriesActivity.onResume: a related series opened from here has overwritten the shared values
    void onResume() {
        // seriesTmdb and sesionTitle are still null if no load has succeeded yet, so a resume
        // before that point writes null into both statics.
        MlabConstant.SERIES_ID = seriesId;
        MlabConstant.SERIES_TMDB = seriesTmdb;
        MlabConstant.Sesion.SESION_TITLE = sesionTitle;
    }

    private void loadSeries() {
        // The progress bar stays visible until either onError or the success path through
        // iniRecyclerView and loadBanner hides it.
        loading(true);
        // Fresh lists on every call, so a repeated load does not append to old results.
        arrayListBackdrops = new ArrayList<>();
        arrayListPosters = new ArrayList<>();
        arrayListTrailer = new ArrayList<>();
        arrayListRelated = new ArrayList<>();
        arrayListComment = new ArrayList<>();
        arrayListCredits = new ArrayList<>();

        BSObject object = new BSObject();
        object.addProperty("method_name", "detail_series");
        // Reads the static rather than seriesId; they are equal at construction, and onResume
        // brings them back in line after another screen changes the static.
        object.addProperty("series_id", MlabConstant.SERIES_ID);
        new BSJson.Builder(activity)
                .setServer("http://movies.example/demo/api")
                .setObject(object.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener() {
                    @Override
                    public void onLoaded(String result) {
                        try {
                            // Expected shape: a top-level object whose "BENKKSTUDIO" array holds
                            // the series as its first element, with the sub-arrays nested inside
                            // that element.
                            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject().getAsJsonArray("BENKKSTUDIO").get(0).getAsJsonObject();
                            // Replaces the shared static list with a single-element list for this
                            // series, so other screens reading it see only the latest loaded
                            // series.
                            MlabConstant.arrayListDetailSeries = new ArrayList<>();
                            MlabConstant.arrayListDetailSeries.add(new MlabModelSeries(
                                    jsonObject.get("series_id").getAsInt(),
                                    jsonObject.get("series_tmdb").getAsString(),
                                    jsonObject.get("series_backdrop_path").getAsString(),
                                    jsonObject.get("series_first_air_date").getAsString(),
                                    jsonObject.get("series_genres").getAsString(),
                                    jsonObject.get("series_homepage").getAsString(),
                                    jsonObject.get("series_in_production").getAsString(),
                                    jsonObject.get("series_languages").getAsString(),
                                    jsonObject.get("series_number_of_episodes").getAsString(),
                                    jsonObject.get("series_number_of_seasons").getAsString(),
                                    jsonObject.get("series_origin_country").getAsString(),
                                    jsonObject.get("series_original_language").getAsString(),
                                    jsonObject.get("series_original_name").getAsString(),
                                    jsonObject.get("series_overview").getAsString(),
                                    jsonObject.get("series_poster_path").getAsString(),
                                    jsonObject.get("series_status").getAsString(),
                                    jsonObject.get("series_type").getAsString(),
                                    jsonObject.get("series_vote_average").getAsString(),
                                    jsonObject.get("series_vote_count").getAsString(),
                                    0
                            ));

                            // Kept for sharing; shareImage() later downloads this same URL and
                            // takes the cached file name from it.
                            shareImage = jsonObject.get("series_backdrop_path").getAsString();
                            // The chained assignment writes the field and the static in one step,
                            // so onResume can restore the exact value later.
                            MlabConstant.SERIES_TMDB = seriesTmdb = jsonObject.get("series_tmdb").getAsString();

                            // Session series
                            MlabConstant.Sesion.SESION_TITLE = sesionTitle = jsonObject.get("series_original_name").getAsString();

                            binding.detailTitle.setText(jsonObject.get("series_original_name").getAsString());
                            binding.detailDescription.setText(jsonObject.get("series_overview").getAsString());
                            // The title is passed to both image adapters in iniRecyclerView, which
                            // only runs after this assignment.
                            movies_title = jsonObject.get("series_original_name").getAsString();
                            binding.layoutDetailAbout.aboutEpisode.setText(jsonObject.get("series_number_of_episodes").getAsString());
                            binding.layoutDetailAbout.aboutHomepage.setText(jsonObject.get("series_homepage").getAsString());
                            binding.layoutDetailAbout.aboutLanguage.setText(jsonObject.get("series_languages").getAsString());
                            binding.layoutDetailAbout.aboutOriginalLanguage.setText(jsonObject.get("series_original_language").getAsString());
                            binding.layoutDetailAbout.aboutOriginalName.setText(jsonObject.get("series_original_name").getAsString());
                            binding.layoutDetailAbout.aboutOriginCountry.setText(jsonObject.get("series_origin_country").getAsString());
                            binding.layoutDetailAbout.aboutSeason.setText(jsonObject.get("series_number_of_seasons").getAsString());
                            binding.layoutDetailAbout.aboutVoteAverage.setText(jsonObject.get("series_vote_average").getAsString());
                            binding.layoutDetailAbout.aboutVoteCount.setText(jsonObject.get("series_vote_count").getAsString());

                            // Shows the placeholder drawable while the image loads and the error
                            // drawable if it fails; the load is asynchronous and does not block
                            // the parsing that follows.
                            Picasso.get().load(jsonObject.get("series_backdrop_path").getAsString())
                                    .error(R.drawable.error_image)
                                    .placeholder(R.drawable.placeholder)
                                    .into(binding.imageView);

                            // Splits on commas without trimming, so "Drama,Comedy" gives ["Drama",
                            // "Comedy"], but "Drama, Comedy" gives a second entry " Comedy" with a
                            // leading space.
                            arrayListGenre = jsonObject.get("series_genres").getAsString().split(",");

                            // The play button and the backdrop image open the same screen. The
                            // intent carries no extras. These listeners are attached only after
                            // parsing reaches this point, so taps before a successful load do
                            // nothing.
                            View[] view = {binding.detailPlay, binding.imageView};
                            for (View detail : view) {
                                detail.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        activity.startActivity(new Intent(activity, SeasonActivity.class));
                                    }
                                });
                            }

                            // getAsJsonArray yields null when the key is absent, and the size()
                            // call then throws a NullPointerException that the catch below
                            // handles.
                            JsonArray jsonRelated = jsonObject.getAsJsonArray("SERIES_RELATED");
                            for (int a = 0; a < jsonRelated.size(); a++) {
                                JsonObject jsonRelatedObject = jsonRelated.get(a).getAsJsonObject();
                                // Related entries use the same field set as the main series, and
                                // the last argument is passed as 0 here as well.
                                arrayListRelated.add(new MlabModelSeries(
                                        jsonRelatedObject.get("series_id").getAsInt(),
                                        jsonRelatedObject.get("series_tmdb").getAsString(),
                                        jsonRelatedObject.get("series_backdrop_path").getAsString(),
                                        jsonRelatedObject.get("series_first_air_date").getAsString(),
                                        jsonRelatedObject.get("series_genres").getAsString(),
                                        jsonRelatedObject.get("series_homepage").getAsString(),
                                        jsonRelatedObject.get("series_in_production").getAsString(),
                                        jsonRelatedObject.get("series_languages").getAsString(),
                                        jsonRelatedObject.get("series_number_of_episodes").getAsString(),
                                        jsonRelatedObject.get("series_number_of_seasons").getAsString(),
                                        jsonRelatedObject.get("series_origin_country").getAsString(),
                                        jsonRelatedObject.get("series_original_language").getAsString(),
                                        jsonRelatedObject.get("series_original_name").getAsString(),
                                        jsonRelatedObject.get("series_overview").getAsString(),
                                        jsonRelatedObject.get("series_poster_path").getAsString(),
                                        jsonRelatedObject.get("series_status").getAsString(),
                                        jsonRelatedObject.get("series_type").getAsString(),
                                        jsonRelatedObject.get("series_vote_average").getAsString(),
                                        jsonRelatedObject.get("series_vote_count").getAsString(),
                                        0
                                ));
                            }

                            JsonArray jsonTrailer = jsonObject.getAsJsonArray("SERIES_TRAILER");
                            for (int a = 0; a < jsonTrailer.size(); a++) {
                                JsonObject jsonTrailerObject = jsonTrailer.get(a).getAsJsonObject();
                                // Constructor arguments are key, name, site and type, in that
                                // order.
                                arrayListTrailer.add(new MlabModelTrailer(
                                        jsonTrailerObject.get("trailer_key").getAsString(),
                                        jsonTrailerObject.get("trailer_name").getAsString(),
                                        jsonTrailerObject.get("trailer_site").getAsString(),
                                        jsonTrailerObject.get("trailer_type").getAsString()
                                ));
                            }

                            JsonArray jsonBackdrops = jsonObject.getAsJsonArray("SERIES_BACKDROPS");
                            for (int a = 0; a < jsonBackdrops.size(); a++) {
                                JsonObject jsonBackdropsObject = jsonBackdrops.get(a).getAsJsonObject();
                                // Each backdrop entry gives only a path; posters below use a
                                // separate key, "posters_path".
                                arrayListBackdrops.add(new MlabModelImage(jsonBackdropsObject.get("backdrops_path").getAsString()));
                            }

                            JsonArray jsonPosters = jsonObject.getAsJsonArray("SERIES_POSTERS");
                            for (int a = 0; a < jsonPosters.size(); a++) {
                                JsonObject jsonPostersObject = jsonPosters.get(a).getAsJsonObject();
                                arrayListPosters.add(new MlabModelImage(jsonPostersObject.get("posters_path").getAsString()));
                            }

                            JsonArray jsonCredits = jsonObject.getAsJsonArray("SERIES_CREDITS");
                            for (int a = 0; a < jsonCredits.size(); a++) {
                                JsonObject jsonCreditsObject = jsonCredits.get(a).getAsJsonObject();
                                // Constructor arguments are character, name and image path, in
                                // that order.
                                arrayListCredits.add(new MlabModelCredits(
                                        jsonCreditsObject.get("credits_character").getAsString(),
                                        jsonCreditsObject.get("credits_name").getAsString(),
                                        jsonCreditsObject.get("credits_path").getAsString()
                                ));
                            }

                            JsonArray jsonComment = jsonObject.getAsJsonArray("SERIES_COMMENT");
                            for (int a = 0; a < jsonComment.size(); a++) {
                                JsonObject jsonCommentObject = jsonComment.get(a).getAsJsonObject();
                                // Author name and image are taken from each comment entry and
                                // wrapped in a MlabModelUsers nested in the comment.
                                String comment_message = jsonCommentObject.get("comment_message").getAsString();
                                String comment_time = jsonCommentObject.get("comment_time").getAsString();
                                String name = jsonCommentObject.get("user_name").getAsString();
                                String image = jsonCommentObject.get("user_image").getAsString();
                                arrayListComment.add(new MlabModelComment(comment_message, comment_time, new MlabModelUsers(name, image)));
                            }
                        } catch (JsonSyntaxException | NullPointerException | IllegalStateException | UnsupportedOperationException e) {
                            // Covers a missing key (get returns null), a JSON null or an array
                            // where a string is expected, and non-object elements. Statics and
                            // lists written before the failure stay as they are, but the return
                            // skips initShare and iniRecyclerView, so share buttons and lists are
                            // never wired.
                            e.printStackTrace();
                            loading(false);
                            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Reached only when every field parsed; iniRecyclerView ends by hiding the
                        // progress bar through loadBanner.
                        initShare();
                        iniRecyclerView();
                    }

                    @Override
                    public void onError(String error) {
                        // Network or server failure: the bar is hidden and the library's error
                        // text is shown, and the screen keeps its empty layout.
                        loading(false);
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                }).load();
    }

    /**
     * Fetches the full detail payload again but uses only SERIES_COMMENT from it. The list is
     * reassigned to a new object, so initComment must build a new adapter to show it.
     */
    private void loadComment() {
        arrayListComment = new ArrayList<>();

        BSObject object = new BSObject();
        object.addProperty("method_name", "detail_series");
        object.addProperty("series_id", MlabConstant.SERIES_ID);
        new BSJson.Builder(activity)
                .setServer("http://movies.example/demo/api")
                .setObject(object.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener() {
                    @Override
                    public void onLoaded(String result) {
                        try {
                            // Same response path as loadSeries: first element of "BENKKSTUDIO",
                            // then its comment array.
                            JsonArray jsonComment = JsonParser.parseString(result).getAsJsonObject().getAsJsonArray("BENKKSTUDIO").get(0).getAsJsonObject().getAsJsonArray("SERIES_COMMENT");
                            for (int a = 0; a < jsonComment.size(); a++) {
                                JsonObject jsonCommentObject = jsonComment.get(a).getAsJsonObject();
                                String comment_message = jsonCommentObject.get("comment_message").getAsString();
                                String comment_time = jsonCommentObject.get("comment_time").getAsString();
                                String name = jsonCommentObject.get("user_name").getAsString();
                                String image = jsonCommentObject.get("user_image").getAsString();
                                arrayListComment.add(new MlabModelComment(comment_message, comment_time, new MlabModelUsers(name, image)));
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // Runs after the try block whether or not parsing succeeded, so a failed
                        // parse shows whatever comments were added before the exception, possibly
                        // none.
                        initComment(true);
                    }

                    @Override
                    public void onError(String error) {

                    }
                }).load();
    }

    /**
     * Each section container is hidden when its list is empty, so a series without trailers shows
     * no empty trailer strip. Every list is bound to a horizontal LinearLayoutManager.
     */
    private void iniRecyclerView() {
        binding.linearDetailTrailer.setVisibility(arrayListTrailer.size() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerViewTrailer.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTrailer.setAdapter(new MlabAdapterTrailer(activity, arrayListTrailer));

        binding.linearDetailPosters.setVisibility(arrayListPosters.size() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerViewPosters.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // Posters and backdrops share one adapter class and differ only in the trailing int
        // argument, 0 here and 1 for backdrops.
        binding.recyclerViewPosters.setAdapter(new MlabAdapterDetailImage(activity, arrayListPosters, movies_title, 0));

        binding.linearDetailBackdrops.setVisibility(arrayListBackdrops.size() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerViewBackdrops.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewBackdrops.setAdapter(new MlabAdapterDetailImage(activity, arrayListBackdrops, movies_title, 1));

        binding.linearDetailCredits.setVisibility(arrayListCredits.size() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerViewCredits.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewCredits.setAdapter(new MlabAdapterCredits(activity, arrayListCredits));

        binding.linearDetailRelated.setVisibility(arrayListRelated.size() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewRelated.setAdapter(new MlabAdapterSeries(activity, arrayListRelated, true));

        // The genre strip has no visibility toggle and is shown even when the split produced a
        // single empty string.
        binding.recyclerViewGenre.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewGenre.setAdapter(new MlabAdapterGenre(activity, arrayListGenre));

        // loadBanner hides the progress bar. initComment(false) binds comments without scrolling,
        // since this is the first display, not a fresh post.
        loadBanner();
        initComment(false);
    }

    /**
     * Builds a new adapter on each call because loadComment replaces the list object instead of
     * changing the old one.
     */
    private void initComment(boolean autoScroll) {
        // A grid with span count 1, which lays the comments out as a single column.
        binding.recyclerViewComment.setLayoutManager(new GridLayoutManager(activity, 1));
        binding.recyclerViewComment.setAdapter(new MlabAdapterComment(activity, arrayListComment));

        if (autoScroll) {
            // Posting defers the scroll until after the pending layout of the new comment rows;
            // scrolling right away would use the old content height and could stop short of the
            // newest comment.
            binding.nestedScrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Wired in the constructor, independent of the load result, so the user can always leave or
     * add a comment.
     */
    private void initClick() {
        binding.cardAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowDialogComment();
            }
        });

        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    /**
     * Both branches do the same thing, so the result does not depend on banner_options: the
     * progress bar is hidden and the interstitial counter is advanced.
     */
    private void loadBanner() {
        if (MlabConstant.banner_options) {
            loading(false);
            showInterstitial();
        } else {
            loading(false);
            showInterstitial();
        }
    }

    private void showInterstitial() {
        // Counts successful detail loads across screens through the static counter. With
        // interstitial_click at 3, the third load reaches the equality test and, when
        // interstitial_options is on, resets the count to 0.
        MlabConstant.ads_count++;
        if (MlabConstant.ads_count == MlabConstant.interstitial_click) {
            if (MlabConstant.interstitial_options) {
                if (MlabConstant.AdsOptions.IDENTIFIER.equals("FACEBOOK")) {

                }
                // The reset happens only when interstitial_options is on. With it off, the counter
                // is not reset and keeps counting past the threshold.
                MlabConstant.ads_count = 0;
            }
        }
    }

    /**
     * Creates a new dialog on every tap; nothing here keeps a reference to it after it is
     * dismissed.
     */
    private void ShowDialogComment() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comment);
        // getWindow can return null, and requireNonNull turns that into an immediate exception.
        // The window is made full width and only as tall as its content.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Asks for the soft keyboard to be shown as soon as the dialog appears, so the user can
        // type at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchors the dialog to the bottom edge, above the keyboard.
        wlp.gravity = Gravity.BOTTOM;
        // Clears only the dim flag and keeps the other window flags, so the detail screen stays
        // undimmed behind the dialog.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        final EditText text_comment = dialog.findViewById(R.id.send_comment_text);
        View send_image = dialog.findViewById(R.id.image_send);
        send_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is ignored and the dialog stays open. Text made only of spaces has a
                // nonzero length and is sent.
                if (text_comment.getText().toString().length() != 0) {
                    // The dialog closes as soon as the request starts. The result arrives later
                    // through sendComment's listener, which refreshes the list or shows the error.
                    sendComment(text_comment.getText().toString());
                    text_comment.setText("");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Posts the comment text with the current series id and a timestamp from MlabHelpers. On
     * success the response body is ignored and loadComment refetches the list from the server.
     */
    private void sendComment(String text) {
        BSObject object = new BSObject();
        object.addProperty("method_name", "send_series_comment");
        object.addProperty("comment_user_id", "");
        object.addProperty("comment_message", text);
        // The server key is named for movies, but the value sent is the current series id from the
        // static.
        object.addProperty("comment_movies_id", MlabConstant.SERIES_ID);
        object.addProperty("comment_time", MlabHelpers.getCurrentDateAndTime());
        new BSJson.Builder(activity)
                .setServer("http://movies.example/demo/api")
                .setObject(object.getProperty())
                .setMethod(0)
                .setListener(new BSJsonV2Listener() {
                    @Override
                    public void onLoaded(String result) {
                        loadComment();
                    }

                    @Override
                    public void onError(String error) {
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                }).load();
    }

    /**
     * Wired only after a successful load, so shareImage always holds a URL when a button is
     * tapped. Each button's view tag carries the value passed on to shareImage().
     */
    private void initShare() {
        View[] view = new View[]{
                binding.layoutShare.shareInstagram,
                binding.layoutShare.shareTwitter,
                binding.layoutShare.shareFacebook,
                binding.layoutShare.shareWhatsapp,
                binding.layoutShare.shareMore
        };

        for (View share : view) {
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Compared by reference with the binding's view. Every button except shareMore
                    // first checks that the app named by its tag is installed.
                    if (view != binding.layoutShare.shareMore) {
                        if (MlabHelpers.isAppInstalled(activity, view.getTag().toString())) {
                            if (MlabHelpers.isConnected(activity)) {
                                shareImage(view.getTag().toString());
                            } else {
                                Toast.makeText(activity, activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // The tag text itself is used as the name in the message.
                            Toast.makeText(activity, view.getTag().toString() + " not installed", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The shareMore path skips the install check and only needs a connection.
                        if (MlabHelpers.isConnected(activity)) {
                            shareImage(view.getTag().toString());
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    /**
     * The Target is kept in a field for the reason noted on it. Its callbacks run after Picasso
     * finishes loading, and then the bitmap is written to disk and shared.
     */
    private void shareImage(final String tag) {
        Picasso
                .get()
                .load(shareImage)
                .into(shareTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // getExternalCacheDir can return null when external storage is
                        // unavailable, in which case getAbsolutePath throws here.
                        String appFolder = activity.getExternalCacheDir().getAbsolutePath();
                        // The substring keeps the last slash, so a URL ending "/abc.jpg" gives
                        // "/abc.jpg". File treats that as a child of appFolder, naming the cached
                        // file after the image.
                        File imagePath = new File(appFolder, shareImage.substring(shareImage.lastIndexOf("/")));
                        try {
                            // An existing file of the same name is reused without writing it
                            // again, so repeated shares of one backdrop skip the JPEG encoding.
                            if (!imagePath.exists()) {
                                FileOutputStream outputStream = new FileOutputStream(imagePath);
                                // Saved as JPEG at quality 90 regardless of the source format.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                                outputStream.flush();
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // The authority must match the FileProvider declared for this package,
                            // otherwise getUriForFile throws. It runs in finally, so sharing goes
                            // ahead even when writing the file failed.
                            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", imagePath);
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("image/*");
                            // A package tag sends the intent straight to that app. The
                            // "share_more" tag leaves it open, so the chooser lists every app that
                            // accepts images.
                            if (!tag.equals("share_more")) {
                                intent.setPackage(tag);
                            }
                            // Without this grant the receiving app cannot open the content URI,
                            // since the file sits in this app's cache.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
                            // Wrapping in a chooser shows the picker with the title "Share to".
                            activity.startActivity(Intent.createChooser(intent, "Share to"));
                        }
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
    }

    /**
     * The only control for the progress bar: VISIBLE while a detail load runs, GONE once it ends.
     */
    private void loading(boolean load) {
        binding.progressBar.setVisibility(load ? View.VISIBLE : View.GONE);
    }
}
