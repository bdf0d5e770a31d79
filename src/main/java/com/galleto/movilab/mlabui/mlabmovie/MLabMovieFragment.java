/*
 * Shows a list page inside the main pager. The binding is inflated in getBinding, then handed to
 * MLabMoviePresenter in initPresenter. Loading starts from setUserVisibleHint whenever the page
 * becomes visible.
 */
package com.galleto.movilab.mlabui.mlabmovie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galleto.movilab.R;
import com.galleto.movilab.databinding.FragmentMovieBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseFragment;

public class MLabMovieFragment extends MlabBaseFragment<MLabMoviePresenter> {

    private FragmentMovieBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_movie;
    }

    @Override
    protected void onStarting() {

    }

    @Override
    protected View getBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept as a field so initPresenter can pass it on. That means getBinding has to run before
        // initPresenter.
        binding = FragmentMovieBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected MLabMoviePresenter initPresenter() {
        // The presenter works with the activity and this fragment's views. It reads binding as it
        // is at this moment, so a null binding would reach the presenter as null.
        return new MLabMoviePresenter(requireActivity(), binding);
    }

    @Override
    protected void onResumed() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads on every visible transition, not just the first. Each swipe back to this page
        // repeats the request and rebuilds the adapter.
        if(isVisibleToUser){
            presenter.loadData();
        }
    }

    @Override
    protected void onDestroyed() {

    }
}
