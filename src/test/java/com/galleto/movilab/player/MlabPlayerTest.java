package com.galleto.movilab.player;

import static com.galleto.movilab.server.MlabStart.startApp;
import static com.galleto.movilab.server.MlabStart.startResolved;
import static com.galleto.movilab.server.MlabStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabadapter.MlabViewPagerAdapter;
import com.galleto.movilab.mlabdata.mlabdatabasae.MlabDatabaseHandler;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabdata.mlabwidgets.MlabCustomDialog;
import com.galleto.movilab.mlabui.mlabembedplayer.EmbedActivity;
import com.galleto.movilab.mlabui.mlabplayer.MlabPlayerActivity;
import com.galleto.movilab.mlabui.mlabyoutubeplayer.MlabYoutubePlayerActivity;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/** The players reached from server rows, trailers and live TV, and the watch history. */
@RunWith(RobolectricTestRunner.class)
public class MlabPlayerTest {

    /** The home page of the started app, its answer loaded. */
    private static View home() {
        View home = ((MlabViewPagerAdapter) startApp().binding.viewPager.getAdapter()).getItem(0).requireView();
        waitFor(() -> home.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return home;
    }

    /** Taps item p of a list once it is laid out; returns the intent the tap fired, or null. */
    private static Intent tap(RecyclerView list, int p) {
        list.scrollToPosition(p);
        waitFor(() -> list.findViewHolderForAdapterPosition(p) != null);
        list.findViewHolderForAdapterPosition(p).itemView.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the detail of home's Popular item p (0 Silent Orbit, 1 Paper Lanterns, 2 Iron Harbor). */
    private static Activity detail(View home, int p) {
        return startResolved(tap(home.findViewById(R.id.recycler_view_popular), p));
    }

    /** Taps play on a movie's detail (again, as a user would, until its servers have come) and returns the dialog's list. */
    private static RecyclerView servers(Activity detail) {
        Dialog before = ShadowDialog.getLatestDialog();
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            detail.findViewById(R.id.detail_play).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == before) {
                return false;
            }
            list[0] = dialog.findViewById(R.id.recycler_view);
            if (list[0].getAdapter().getItemCount() == 0) {
                dialog.dismiss();
                return false;
            }
            return true;
        });
        return list[0];
    }

    private static ActivityController<MlabPlayerActivity> play(Intent intent) {
        assertEquals(MlabPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MlabPlayerActivity.class, intent).setup();
    }

    private static Player player(ActivityController<MlabPlayerActivity> player) {
        return ((PlayerView) player.get().findViewById(R.id.player_view)).getPlayer();
    }

    private static MediaItem.PlaybackProperties source(ActivityController<MlabPlayerActivity> player) {
        return player(player).getCurrentMediaItem().playbackProperties;
    }

    private static WebView webView(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof WebView ? (WebView) view : null;
    }

    /** Starts the YouTube screen, lets its player page get ready and returns the call made to it. */
    private static String youtube(Intent intent) {
        assertEquals(MlabYoutubePlayerActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MlabYoutubePlayerActivity> screen = Robolectric.buildActivity(MlabYoutubePlayerActivity.class, intent).setup();
        // The system's part: the default network is reported to the callbacks registered for it.
        ConnectivityManager network = screen.get().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        WebView web = webView(screen.get().findViewById(R.id.youtube_player_view));
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("https://www.youtube.com", shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);
        // The page's part (no JavaScript runs here): the iframe API reports ready through the bridge.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        screen.pause().stop().destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
        return shadowOf(web).getLastLoadedUrl();
    }

    /** Each server row of a movie's server dialog opens the player of its type (the video player: the next test). */
    @Test
    public void serverRowsOpenThePlayerOfTheirType() {
        View home = home();
        RecyclerView orbit = servers(detail(home, 0));
        WebView vimeo = startResolved(tap(orbit, 0)).findViewById(R.id.vimeo_player);
        assertEquals("https://player.vimeo.com/video/76979871", shadowOf(vimeo).getLastLoadedUrl());
        WebView embed = startResolved(tap(orbit, 1)).findViewById(R.id.web_view);
        assertEquals("http://embed.example/player/silent-orbit", shadowOf(embed).getLastLoadedUrl());

        RecyclerView harbor = servers(detail(home, 2));
        assertEquals("javascript:loadVideo('ironharbor01',0.0)", youtube(tap(harbor, 1)));
    }

    /** A movie plays, its position goes to history and is offered back. */
    @Test
    public void moviePlayerSavesThePositionAndOffersToResume() {
        RecyclerView servers = servers(detail(home(), 2));
        ActivityController<MlabPlayerActivity> first = play(tap(servers, 0));
        assertFalse(ShadowDialog.getLatestDialog() instanceof MlabCustomDialog);
        Player player = player(first);
        assertEquals("http://media.example/streams/iron-harbor.mp4", source(first).uri.toString());
        assertNull(source(first).mimeType);
        assertTrue(player.getPlayWhenReady());
        first.pause();
        assertFalse(player.getPlayWhenReady());
        first.resume();
        assertTrue(player.getPlayWhenReady());

        PlayerControlView controls = first.get().findViewById(R.id.controls);
        boolean shown = controls.isVisible();
        first.get().findViewById(R.id.player_view).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(!shown, controls.isVisible());
        // The stand-in answers 404 for the stream: playback fails and the progress bar goes.
        waitFor(() -> first.get().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertNotNull(player.getPlayerError());

        player.seekTo(3_725_000); // the user drags the time bar
        first.pause().stop().destroy();
        assertEquals(3_725_000, new MlabDatabaseHandler(first.get()).currentPosition(1));

        ActivityController<MlabPlayerActivity> again = play(tap(servers, 0));
        MlabCustomDialog resume = (MlabCustomDialog) ShadowDialog.getLatestDialog();
        assertEquals("Resume movies on ( 01:02:05 )", ((TextView) resume.findViewById(R.id.dialog_message)).getText().toString());
        assertNull(player(again));
        resume.findViewById(R.id.button_yes).performClick();
        assertEquals(3_725_000, player(again).getContentPosition());
        again.pause().stop().destroy();

        ActivityController<MlabPlayerActivity> fresh = play(tap(servers, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_no).performClick();
        assertEquals(0, player(fresh).getContentPosition());

        // The history feeds the home page's Featured row.
        RecyclerView featured = home().findViewById(R.id.recycler_view_featured);
        waitFor(() -> featured.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, featured.getAdapter().getItemCount());
        assertEquals("Iron Harbor", ((TextView) featured.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_movie_title)).getText().toString());
    }

    /** A trailer thumbnail opens YouTube with its key; a live channel plays without history. */
    @Test
    public void trailerAndLiveChannelOpenTheirPlayers() {
        View home = home();
        ActivityController<MlabPlayerActivity> live = play(tap(home.findViewById(R.id.recycler_view_live_tv), 0));
        assertFalse(ShadowDialog.getLatestDialog() instanceof MlabCustomDialog);
        assertEquals("http://live.example/harbor-news/index.m3u8", source(live).uri.toString());
        assertEquals(MimeTypes.APPLICATION_M3U8, source(live).mimeType);
        live.pause().stop().destroy();
        assertTrue(new MlabDatabaseHandler(live.get()).getAllHistory().isEmpty());

        RecyclerView trailers = detail(home, 2).findViewById(R.id.recycler_view_trailer);
        assertEquals("javascript:loadVideo('ironharbor02',0.0)", youtube(tap(trailers, 1)));
    }

    /** DASH and SmoothStreaming sources for their URL types (HLS and progressive: see the tests above). */
    @Test
    public void mediaSourceFollowsTheUrlType() {
        MlabConstant.PlayFrom.IDENTIFIER = MlabConstant.PlayFrom.DETAIL_SERIES;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MlabPlayerActivity.class);
        MlabConstant.STREAM_URL = "http://media.example/a/manifest.mpd";
        assertEquals(MimeTypes.APPLICATION_MPD, source(play(intent)).mimeType);
        // A SmoothStreaming source asks for the manifest below the .ism path.
        MlabConstant.STREAM_URL = "http://media.example/b/video.ism";
        Player ss = player(play(intent));
        waitFor(() -> ss.getPlayerError() != null);
        assertEquals("http://media.example/b/video.ism/Manifest",
                ((HttpDataSource.InvalidResponseCodeException) ss.getPlayerError().getSourceException()).dataSpec.uri.toString());
    }

    /** The embed player wraps Google Drive links in the gdriveplayer page. */
    @Test
    public void embedWrapsDriveLinks() {
        MlabConstant.STREAM_URL = "https://drive.google.com/file/d/abc/view";
        WebView web = Robolectric.buildActivity(EmbedActivity.class).setup().get().findViewById(R.id.web_view);
        assertEquals("https://gdriveplayer.me/embed2.php?link=https://drive.google.com/file/d/abc/view", shadowOf(web).getLastLoadedUrl());
    }

    /** The watch history: one row per movie, every field read back; positions per movie; removal. */
    @Test
    public void historyKeepsOneRowPerMovie() throws IllegalAccessException {
        MlabDatabaseHandler history = new MlabDatabaseHandler(RuntimeEnvironment.getApplication());
        MlabModelMovies harbor = movie(1);
        history.addToHistory(harbor, 1_000);
        history.addToHistory(movie(2), 2_000);
        harbor.tmdb_runtime = "119 min";
        history.addToHistory(harbor, 5_000);

        List<MlabModelMovies> all = history.getAllHistory();
        assertEquals(2, all.size());
        for (Field field : MlabModelMovies.class.getFields()) {
            assertEquals(field.getName(), field.get(harbor), field.get(all.get(0)));
        }
        assertEquals(5_000, history.currentPosition(1));
        assertEquals(2_000, history.currentPosition(2));

        history.RemoveHistory(1);
        assertEquals(0, history.currentPosition(1));
        assertEquals(2, history.getAllHistory().get(0).movies_id);
    }

    /** A movie whose every text field holds its own name. */
    private static MlabModelMovies movie(int id) throws IllegalAccessException {
        MlabModelMovies movie = new MlabModelMovies(id, "tmdb_backdrop_path");
        movie.movies_cid = 10 + id;
        for (Field field : MlabModelMovies.class.getFields()) {
            if (field.getType() == String.class) {
                field.set(movie, field.getName());
            }
        }
        return movie;
    }
}
