/*
 * Checks the search page, page 3, reached from home's search icon. Its three-button switch loads
 * movies, series or live TV into the same recycler_view, the search bar filters the shown list by
 * title ignoring case, and failed loads leave empty lists with a toast. The server methods
 * switched to fail are restored in finally.
 */
package com.galleto.movilab;

import static com.galleto.movilab.MlabPages.loaded;
import static com.galleto.movilab.MlabPages.page;
import static com.galleto.movilab.MlabPages.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;
import com.galleto.movilab.server.MlabApiServer;
import com.galleto.movilab.server.MlabStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Search (page 3), its three positions and the search bar's filter. */
@RunWith(RobolectricTestRunner.class)
public class MlabSearchTest {

    /**
     * These are the expected titles in the order search shows them; the movie order differs from
     * home's latest section.
     */
    private static final List<String> MOVIES = List.of("Iron Harbor", "Silent Orbit", "Desert Run", "Paper Lanterns", "Night Circuit");
    private static final List<String> SERIES = List.of("Harbor Lights", "Star Colony");
    private static final List<String> LIVE = List.of("Harbor News 24", "World Report", "Goal TV");

    /** From the home page's search icon to the search page, its first list loaded. */
    private static View openSearch(MlabMainActivity main) {
        page(main, 0).findViewById(R.id.home_search).performClick();
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        // Page 3's first list (movies) starts loading when the page opens, so it is awaited here.
        View search = page(main, 3);
        loaded(search);
        return search;
    }

    /** Taps the switch's button at the position and waits for its list. */
    private static RecyclerView choose(View search, int position) {
        ((ViewGroup) search.findViewById(R.id.search_switch)).getChildAt(position).performClick();
        // Each tap starts a new load into the same recycler_view, so the helper waits for the
        // progress bar to go before returning the list.
        return loaded(search);
    }

    @Test
    public void positionsLoadMoviesSeriesAndLiveTv() {
        View search = openSearch(MlabStart.startApp());
        assertEquals(MOVIES, texts(search.findViewById(R.id.recycler_view), R.id.item_movie_title));
        assertEquals(SERIES, texts(choose(search, 1), R.id.item_movie_title));
        RecyclerView live = choose(search, 2);
        // Live TV switches the list to a two-column grid.
        assertEquals(2, ((GridLayoutManager) live.getLayoutManager()).getSpanCount());
        assertEquals(LIVE, texts(live, R.id.item_live_title));
        // Going back to position 0 reloads the movies in their original order.
        assertEquals(MOVIES, texts(choose(search, 0), R.id.item_movie_title));
    }

    @Test
    public void typingFiltersByTitleIgnoringCaseAndEmptyTextRestores() {
        View search = openSearch(MlabStart.startApp());
        TextView bar = search.findViewById(R.id.search_bar);
        // Each case holds a switch position, a title view id, the typed query, the expected
        // filtered list, and the full list once the text is cleared.
        Object[][] cases = {{0, R.id.item_movie_title, "ORBIT", List.of("Silent Orbit"), MOVIES},
                {1, R.id.item_movie_title, "sTaR", List.of("Star Colony"), SERIES},
                {2, R.id.item_live_title, "harbor", List.of("Harbor News 24"), LIVE}};
        for (Object[] c : cases) {
            RecyclerView list = choose(search, (Integer) c[0]);
            // The list is read right after setText with no wait, so the filter must apply during
            // setText.
            bar.setText((String) c[2]);
            assertEquals(c[3], texts(list, (Integer) c[1]));
            // Clearing the text must restore every item, in the original order.
            bar.setText("");
            assertEquals(c[4], texts(list, (Integer) c[1]));
        }
    }

    @Test
    public void failedRequestsEndTheLoadingWithAMessage() {
        // Search loads live TV through all_live, while the movie list page uses all_tv.
        String[] methods = {"movies_all", "all_series", "all_live"};
        for (String method : methods) {
            MlabApiServer.failing(method, true);
        }
        try {
            View search = openSearch(MlabStart.startApp());
            // openSearch has already waited for the first load, so the movie list is read
            // directly.
            assertEquals(0, ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
            assertEquals(0, choose(search, 1).getAdapter().getItemCount());
            assertEquals(0, choose(search, 2).getAdapter().getItemCount());
            // This checks only that the failure toast was shown at least once across the three
            // loads.
            assertTrue(ShadowToast.showedToast("HTTP 503"));
        } finally {
            for (String method : methods) {
                MlabApiServer.failing(method, false);
            }
        }
    }
}
