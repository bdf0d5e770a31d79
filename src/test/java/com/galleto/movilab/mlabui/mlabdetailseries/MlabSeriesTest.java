/*
 * Drives the series screens under Robolectric, from the home page's series row through the series
 * detail, the seasons list, the episodes grid and each episode's server dialog. The helper detail
 * starts the app and opens a series, seasons taps play on it, and open starts an intent and waits
 * for its spinner to go. row lays a list out before reading a row, since a row that has not been
 * laid out has no view holder. Several tests override or fail an MlabApiServer endpoint by name
 * and reset it in finally. Others read the static fields of MlabConstant that a tap leaves behind.
 */
package com.galleto.movilab.mlabui.mlabdetailseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabadapter.MlabViewPagerAdapter;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabui.mlabembedplayer.EmbedActivity;
import com.galleto.movilab.mlabui.mlabepisode.MlabEpisodeActivity;
import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;
import com.galleto.movilab.mlabui.mlabplayer.MlabPlayerActivity;
import com.galleto.movilab.mlabui.mlabseason.SeasonActivity;
import com.galleto.movilab.mlabui.mlabvimeo.MlabVimeoActivity;
import com.galleto.movilab.mlabui.mlabyoutubeplayer.MlabYoutubePlayerActivity;
import com.galleto.movilab.server.MlabApiServer;
import com.galleto.movilab.server.MlabStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Series detail, its seasons and episodes and their servers: from a series in the home page's series row. */
@RunWith(RobolectricTestRunner.class)
public class MlabSeriesTest {

