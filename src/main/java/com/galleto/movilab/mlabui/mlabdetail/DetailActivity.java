/*
 * Detail screen that inflates its layout with view binding before creation, builds
 * MlabDetailPresenter on that binding, and passes each resume on to the presenter.
 */
package com.galleto.movilab.mlabui.mlabdetail;

import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.databinding.ActivityDetailBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseActivity;

public class DetailActivity extends MlabBaseActivity<MlabDetailPresenter> {
  ActivityDetailBinding binding;

  @Override
  protected ViewBinding getBinding() {
    return ActivityDetailBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void beforeOnCreate() {
    // getBinding inflates a new view tree on every call, so this one instance is stored and used
    // both as the content view and for the presenter.
    binding = (ActivityDetailBinding) getBinding();
    setContentView(binding.getRoot());
  }

  @Override
  protected MlabDetailPresenter initPresenter() {
    return new MlabDetailPresenter(this,binding);
  }

  @Override
  protected void onStarting() {

  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();

  }

  @Override
  protected void onDestroyed() {
  }

}
