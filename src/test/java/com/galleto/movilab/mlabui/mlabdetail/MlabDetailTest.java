/*
 * Drives the movie detail screen under Robolectric. Each test starts the app with MlabStart, taps
 * an item in the home page's slider or latest list, and starts the activity that the tap fired. It
 * then waits for the detail to load before asserting on its views. The helpers share this path:
 * openFromHome opens a detail, loaded waits for it, servers reopens the play dialog until its list
 * fills, and tap returns the intent that a click started. Some tests override an MlabApiServer
 * endpoint with a raw body and reset it in finally. Others read the static fields of MlabConstant
 * that the screens set when a server is chosen.
 */
package com.galleto.movilab.mlabui.mlabdetail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabadapter.MlabViewPagerAdapter;
import com.galleto.movilab.mlabdata.mlabdatabasae.MlabDatabaseHandler;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabdata.mlabwidgets.MlabTimeAgo;
import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;
import com.galleto.movilab.mlabui.mlabplayer.MlabPlayerActivity;
import com.galleto.movilab.server.MlabApiServer;
import com.galleto.movilab.server.MlabStart;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Movie detail, from a movie tapped on the home page: its sections, servers, related movies, comments, share and poster viewer. */
@RunWith(RobolectricTestRunner.class)
public class MlabDetailTest {

    /** Starts the app and opens the detail of the home list's first item (slider or latest), loaded. */
    private static Activity openFromHome(int listId) {
        MlabMainActivity main = MlabStart.startApp();
        // Page 0 of the pager adapter is the home fragment; listId picks which of its lists is
        // tapped, R.id.home_slider or R.id.recycler_view_latest.
        ViewGroup list = ((MlabViewPagerAdapter) main.binding.viewPager.getAdapter()).getItem(0).requireView().findViewById(listId);
        // The list fills only after the home data arrives, so the test waits for a first child;
        // getChildAt(0) would be null before that.
        MlabStart.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The click only records the next intent on the main activity's shadow; startResolved
        // turns it into a running activity, and loaded then waits for its data.
        return loaded(MlabStart.startResolved(shadowOf(main).getNextStartedActivity()));
    }

    private static Activity loaded(Activity detail) {
        // Waits for both the spinner to be gone and at least one related row to be laid out, since
        // tests read children of that list right after.
        MlabStart.waitFor(() -> detail.findViewById(R.id.progress_bar).getVisibility() == View.GONE
                && ((RecyclerView) detail.findViewById(R.id.recycler_view_related)).getChildCount() > 0);
        return detail;
    }

    private static String text(Activity activity, int id) {
        // Searching the window's decor view finds ids in the activity's layout by the same lookup
        // that the row overload uses.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int count(Activity detail, int id) {
        // Uses the adapter's item count, not laid-out children, so rows off screen count too: a
        // list of 7 items with 3 visible still returns 7.
        return ((RecyclerView) detail.findViewById(id)).getAdapter().getItemCount();
    }

    /** Play (again, as a user would, until movies_stream has answered): the server dialog's rows, laid out. */
    private static RecyclerView servers(Activity detail) {
        // A one-slot array lets the lambda keep the dialog's list between calls, since a local
        // variable captured by a lambda must be effectively final.
        RecyclerView[] rows = new RecyclerView[1];
        // First pass: nothing is kept yet, so it taps play and keeps the dialog's list. On a later
        // pass the wait ends if that list has rows; otherwise the empty dialog is dismissed and
        // play is tapped again, so at most one server dialog stays open per retry.
        MlabStart.waitFor(() -> {
            if (rows[0] != null && rows[0].getChildCount() > 0) {
                return true;
            } else if (rows[0] != null) {
                ShadowDialog.getLatestDialog().dismiss();
            }
            detail.findViewById(R.id.detail_play).performClick();
            // getLatestDialog is the dialog that the play tap just opened; its list can still be
            // empty at this point.
            rows[0] = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
            return false;
        });
        return rows[0];
    }