    /** Row pos of the list, after laying the list out. */
    private static View row(RecyclerView list, int pos) {
        // Exact 1000 by 2000 px specs force a full measure and layout, so rows near the top get
        // view holders without a drawn frame; a position that does not fit has no holder, and
        // itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps row pos; returns the intent the tap fired, if any. */
    private static Intent tap(Activity activity, RecyclerView list, int pos) {
        row(list, pos).performClick();
        // Null when the tap started no activity, as with an episode row that opens a dialog; the
        // call also removes the intent from the queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the intent's activity and waits for its progress bar to go. */
    private static Activity open(Intent intent) {
        Activity activity = MlabStart.startResolved(intent);
        // Waiting for GONE means the screen's data request has ended, whether it loaded or failed,
        // as the failure tests below rely on.
        MlabStart.waitFor(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return activity;
    }

    /** From the start: taps series pos (0 Harbor Lights, 1 Star Colony) in the home page's series row. */
    private static Activity detail(int pos) {
        MlabMainActivity main = MlabStart.startApp();
        View home = ((MlabViewPagerAdapter) main.binding.viewPager.getAdapter()).getItem(0).requireView();
        // Waits for the home spinner rather than for the series list's children, since row lays
        // the list out itself.
        MlabStart.waitFor(() -> home.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return open(tap(main, home.findViewById(R.id.recycler_view_series), pos));
    }

    private static Activity seasons(int series) {
        Activity detail = detail(series);
        detail.findViewById(R.id.detail_play).performClick();
        // The play tap on the series detail fires the seasons intent, which open starts and waits
        // on.
        return open(shadowOf(detail).getNextStartedActivity());
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps episode pos and returns the server dialog once it shows. */
    private static Dialog servers(Activity episodes, int pos) {
        // The dialog that is latest before the tap is kept so that the wait can tell a new dialog
        // from an earlier episode's server dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        // Tapping an episode starts no activity, only the dialog.
        assertNull(tap(episodes, list(episodes, R.id.recycler_view), pos));
        // The dialog shows only after series_stream has answered, so this waits for a different
        // latest dialog that is showing.
        MlabStart.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void seriesDetailFillsTheScreenAndPlayOpensSeasons() {
        Activity detail = detail(0);

        assertEquals("Harbor Lights", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
        assertEquals("A coastal town keeps its secrets.", ((TextView) detail.findViewById(R.id.detail_description)).getText().toString());
        assertEquals("2", ((TextView) detail.findViewById(R.id.about_season)).getText().toString());
        // About fields: 2 seasons and 3 episodes.
        assertEquals("3", ((TextView) detail.findViewById(R.id.about_episode)).getText().toString());
        assertEquals(2, list(detail, R.id.recycler_view_genre).getAdapter().getItemCount());
        for (int id : new int[]{R.id.recycler_view_related, R.id.recycler_view_trailer, R.id.recycler_view_posters,
                R.id.recycler_view_backdrops, R.id.recycler_view_credits}) {
            // Each of these five lists has exactly one item for this series.
            assertEquals(1, list(detail, id).getAdapter().getItemCount());
        }
        assertEquals("Star Colony", text(row(list(detail, R.id.recycler_view_related), 0), R.id.item_movie_title));
        assertEquals("Season 2 is the best.", text(row(list(detail, R.id.recycler_view_comment), 0), R.id.comment_message));
        assertEquals("s2001", MlabConstant.SERIES_TMDB);
        // Opening the detail leaves the series id and title in static fields of MlabConstant; the
        // seasons screen's toolbar later shows the same title.
        assertEquals("Harbor Lights", MlabConstant.Sesion.SESION_TITLE);

        detail.findViewById(R.id.share_instagram).performClick();
        // No com.instagram.android package is installed, so that share stops at a toast.
        assertEquals("com.instagram.android not installed", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.share_more).performClick();
        MlabStart.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The started intent is a chooser whose EXTRA_INTENT holds the wrapped ACTION_SEND.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://com.galleto.movilab.fileprovider/share/harbor-lights.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Both the play button and imageView open the seasons screen; each getNextStartedActivity
        // removes one intent, so the two checks do not see each other's.
        for (int id : new int[]{R.id.detail_play, R.id.imageView}) {
            detail.findViewById(id).performClick();
            assertEquals(SeasonActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void seriesCommentIsStoredAndListedButEmptyTextSendsNothing() {
        // Opens the second series and records its comment count so that the new comment is found
        // at index before.
        Activity detail = detail(1);
        RecyclerView comments = list(detail, R.id.recycler_view_comment);
        RecyclerView.Adapter<?> shown = comments.getAdapter();
        int before = shown.getItemCount();
        detail.findViewById(R.id.card_add_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.image_send).performClick();
        // With the text empty, send leaves the dialog open.
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.send_comment_text)).setText("Loved the landing");
        dialog.findViewById(R.id.image_send).performClick();

        assertFalse(dialog.isShowing());
        // The comment list gets a new adapter once the stored comment is listed.
        MlabStart.waitFor(() -> comments.getAdapter() != shown);
        assertEquals(before + 1, comments.getAdapter().getItemCount());
        assertEquals("Loved the landing", text(row(comments, before), R.id.comment_message));
    }

    @Test
    public void backFromARelatedSeriesTheCommentAndSeasonsAreTheFirstSeries() {
        Activity detail = detail(0);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // The first detail is paused before the related series opens and is resumed after that
        // one's back tap, following the order that navigation gives.
        host.callActivityOnPause(detail);
        Activity colony = open(tap(detail, list(detail, R.id.recycler_view_related), 0));
        colony.findViewById(R.id.imageBack).performClick();
        host.callActivityOnResume(detail);

        RecyclerView comments = list(detail, R.id.recycler_view_comment);
        RecyclerView.Adapter<?> shown = comments.getAdapter();
        detail.findViewById(R.id.card_add_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.send_comment_text)).setText("Back to the coast");
        dialog.findViewById(R.id.image_send).performClick();
        MlabStart.waitFor(() -> comments.getAdapter() != shown);
        // Two items, the first series' one seeded comment plus this one, so the comment went to
        // the first series and not to the related one.
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("Back to the coast", text(row(comments, 1), R.id.comment_message));

        detail.findViewById(R.id.detail_play).performClick();
        Activity seasons = open(shadowOf(detail).getNextStartedActivity());
        assertEquals("Harbor Lights", ((TextView) seasons.findViewById(R.id.toolbar_title)).getText().toString());
        // Seasons opened after coming back belong to the first series: its title and its second
        // season.
        assertEquals("Season 2", text(row(list(seasons, R.id.recycler_view), 1), R.id.item_movie_title));
    }

    @Test
    public void seasonsLeaveOutSeasonZeroAndOpenTheirEpisodes() {
        Activity seasons = seasons(0);

        assertEquals("Harbor Lights", ((TextView) seasons.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = list(seasons, R.id.recycler_view);
        // Two season rows, Season 1 and Season 2.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Season 1", text(first, R.id.item_movie_title));
        // The second text field holds the episode total, 2 for season 1.
        assertEquals("Total Episode : 2", text(first, R.id.item_movie_director));
        assertEquals("The lighthouse keeper disappears.", text(first, R.id.item_movie_description));
        assertEquals("Season 2", text(row(list, 1), R.id.item_movie_title));

        // Tapping season 2 stores its number and the series id in MlabConstant.Episode before the
        // episodes screen starts.
        Intent episodes = tap(seasons, list, 1);
        assertEquals(MlabEpisodeActivity.class.getName(), episodes.getComponent().getClassName());
        assertEquals("2", MlabConstant.Episode.SEASON_ID);
        assertEquals("s2001", MlabConstant.Episode.TMDB_ID);
        // toolbar_image acts as back and finishes the seasons screen.
        seasons.findViewById(R.id.toolbar_image).performClick();
        assertTrue(seasons.isFinishing());
    }

    @Test
    public void episodesListInThreeColumnsAndOpenTheirServers() {
        Activity seasons = seasons(0);
        Activity episodes = open(tap(seasons, list(seasons, R.id.recycler_view), 0));

        RecyclerView list = list(episodes, R.id.recycler_view);
        // The episode list uses a GridLayoutManager with 3 columns; the cast throws if another
        // manager is set.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("The Keeper", text(row(list, 0), R.id.item_movie_title));
        assertEquals("7.9", text(row(list, 0), R.id.item_movie_rating));
        assertEquals("Low Tide", text(row(list, 1), R.id.item_movie_title));

        // series_stream is asked with the episode's series, season and title: each episode gets its own servers
        RecyclerView servers = servers(episodes, 0).findViewById(R.id.recycler_view);
        assertEquals(2, servers.getAdapter().getItemCount());
        assertEquals("Server MP4", text(row(servers, 0), R.id.text_server));
        // Server MP4 opens the player and sets both the series play origin and the stream url,
        // checked on the next two lines.
        assertEquals(MlabPlayerActivity.class.getName(), tap(episodes, servers, 0).getComponent().getClassName());
        assertEquals(MlabConstant.PlayFrom.DETAIL_SERIES, MlabConstant.PlayFrom.IDENTIFIER);
        assertEquals("http://media.example/streams/hl-s1e1.mp4", MlabConstant.STREAM_URL);
        // The second server opens MlabVimeoActivity and sets VIMEO_ID.
        assertEquals(MlabVimeoActivity.class.getName(), tap(episodes, servers, 1).getComponent().getClassName());
        assertEquals("22439234", MlabConstant.VIMEO_ID);

        // Low Tide has a single server, which opens MlabYoutubePlayerActivity and sets its video
        // id.
        servers = servers(episodes, 1).findViewById(R.id.recycler_view);
        assertEquals(1, servers.getAdapter().getItemCount());
        assertEquals(MlabYoutubePlayerActivity.class.getName(), tap(episodes, servers, 0).getComponent().getClassName());
        assertEquals("hlowtide02", MlabConstant.YOUTUBE_VIDEO_ID);

        // The seasons screen is still open, so its row 1 opens season 2; that season's first
        // episode's first server opens EmbedActivity with STREAM_URL set to the embed url.
        Activity season2 = open(tap(seasons, list(seasons, R.id.recycler_view), 1));
        servers = servers(season2, 0).findViewById(R.id.recycler_view);
        assertEquals(EmbedActivity.class.getName(), tap(season2, servers, 0).getComponent().getClassName());
        assertEquals("http://embed.example/player/hl-s2e1", MlabConstant.STREAM_URL);
    }

    @Test
    public void episodeWithoutServersShowsASingle404RowThatDoesNothing() {
        // Second series, Star Colony; the second episode of its first season has no servers.
        Activity seasons = seasons(1);
        Activity episodes = open(tap(seasons, list(seasons, R.id.recycler_view), 0));
        assertEquals("First Harvest", text(row(list(episodes, R.id.recycler_view), 1), R.id.item_movie_title));

        Dialog dialog = servers(episodes, 1);
        RecyclerView servers = dialog.findViewById(R.id.recycler_view);
        assertEquals(1, servers.getAdapter().getItemCount());
        // The one row is a placeholder in the static server list whose video_type is the 404 text.
        assertEquals("404 NOT FOUND", MlabConstant.arrayListStreamSeries.get(0).video_type);
        assertNull(tap(episodes, servers, 0));
        // Tapping the placeholder starts nothing and leaves the dialog open.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void twoEpisodesTappedBeforeTheRepliesEachShowTheirOwnServers() {
        Activity seasons = seasons(0);
        Activity episodes = open(tap(seasons, list(seasons, R.id.recycler_view), 0));
        RecyclerView list = list(episodes, R.id.recycler_view);
        // Counts dialogs shown so far; the two new ones sit at indexes before and before + 1.
        int before = ShadowDialog.getShownDialogs().size();

        row(list, 0).performClick();
        // Both taps are made before either series_stream reply is handled, so the replies may come
        // back in either order.
        row(list, 1).performClick();
        MlabStart.waitFor(() -> ShadowDialog.getShownDialogs().size() == before + 2);
        int first = ((RecyclerView) ShadowDialog.getShownDialogs().get(before).findViewById(R.id.recycler_view)).getAdapter().getItemCount();
        int second = ((RecyclerView) ShadowDialog.getShownDialogs().get(before + 1).findViewById(R.id.recycler_view)).getAdapter().getItemCount();
        // The Keeper has two servers, Low Tide one, in whichever order the replies come
        assertEquals(3, first + second);
        // A sum of 3 and a product of 2 hold only for counts 1 and 2, in either order: 3 and 0
        // fail on the product, 2 and 2 on the sum.
        assertEquals(2, first * second);
    }

    @Test
    public void episodeServersReplyMissingAKeyOrMalformedTellsTheUserAndOpensNoDialog() {
        Activity seasons = seasons(0);
        Activity episodes = open(tap(seasons, list(seasons, R.id.recycler_view), 0));
        RecyclerView list = list(episodes, R.id.recycler_view);
        Dialog before = ShadowDialog.getLatestDialog();
        try {
            // Three bodies: an entry missing most stream keys, an object without the array, and an
            // array cut short.
            for (String body : new String[]{"{\"BENKKSTUDIO\":[{\"video_id\":1,\"video_name\":\"Server MP4\"}]}", "{}", "{\"BENKKSTUDIO\":["}) {
                // Each pass replaces the series_stream reply; the finally block passes null for
                // that endpoint after all three passes or on the first failure.
                MlabApiServer.answerRaw("series_stream", body);
                int toasts = ShadowToast.shownToastCount();
                row(list, 0).performClick();
                MlabStart.waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
                // Each body must add exactly one toast and leave the latest dialog unchanged, so
                // no server dialog opened.
                assertEquals(before, ShadowDialog.getLatestDialog());
            }
        } finally {
            MlabApiServer.answerRaw("series_stream", null);
        }
    }

    @Test
    public void episodeServersRequestFailureTellsTheUser() {
        Activity seasons = seasons(0);
        Activity episodes = open(tap(seasons, list(seasons, R.id.recycler_view), 0));
        Dialog before = ShadowDialog.getLatestDialog();
        int toasts = ShadowToast.shownToastCount();
        // Makes the series_stream request fail; the toast must carry the HTTP 503 text.
        MlabApiServer.failing("series_stream", true);
        try {
            row(list(episodes, R.id.recycler_view), 0).performClick();
            MlabStart.waitFor(() -> ShadowToast.showedToast("HTTP 503"));
            // Exactly one toast, so the failure is reported once.
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(before, ShadowDialog.getLatestDialog());
        } finally {
            MlabApiServer.failing("series_stream", false);
        }
    }

    @Test
    public void seasonsThatFailToLoadEndTheSpinnerWithAMessageAndBackWorks() {
        Activity detail = detail(0);
        // The seasons request is set to fail before play is tapped, so the seasons screen's first
        // load hits the failure.
        MlabApiServer.failing("series_sesion", true);
        try {
            ShadowToast.reset();
            detail.findViewById(R.id.detail_play).performClick();
            Activity seasons = open(shadowOf(detail).getNextStartedActivity());
            assertEquals("HTTP 503", ShadowToast.getTextOfLatestToast());
            // The adapter is set but empty after the failure, so getAdapter is not null.
            assertEquals(0, list(seasons, R.id.recycler_view).getAdapter().getItemCount());
            seasons.findViewById(R.id.toolbar_image).performClick();
            // Back still finishes the screen after a failed load.
            assertTrue(seasons.isFinishing());
        } finally {
            MlabApiServer.failing("series_sesion", false);
        }
    }

    @Test
    public void episodesThatFailToLoadEndTheSpinnerWithAMessageAndBackWorks() {
        Activity seasons = seasons(0);
        // The episodes request is set to fail before a season is tapped, so the episodes screen's
        // first load hits the failure.
        MlabApiServer.failing("series_episode", true);
        try {
            ShadowToast.reset();
            Activity episodes = open(tap(seasons, list(seasons, R.id.recycler_view), 0));
            assertEquals("HTTP 503", ShadowToast.getTextOfLatestToast());
            // As with seasons, the list has an empty adapter rather than none.
            assertEquals(0, list(episodes, R.id.recycler_view).getAdapter().getItemCount());
            episodes.findViewById(R.id.toolbar_image).performClick();
            assertTrue(episodes.isFinishing());
        } finally {
            MlabApiServer.failing("series_episode", false);
        }
    }

    @Test
    public void episodesWithoutTheArrayOrWithANullFieldKeepWhatParsed() {
        Activity seasons = seasons(0);
        String keeper = "{\"episode_id\": 1001, \"episode_tmdb\": \"s2001\", \"episode_sesion\": \"1\", \"episode_title\": \"The Keeper\", "
                + "\"episode_still_path\": \"http://media.example/stills/hl-s1e1.jpg\", \"episode_stream\": \"\", \"episode_vote_average\": \"7.9\", \"episode_vote_count\": \"310\"}";
        // Two bodies: one without the array, and one with The Keeper twice, where the second copy
        // has a null still path.
        String[] bodies = {"{}", "{\"BENKKSTUDIO\": [" + keeper + ", " + keeper.replace("\"http://media.example/stills/hl-s1e1.jpg\"", "null") + "]}"};
        for (int i = 0; i < bodies.length; i++) {
            MlabApiServer.answerRaw("series_episode", bodies[i]);
            try {
                RecyclerView list = list(open(tap(seasons, list(seasons, R.id.recycler_view), 0)), R.id.recycler_view);
                // The expected count equals i: 0 rows for the missing array, and 1 for the second
                // body, where only one of the two copies is listed.
                assertEquals(i, list.getAdapter().getItemCount());
                if (i == 1) {
                    // The row that is listed is titled The Keeper.
                    assertEquals("The Keeper", text(row(list, 0), R.id.item_movie_title));
                }
            } finally {
                MlabApiServer.answerRaw("series_episode", null);
            }
        }
    }
}
