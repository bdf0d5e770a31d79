/*
 * Series detail screen: inflates its layout by view binding, shows it and forwards each resume to
 * its presenter.
 */
package com.galleto.movilab.mlabui.mlabdetailseries;

import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.databinding.ActivityDetailSeriesBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseActivity;

public class MlabDetailSeriesActivity extends MlabBaseActivity<MlabDetailSeriesPresenter> {

    ActivityDetailSeriesBinding binding;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected ViewBinding getBinding() {
        return ActivityDetailSeriesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onStarting() {
        // getBinding inflates a new binding on every call, so this one is kept in the field and
        // shared with the presenter; views on any other instance are not on screen.
        binding = (ActivityDetailSeriesBinding) getBinding();
        setContentView(binding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onDestroyed() {
    }

    @Override
    protected MlabDetailSeriesPresenter initPresenter() {
        // Hands over the binding field as it stands when called; it is assigned only in
        // onStarting.
        return new MlabDetailSeriesPresenter(this, binding);
    }
}