    private static Intent tap(Activity detail, View view) {
        view.performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue, so successive
        // taps each see only their own intent; it is null when the click started nothing.
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void sliderMovieShowsItsDetailAndServers() {
        Activity detail = openFromHome(R.id.home_slider);

        assertEquals("Iron Harbor", text(detail, R.id.detail_title));
        assertEquals("118 min", text(detail, R.id.detail_movie_time));
        assertEquals("A dock worker takes on the gang that runs the port.", text(detail, R.id.detail_description));
        assertEquals("2019-05-10", text(detail, R.id.about_release));
        assertEquals("90000000", text(detail, R.id.about_budget));
        // Parallel arrays: lists[i] is checked against the i-th number of the expected array, so
        // the two must stay in the same order.
        int[] lists = {R.id.recycler_view_genre, R.id.recycler_view_related, R.id.recycler_view_trailer,
                R.id.recycler_view_posters, R.id.recycler_view_backdrops, R.id.recycler_view_credits, R.id.recycler_view_comment};
        int[] counts = new int[lists.length];
        for (int i = 0; i < lists.length; i++) {
            counts[i] = count(detail, lists[i]);
        }
        // Expected: 2 genres, 4 related, 2 trailers, 3 posters, 2 backdrops, 2 credits and 1
        // comment.
        assertArrayEquals(new int[]{2, 4, 2, 3, 2, 2, 1}, counts);
        View comment = ((RecyclerView) detail.findViewById(R.id.recycler_view_comment)).getChildAt(0);
        assertEquals("Ana Lopez", text(comment, R.id.comment_profile_name));
        assertEquals("Great harbor fights!", text(comment, R.id.comment_message));
        // The seeded comment is years old, so only the suffix is fixed; the number before it moves
        // with the clock.
        assertTrue(text(comment, R.id.comment_date).endsWith("year's ago"));

        RecyclerView rows = servers(detail);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Server MP4", text(rows.getChildAt(0), R.id.text_server));
        assertEquals("Server YouTube", text(rows.getChildAt(1), R.id.text_server));
    }

    @Test
    public void serverRowRelatedMovieAndManualMovie() {
        Activity detail = openFromHome(R.id.home_slider);
        RecyclerView rows = servers(detail);
        // Tapping the first row, Server MP4, starts the player and leaves the stream url and the
        // play origin in static fields of MlabConstant, which the next two asserts read.
        assertEquals(MlabPlayerActivity.class.getName(), tap(detail, rows.getChildAt(0)).getComponent().getClassName());
        assertEquals("http://media.example/streams/iron-harbor.mp4", MlabConstant.STREAM_URL);
        assertEquals(MlabConstant.PlayFrom.DETAIL_MOVIE, MlabConstant.PlayFrom.IDENTIFIER);

        // A related movie opens its own detail.
        RecyclerView related = detail.findViewById(R.id.recycler_view_related);
        // The related movie's detail is a new activity started from this one, so it goes through
        // startResolved and loaded like the first.
        Activity orbit = loaded(MlabStart.startResolved(tap(detail, related.getChildAt(0))));
        assertEquals("Silent Orbit", text(orbit, R.id.detail_title));

        // A manual movie hides the TMDB sections; without servers its one row is "404 NOT FOUND" and opens nothing.
        Activity manual = loaded(MlabStart.startResolved(tap(detail, related.getChildAt(2))));
        assertEquals("Paper Lanterns", text(manual, R.id.detail_title));
        for (int id : new int[]{R.id.linear_detail_backdrops, R.id.linear_detail_credits, R.id.linear_detail_posters, R.id.linear_detail_trailer}) {
            assertEquals(View.GONE, manual.findViewById(id).getVisibility());
        }
        rows = servers(manual);
        assertEquals(1, rows.getAdapter().getItemCount());
        // With no servers the dialog still lists one row, and tapping it starts no activity, so
        // tap returns null.
        assertNull(tap(manual, rows.getChildAt(0)));
    }

    @Test
    public void commentIsSentAndShownEmptyOneIsNot() {
        // Uses the latest list, and before records that movie's comment count so the new comment
        // can be found at that index.
        Activity detail = openFromHome(R.id.recycler_view_latest);
        RecyclerView comments = detail.findViewById(R.id.recycler_view_comment);
        int before = comments.getAdapter().getItemCount();

        detail.findViewById(R.id.card_add_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.image_send).performClick();
        // An empty send leaves the dialog open; only after text is set does the next send close
        // it.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.send_comment_text)).setText("Fast and loud");
        dialog.findViewById(R.id.image_send).performClick();
        assertFalse(dialog.isShowing());

        // The wait is for a new laid-out row rather than for the dialog closing, since the list
        // updates only after the send completes.
        MlabStart.waitFor(() -> comments.getChildCount() > before);
        assertEquals(before + 1, comments.getAdapter().getItemCount());
        View sent = comments.getChildAt(before);
        assertEquals("Guest", text(sent, R.id.comment_profile_name));
        assertEquals("Fast and loud", text(sent, R.id.comment_message));
        // The new comment is seconds old; the pattern accepts both "1 second ago" and plural forms
        // such as "5 seconds ago".
        assertTrue(text(sent, R.id.comment_date).matches("\\d+ seconds? ago"));
    }

    @Test
    public void backFromARelatedMovieTheCommentAndSavedPositionAreTheFirstMovies() {
        Activity detail = openFromHome(R.id.home_slider);
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        // The first detail is paused before the related movie opens over it and is resumed after
        // that one's back tap, following the order that navigation gives.
        host.callActivityOnPause(detail);
        RecyclerView related = detail.findViewById(R.id.recycler_view_related);
        Activity orbit = loaded(MlabStart.startResolved(tap(detail, related.getChildAt(0))));
        orbit.findViewById(R.id.imageBack).performClick();
        host.callActivityOnResume(detail);

        RecyclerView comments = detail.findViewById(R.id.recycler_view_comment);
        // The current adapter is kept so that the wait below ends only when the list gets a
        // different adapter with rows.
        RecyclerView.Adapter<?> shown = comments.getAdapter();
        detail.findViewById(R.id.card_add_comment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.send_comment_text)).setText("Back on the docks");
        dialog.findViewById(R.id.image_send).performClick();
        MlabStart.waitFor(() -> comments.getAdapter() != shown && comments.getChildCount() > 0);
        // Two items, the first movie's one seeded comment plus this one, so the comment was stored
        // against the first movie.
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("Back on the docks", text(comments.getChildAt(1), R.id.comment_message));

        // Builds the player from the intent that the first server row fired and runs setup; the
        // controller then drives pause, stop and destroy in that order.
        ActivityController<MlabPlayerActivity> player = Robolectric.buildActivity(MlabPlayerActivity.class, tap(detail, servers(detail).getChildAt(0))).setup();
        ((PlayerView) player.get().findViewById(R.id.player_view)).getPlayer().seekTo(600_000);
        player.pause().stop().destroy();
        // The position is read back under id 1 as 600_000, while id 2 reads 0, so the save went to
        // a single id.
        assertEquals(600_000, new MlabDatabaseHandler(detail).currentPosition(1));
        assertEquals(0, new MlabDatabaseHandler(detail).currentPosition(2));
    }

