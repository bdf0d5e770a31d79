/*
 * Lists the movies of one genre. newInstance stores the genre key in the arguments. onStarting
 * hands the activity and binding to the presenter, and every resume reloads the list for that
 * genre.
 */
package com.galleto.movilab.mlabui.mlabgenre;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galleto.movilab.R;
import com.galleto.movilab.databinding.FragmentGenreBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseFragment;

public class MlabGenreFragment extends MlabBaseFragment<MlabGenrePresenter> {

    FragmentGenreBinding binding;

    /**
     * The fragment must be created here: onResumed reads the genre_name argument and would find no
     * bundle otherwise.
     */
    public static MlabGenreFragment newInstance(String genreKey) {
        MlabGenreFragment fragment = new MlabGenreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("genre_name", genreKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentGenreBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_genre;
    }

    @Override
    protected void onStarting() {
        // loadMovies relies on initView having run, since its request and view updates use the
        // activity and binding passed here.
        presenter.initView(requireActivity(), binding);
    }

    @Override
    protected void onResumed() {
        Bundle bundle = getArguments();
        String genre = bundle.getString("genre_name");
        // Runs on each resume, so returning to this fragment fetches the genre again and rebuilds
        // the list.
        presenter.loadMovies(genre);
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected MlabGenrePresenter initPresenter() {
        return new MlabGenrePresenter();
    }
}
