/*
 * Supplies the main pager's four fixed pages from an array built once per adapter. getItem indexes
 * that array directly and getCount is its length, so the pager asks for positions 0 to 3 and
 * always gets back the same fragment objects.
 */
package com.galleto.movilab.mlabdata.mlabadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galleto.movilab.mlabui.mlabcategories.MlabCategoriesFragment;
import com.galleto.movilab.mlabui.mlabhome.MlabHomeFragment;
import com.galleto.movilab.mlabui.mlabmovie.MLabMovieFragment;
import com.galleto.movilab.mlabui.mlabsearch.MlabSearchFragment;

/**
 * The main pager's pages: 0 home, 1 movie list, 2 categories, 3 search. getItem returns the same
 * instance of a page every time.
 */
public class MlabViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The fragments are created together with the adapter, not on demand.
     */
    private final Fragment[] fragments = new Fragment[]{
            new MlabHomeFragment(),
            new MLabMovieFragment(),
            new MlabCategoriesFragment(),
            new MlabSearchFragment()
    };

    /**
     * behavior is passed unchanged to FragmentPagerAdapter.
     */
    public MlabViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position outside 0..3 throws ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