    @Test
    public void shareNeedsTheAppAndTheNetworkThenSendsTheImage() {
        Activity detail = openFromHome(R.id.home_slider);
        View whatsapp = detail.findViewById(R.id.share_whatsapp);
        whatsapp.performClick();
        // With no com.whatsapp package installed, the tap stops at a toast naming that package.
        assertEquals("com.whatsapp not installed", ShadowToast.getTextOfLatestToast());

        PackageInfo app = new PackageInfo();
        app.packageName = "com.whatsapp";
        shadowOf(detail.getPackageManager()).installPackage(app);
        ConnectivityManager connectivity = (ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Once the package is installed, that check passes; clearing the active network then stops
        // the tap at the network error toast. The old network info is kept so it can be restored
        // below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        whatsapp.performClick();
        assertEquals(detail.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        for (View share : new View[]{whatsapp, detail.findViewById(R.id.share_more)}) {
            share.performClick();
            // The wait is for an intent to appear; peek leaves it queued for the next line to
            // take.
            MlabStart.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
            // The started intent is a chooser; its EXTRA_INTENT holds the wrapped ACTION_SEND.
            Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // Only the first button targets a package; share_more sends with no package set.
            assertEquals(share == whatsapp ? "com.whatsapp" : null, send.getPackage());
            assertEquals(detail.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
            File image = new File(detail.getExternalCacheDir(), "iron-harbor.jpg");
            // The stream is a content uri under the file provider's share path and names the same
            // file that must exist in the external cache dir.
            assertEquals(Uri.parse("content://com.galleto.movilab.fileprovider/share/iron-harbor.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
            // A non-empty cached image is checked on both passes, once for each button.
            assertTrue(image.length() > 0);
        }
    }

    @Test
    public void posterOpensTheViewerWhichDownloadsIntoDownloadsOnly() throws IOException {
        Activity detail = openFromHome(R.id.home_slider);
        RecyclerView posters = detail.findViewById(R.id.recycler_view_posters);
        // More than two laid-out posters means index 1 exists and the viewer's pager has a third
        // page to move to.
        MlabStart.waitFor(() -> posters.getChildCount() > 2);
        posters.getChildAt(1).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        View next = viewer.findViewById(R.id.button_next);
        View prev = viewer.findViewById(R.id.button_prev);
        View download = viewer.findViewById(R.id.button_download);
        View progress = viewer.findViewById(R.id.circular_progress);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The viewer opens on the tapped poster, page 1.
        assertEquals(1, pager.getCurrentItem());
        downloadSecondPoster(download, progress, downloads);

        // The third poster's path climbs out of Downloads (on the image host it names the second poster): nothing starts.
        next.performClick();
        next.performClick();
        // Two next presses from page 1 end on page 2, the last of the three posters.
        assertEquals(2, pager.getCurrentItem());
        download.performClick();
        for (int i = 0; i < 3; i++) {
            prev.performClick();
        }
        // Three prev presses from page 2 stop at page 0, so the pager does not wrap; one next then
        // returns to page 1.
        assertEquals(0, pager.getCurrentItem());
        next.performClick();
        downloadSecondPoster(download, progress, downloads);
        // The file that the third poster's path would reach beside Downloads must not exist after
        // both presses.
        assertFalse(new File(downloads.getParentFile(), "p").exists());
    }

    private static void downloadSecondPoster(View download, View progress, File downloads) throws IOException {
        // Clears earlier toasts so that the wait below sees only this download's message.
        ShadowToast.reset();
        download.performClick();
        MlabStart.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The file goes into a folder named after the movie's title inside Downloads and keeps the
        // poster's own file name.
        assertEquals("Downloaded at: " + new File(downloads, "Iron Harbor/m1001-poster-2.jpg"), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, progress.getVisibility());
        // The served poster comes from MlabApiServer's resources, filed by host and image path,
        // and the saved file must match it byte for byte.
        try (InputStream served = MlabApiServer.class.getResourceAsStream("files/image.tmdb.org/t/p/original/m1001-poster-2.jpg")) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(downloads, "Iron Harbor/m1001-poster-2.jpg").toPath()));
        }
    }

    @Test
    public void timeAgoBands() {
        // The pattern has no milliseconds, so each formatted time lies up to a second before now
        // minus the gap.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        long minute = 60000;
        long day = 1440 * minute;
        // Gaps in ms: 30 s, 20 min, 90 min, 3 days, 20 days, 100 days and 800 days.
        long[] ago = {30000, 20 * minute, 90 * minute, 3 * day, 20 * day, 100 * day, 800 * day};
        String[] shown = new String[ago.length];
        for (int i = 0; i < ago.length; i++) {
            shown[i] = MlabTimeAgo.parse(format.format(new Date(now - ago[i])));
        }
        // The expected strings count whole units: 90 minutes reads as 1 hour, 20 days as 2 weeks,
        // 100 days as 3 months and 800 days as 2 years.
        assertArrayEquals(new String[]{"30 seconds ago", "20 minutes ago", "1 hour ago", "3 days ago", "2 weeks's ago",
                "3 month's ago", "2 year's ago"}, shown);
    }

    @Test
    public void brokenDetailAnswerEndsTheSpinnerWithAMessage() {
        MlabMainActivity main = MlabStart.startApp();
        ViewGroup slider = ((MlabViewPagerAdapter) main.binding.viewPager.getAdapter()).getItem(0).requireView().findViewById(R.id.home_slider);
        // Waits for the home slider first, so the detail reply is replaced only after the home
        // page has loaded.
        MlabStart.waitFor(() -> slider.getChildCount() > 0);
        // malformed JSON; a null field
        for (String body : new String[]{"{\"BENKKSTUDIO\": [", "{\"BENKKSTUDIO\": [{\"movies_id\": 1, \"movies_cid\": 1, \"movies_stream\": null}]}"}) {
            // Overrides the detail_movies reply for this pass; the finally block passes null for
            // that endpoint even when an assert fails.
            MlabApiServer.answerRaw("detail_movies", body);
            try {
                ShadowToast.reset();
                slider.getChildAt(0).performClick();
                Activity detail = MlabStart.startResolved(shadowOf(main).getNextStartedActivity());
                MlabStart.waitFor(() -> detail.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
                assertNotNull(ShadowToast.getTextOfLatestToast());
                detail.findViewById(R.id.imageBack).performClick();
                // For either body the spinner must end, a toast must show, and back must still
                // finish the activity.
                assertTrue(detail.isFinishing());
            } finally {
                MlabApiServer.answerRaw("detail_movies", null);
            }
        }
    }
}
