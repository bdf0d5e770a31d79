/*
 * Runs the app against the test server under Robolectric and checks the home page: the sections
 * filled from the server, the featured section filled from the history database, pull-to-refresh,
 * and the genre page under the tabs. Each helper polls with waitFor until the view shows the
 * expected state and then returns it. Two of the tests switch server methods to fail and restore
 * them in finally.
 */
package com.galleto.movilab;

import static com.galleto.movilab.MlabPages.page;
import static com.galleto.movilab.MlabPages.texts;
import static com.galleto.movilab.MlabPages.watched;
import static com.galleto.movilab.server.MlabStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galleto.movilab.mlabdata.mlabdatabasae.MlabDatabaseHandler;
import com.galleto.movilab.mlabui.mlabgenre.MlabGenreFragment;
import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;
import com.galleto.movilab.server.MlabApiServer;
import com.galleto.movilab.server.MlabStart;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

/** The home page's sections from home_movies and history, pull-to-refresh, the genre tabs. */
@RunWith(RobolectricTestRunner.class)
public class MlabHomeTest {

    /** Waits for the home list to show that many items and returns it. */
    private static RecyclerView section(View home, int id, int count) {
        RecyclerView list = home.findViewById(id);
        // The exact count is part of the wait condition, so a list that has loaded only partly, or
        // holds a different number of items, keeps the test waiting.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Waits until the genre page under the tabs shows its answer for that genre. */
    private static View genre(MlabMainActivity main, String name) {
        // A one-element array lets the lambda hand out the view it found, because a lambda can
        // only capture effectively final locals.
        View[] view = new View[1];
        waitFor(() -> {
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_home);
            view[0] = shown == null ? null : shown.getView();
            // A tab switch replaces the fragment, so the wait checks the genre_name argument as
            // well as the class. It also waits for the progress bar to be GONE, so the view of an
            // older genre, or one still loading, is never returned.
            return shown instanceof MlabGenreFragment && name.equals(shown.requireArguments().getString("genre_name"))
                    && view[0] != null && view[0].findViewById(R.id.progress_bar).getVisibility() == View.GONE;
        });
        return view[0];
    }

    private static SmartTabLayout tabs(MlabMainActivity main, int count) {
        SmartTabLayout tabs = page(main, 0).findViewById(R.id.home_tab_layout);
        // Waiting for the tab at count - 1 (index 3 for four tabs) ensures that every tab before
        // it has been built.
        waitFor(() -> tabs.getTabAt(count - 1) != null);
        return tabs;
    }

