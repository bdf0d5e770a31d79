/*
 * Callback from MlabHomePresenter to its view, reporting the selected tab position with its pager
 * adapter.
 */
package com.galleto.movilab.mlabui.mlabhome;

import com.galleto.movilab.mlabdata.mlabbase.MlabMvpView;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

public interface MlabHomeView extends MlabMvpView {

    void onTabSelected(int position, FragmentPagerItemAdapter adapter);
    
}
