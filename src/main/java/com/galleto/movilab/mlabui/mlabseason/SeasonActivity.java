/*
 * Hosts the season list screen: it inflates the layout binding, shows it, and builds an
 * MlabSeasonPresenter over that binding, which starts loading at once.
 */
package com.galleto.movilab.mlabui.mlabseason;

import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.databinding.ActivitySeasonBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseActivity;

public class SeasonActivity extends MlabBaseActivity<MlabSeasonPresenter> {
    private ActivitySeasonBinding binding;

    /**
     * Inflates a new binding on every call, so only the instance kept in the field is the one on
     * screen.
     */
    @Override
    protected ViewBinding getBinding() {
        return ActivitySeasonBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void onStarting() {
        binding = (ActivitySeasonBinding) getBinding();
        setContentView(binding.getRoot());
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected MlabSeasonPresenter initPresenter() {
        // The presenter reads the binding in its constructor, so onStarting must have set the
        // field before this runs.
        return new MlabSeasonPresenter(this, binding);
    }
}
