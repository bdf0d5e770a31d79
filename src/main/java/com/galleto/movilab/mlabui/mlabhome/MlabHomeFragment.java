/*
 * Hosts the home screen. It inflates FragmentHomeBinding in getBinding and hands that binding to a
 * new MlabHomePresenter, which fills the views and reports tab changes back through onTabSelected.
 * Each tab change swaps an MlabGenreFragment into fragment_container_home.
 */
package com.galleto.movilab.mlabui.mlabhome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galleto.movilab.R;
import com.galleto.movilab.databinding.FragmentHomeBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseFragmentMVP;
import com.galleto.movilab.mlabdata.mlabutils.MlabRandomData;
import com.galleto.movilab.mlabui.mlabgenre.MlabGenreFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public class MlabHomeFragment extends MlabBaseFragmentMVP<MlabHomeView, MlabHomePresenter> implements MlabHomeView {

    private FragmentHomeBinding binding;

    @Override
    protected View getBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        binding = FragmentHomeBinding.inflate(inflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onTabSelected(int position, FragmentPagerItemAdapter adapter) {
        // getPageTitle returns a CharSequence, and appending "" turns it into the String that
        // newInstance takes; a null title would become the text "null".
        replaceFragment(R.id.fragment_container_home, MlabGenreFragment.newInstance(adapter.getPageTitle(position) + ""));
    }

    @Override
    protected MlabHomePresenter initPresenter() {
        // onTabSelected fires only when the pager page changes, so the first genre fragment is
        // placed up front from arrayListTab's first entry. This throws if that list is empty.
        replaceFragment(R.id.fragment_container_home, MlabGenreFragment.newInstance(MlabRandomData.arrayListTab.get(0)));
        // Reads the binding field, so getBinding must already have run or the presenter receives
        // null.
        return new MlabHomePresenter(requireActivity(), binding, requireActivity().getSupportFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onStarting() {}

    @Override
    protected void onDestroyed() {}

}
