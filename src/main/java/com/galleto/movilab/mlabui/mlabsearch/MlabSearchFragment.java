/*
 * Shows the search screen and hands its view binding to a presenter that loads and filters
 * content. The first movie load waits until the fragment is visible to the user and runs only
 * once.
 */
package com.galleto.movilab.mlabui.mlabsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galleto.movilab.R;
import com.galleto.movilab.databinding.FragmentSearchBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseFragment;

public class MlabSearchFragment extends MlabBaseFragment<MlabSearchPresenter>{

    private FragmentSearchBinding binding;
    private boolean isLoaded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected View getBinding(LayoutInflater inflater, ViewGroup container) {
        // The field is set here so that initPresenter can pass the same binding to the presenter.
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void onStarting() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onResumed() {

    }

    @Override
    protected MlabSearchPresenter initPresenter() {
        return new MlabSearchPresenter(requireActivity(), binding);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isLoaded limits this to the first time the fragment becomes visible; later visibility
        // changes do not reload, and switching category goes through the presenter's segmented
        // control instead.
        if (!this.isLoaded && isVisibleToUser) {
            presenter.loadMovies();
            this.isLoaded = true;
        }
    }
}