    @Test
    public void homeShowsTheServersSectionsTabsAndFeaturedFromHistory() {
        // The history row is written before startApp, so the first home load already finds the one
        // movie shown as featured.
        new MlabDatabaseHandler(RuntimeEnvironment.getApplication()).addToHistory(watched(), 5000);
        MlabMainActivity main = MlabStart.startApp();
        View home = page(main, 0);

        // Latest and popular hold the same five titles in different orders, so these checks pin
        // the order of each section as well as its contents.
        assertEquals(List.of("Night Circuit", "Silent Orbit", "Desert Run", "Iron Harbor", "Paper Lanterns"),
                texts(section(home, R.id.recycler_view_latest, 5), R.id.item_movie_title));
        assertEquals(List.of("Silent Orbit", "Paper Lanterns", "Iron Harbor", "Desert Run", "Night Circuit"),
                texts(section(home, R.id.recycler_view_popular, 5), R.id.item_movie_title));
        assertEquals(List.of("Paper Lanterns"), texts(section(home, R.id.recycler_view_featured, 1), R.id.item_movie_title));
        assertEquals(List.of("Harbor Lights", "Star Colony"), texts(section(home, R.id.recycler_view_series, 2), R.id.item_movie_title));
        // Live TV items use item_live_title rather than item_movie_title.
        assertEquals(List.of("Harbor News 24", "World Report", "Goal TV"), texts(section(home, R.id.recycler_view_live_tv, 3), R.id.item_live_title));
        // The server has 11 categories; home shows the first 10.
        assertEquals("Music", texts(section(home, R.id.recycler_view_categories, 10), R.id.item_categories_title).get(9));
        // The slider count is read with no wait of its own; the waits on the sections above come
        // first.
        assertEquals(3, ((SliderView) home.findViewById(R.id.home_slider)).getAdapter().getCount());
        // Every section is visible here, featured included, because history was seeded; the next
        // test checks the empty case.
        for (int id : new int[]{R.id.linear_featured, R.id.linear_latest, R.id.linear_popular, R.id.linear_series, R.id.linear_live_tv, R.id.linear_category}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        SmartTabLayout tabs = tabs(main, 4);
        String[] genres = {"ACTION", "DRAMA", "SCI-FI", "COMEDY"};
        for (int i = 0; i < genres.length; i++) {
            assertEquals(genres[i], ((TextView) tabs.getTabAt(i)).getText().toString());
        }
    }

    @Test
    public void emptyFeaturedIsHiddenAndPullToRefreshReloadsIt() throws Exception {
        MlabMainActivity main = MlabStart.startApp();
        View home = page(main, 0);
        // Waiting for latest makes sure the first load is done, so the hidden featured section
        // reflects an empty history and not a load still in progress.
        section(home, R.id.recycler_view_latest, 5);
        assertEquals(View.GONE, home.findViewById(R.id.linear_featured).getVisibility());

        // This history row is added after the first load, so only a refresh can bring it onto the
        // page.
        new MlabDatabaseHandler(main).addToHistory(watched(), 0);
        SwipeRefreshLayout refresh = home.findViewById(R.id.swipe_refresh);
        // The pull is simulated as a down at y 10, moves in 20-pixel steps to y 400, and an up at
        // y 400. All events share the down time t, and each event time is t + y.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 400; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(refresh.isRefreshing());
        // The host draws nothing, so the end of the spinner's animation, which calls the listener, comes from here.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // Only children with an animation attached get the call; reflection is needed because
        // onAnimationEnd is protected on View.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i).getAnimation() != null) {
                end.invoke(refresh.getChildAt(i));
            }
        }

        // The reload triggered by the refresh now finds the history row, so featured fills and its
        // container becomes visible again.
        assertEquals(List.of("Paper Lanterns"), texts(section(home, R.id.recycler_view_featured, 1), R.id.item_movie_title));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_featured).getVisibility());
    }

    @Test
    public void genreTabsListThatGenresMovies() {
        MlabMainActivity main = MlabStart.startApp();
        // ACTION is tab 0, so its page is shown without a click.
        RecyclerView action = genre(main, "ACTION").findViewById(R.id.recycler_view);
        assertEquals(List.of("Iron Harbor", "Desert Run", "Night Circuit"), texts(action, R.id.item_movie_title));

        // Tab 1 is DRAMA; genre() waits for the replacing fragment, so the ACTION view is not read
        // by mistake.
        tabs(main, 4).getTabAt(1).performClick();
        RecyclerView drama = genre(main, "DRAMA").findViewById(R.id.recycler_view);
        assertEquals(List.of("Iron Harbor", "Silent Orbit", "Paper Lanterns"), texts(drama, R.id.item_movie_title));
    }

    @Test
    public void genreWithoutMoviesShowsNotFound() {
        MlabMainActivity main = MlabStart.startApp();
        // Tab 3 is COMEDY, which the test expects to have no movies.
        tabs(main, 4).getTabAt(3).performClick();
        View comedy = genre(main, "COMEDY");
        assertEquals(View.VISIBLE, comedy.findViewById(R.id.not_found).getVisibility());
        assertTrue(comedy.findViewById(R.id.recycler_view).getVisibility() != View.VISIBLE);
    }

    @Test
    public void failedGenreRequestShowsNotFoundWithAMessage() {
        // The failure is switched on before startApp, so the very first genre load fails. The
        // switch is static, so finally turns it off for the tests that follow.
        MlabApiServer.failing("movies_by_genre", true);
        try {
            View action = genre(MlabStart.startApp(), "ACTION");
            assertEquals(View.VISIBLE, action.findViewById(R.id.not_found).getVisibility());
            // The server's failure text reaches the user as a toast.
            assertTrue(ShadowToast.showedToast("HTTP 503"));
        } finally {
            MlabApiServer.failing("movies_by_genre", false);
        }
    }
}
