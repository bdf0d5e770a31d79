package com.galleto.movilab;

import static com.galleto.movilab.server.MlabStart.waitFor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.mlabdata.mlabadapter.MlabViewPagerAdapter;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;
import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;

import java.util.ArrayList;
import java.util.List;

/** What the tests read from the main screen's pages: a page's view, a list's items after layout. */
final class MlabPages {

    private MlabPages() {
    }

    static View page(MlabMainActivity main, int position) {
        return ((MlabViewPagerAdapter) main.binding.viewPager.getAdapter()).getItem(position).requireView();
    }

    /** Waits until the page's progress bar is gone (its answer has arrived) and returns its list. */
    static RecyclerView loaded(View page) {
        waitFor(() -> page.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return page.findViewById(R.id.recycler_view);
    }

    /** The item view at the position, scrolled into view and laid out. */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with this id in every item of the list. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) item(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** A watched movie as the player stores it in the history database. */
    static MlabModelMovies watched() {
        return new MlabModelMovies(4, 3, "", "m1004", "DRAMA", "manual", "http://media.example/backdrops/paper-lanterns.jpg", "5000000", "",
                "es", "Paper Lanterns", "A family reunites.", "http://media.example/posters/paper-lanterns.jpg", "2018-01-15", "0",
                "104 min", "7.8", "980", "Spain", "Spanish", 0);
    }
}
