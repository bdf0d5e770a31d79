/*
 * Checks that each see-all button on home moves the pager to the movie list (page 1) or the
 * categories grid (page 2) with the right title and items. It also checks that the toolbar's back
 * image returns to page 0 and its search icon goes to page 3. Failing server methods must still
 * end the loading, leave an empty list and show a toast. The loaded helper waits for the page's
 * progress bar to go before any list is read.
 */
package com.galleto.movilab;

import static com.galleto.movilab.MlabPages.item;
import static com.galleto.movilab.MlabPages.loaded;
import static com.galleto.movilab.MlabPages.page;
import static com.galleto.movilab.MlabPages.texts;
import static com.galleto.movilab.MlabPages.watched;
import static com.galleto.movilab.server.MlabStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.mlabdata.mlabdatabasae.MlabDatabaseHandler;
import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;
import com.galleto.movilab.server.MlabApiServer;
import com.galleto.movilab.server.MlabStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The movie list (page 1) of each kind, and the categories grid (page 2). */
@RunWith(RobolectricTestRunner.class)
public class MlabMovieListTest {

    private static String title(View page) {
        // The toolbar title changes with each kind of list.
        return ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void seeAllOpensTheListOfEachKindWithItsTitle() {
        // One history row gives Continue Watching its single item.
        new MlabDatabaseHandler(RuntimeEnvironment.getApplication()).addToHistory(watched(), 0);
        MlabMainActivity main = MlabStart.startApp();
        View home = page(main, 0);
        View movies = page(main, 1);
        // Each row holds a see-all button id, the expected toolbar title and the expected texts in
        // order.
        Object[][] kinds = {
                {R.id.see_all_latest, "Latest Movie", List.of("Night Circuit", "Silent Orbit", "Desert Run", "Iron Harbor", "Paper Lanterns")},
                {R.id.see_all_popular, "Popular Movie", List.of("Silent Orbit", "Paper Lanterns", "Iron Harbor", "Desert Run", "Night Circuit")},
                {R.id.see_all_featured, "Continue Watching", List.of("Paper Lanterns")},
                {R.id.see_all_series, "TV Series", List.of("Harbor Lights", "Star Colony")},
                {R.id.see_all_live_tv, "Live TV", List.of("News", "Sports")}};
        for (Object[] kind : kinds) {
            home.findViewById((Integer) kind[0]).performClick();
            // The page switch is checked at once, while the list itself loads asynchronously; that
            // is why loaded waits.
            assertEquals(1, main.binding.viewPager.getCurrentItem());
            RecyclerView list = loaded(movies);
            assertEquals(kind[1], title(movies));
            // Live TV lists category rows titled by category_name, while the other kinds list
            // movies.
            assertEquals(kind[2], texts(list, kind[1].equals("Live TV") ? R.id.category_name : R.id.item_movie_title));
            // Going back to page 0 each time means the next see-all starts from home.
            movies.findViewById(R.id.toolbar_image).performClick();
            assertEquals(0, main.binding.viewPager.getCurrentItem());
        }
        // Live TV: each category row lists its own channels.
        RecyclerView live = movies.findViewById(R.id.recycler_view);
        // After the loop the list page still shows Live TV, the last kind, and each of its
        // category rows holds a nested recycler_view of channels.
        assertEquals(List.of("Harbor News 24", "World Report"), texts(item(live, 0).findViewById(R.id.recycler_view), R.id.item_live_title));
        assertEquals(List.of("Goal TV"), texts(item(live, 1).findViewById(R.id.recycler_view), R.id.item_live_title));

        // Series is opened and loaded first, so the search icon is tested on a populated list
        // page.
        home.findViewById(R.id.see_all_series).performClick();
        loaded(movies);
        movies.findViewById(R.id.toolbar_search).performClick();
        assertEquals(3, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void categoriesGridOpensTheMoviesOfTheTappedCategory() {
        MlabMainActivity main = MlabStart.startApp();
        page(main, 0).findViewById(R.id.see_all_category).performClick();
        assertEquals(2, main.binding.viewPager.getCurrentItem());
        RecyclerView grid = loaded(page(main, 2));
        // The categories page lays its items out in two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> names = texts(grid, R.id.item_categories_title);
        // All 11 categories appear here, while home shows only the first 10.
        assertEquals(11, names.size());
        assertEquals("Latin", names.get(1));

        // Item 1, Latin, opens page 1 with that category's movies under the title Category.
        item(grid, 1).performClick();
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        View movies = page(main, 1);
        assertEquals(List.of("Desert Run", "Night Circuit"), texts(loaded(movies), R.id.item_movie_title));
        assertEquals("Category", title(movies));
    }

    @Test
    public void failedRequestsEndTheLoadingWithAMessage() {
        // All four methods fail together, and finally restores them because the switch is static.
        String[] methods = {"movies_all", "all_series", "all_tv", "all_categories"};
        for (String method : methods) {
            MlabApiServer.failing(method, true);
        }
        try {
            MlabMainActivity main = MlabStart.startApp();
            View home = page(main, 0);
            // Each pair is a see-all button and the pager page it opens.
            int[][] buttons = {{R.id.see_all_category, 2}, {R.id.see_all_latest, 1}, {R.id.see_all_series, 1}, {R.id.see_all_live_tv, 1}};
            for (int[] button : buttons) {
                home.findViewById(button[0]).performClick();
                // A failed load still hides the progress bar, which loaded waits for, and leaves
                // the adapter empty.
                assertEquals(0, loaded(page(main, button[1])).getAdapter().getItemCount());
                assertTrue(ShadowToast.showedToast("HTTP 503"));
                // Resetting lets each button's toast be checked on its own, rather than one left
                // over from an earlier button.
                ShadowToast.reset();
                page(main, button[1]).findViewById(R.id.toolbar_image).performClick();
                assertEquals(0, main.binding.viewPager.getCurrentItem());
            }
        } finally {
            for (String method : methods) {
                MlabApiServer.failing(method, false);
            }
        }
    }
}
