/*
 * Episode list screen: inflates its layout by view binding in beforeOnCreate and builds a
 * presenter that starts loading episodes at once.
 */
package com.galleto.movilab.mlabui.mlabepisode;

import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.databinding.ActivityEpisodeBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseActivity;

public class MlabEpisodeActivity extends MlabBaseActivity<MlabEpisodePresenter> {

    ActivityEpisodeBinding binding;

    @Override
    protected ViewBinding getBinding() {
        return ActivityEpisodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void beforeOnCreate() {
        // The binding is assigned here because MlabEpisodePresenter's constructor calls
        // loadEpisodes, which writes to binding views straight away.
        binding = (ActivityEpisodeBinding) getBinding();
        setContentView(binding.getRoot());
    }

    @Override
    protected void onStarting() {
    }

    @Override
    protected void onDestroyed() {
    }

    @Override
    protected MlabEpisodePresenter initPresenter() {
        return new MlabEpisodePresenter(this, binding);
    }
}
