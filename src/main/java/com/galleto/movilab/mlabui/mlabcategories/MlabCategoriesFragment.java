/*
 * Fragment that inflates the categories layout through view binding and hands that binding and its
 * activity to MlabCategoriesPresenter, which does all the loading and display; the lifecycle hooks
 * do nothing.
 */
package com.galleto.movilab.mlabui.mlabcategories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galleto.movilab.R;
import com.galleto.movilab.databinding.FragmentCategoriesBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseFragment;

public class MlabCategoriesFragment extends MlabBaseFragment<MlabCategoriesPresenter> {
  FragmentCategoriesBinding binding;

  @Override
  protected View getBinding(LayoutInflater layoutInflater, ViewGroup parent) {
    binding = FragmentCategoriesBinding.inflate(layoutInflater, parent, false);
    return binding.getRoot();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_categories;
  }

  @Override
  protected MlabCategoriesPresenter initPresenter() {
    // Reads the binding field, so the base class must call getBinding before this, or the
    // presenter receives null.
    return new MlabCategoriesPresenter(requireActivity(),binding);
  }

  @Override
  protected void onStarting() {
  }

  @Override
  protected void onResumed() {
  }

  @Override
  protected void onDestroyed() {
  }
}
