/*
 * Fragment subclass with no behavior of its own; both constructors only forward to Fragment's
 * matching constructor.
 */
package com.galleto.movilab.mlabui.mlabhome;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

public class MlabDummyFragment extends Fragment {

    @SuppressWarnings("unused")
    public MlabDummyFragment() {}

    @SuppressWarnings("unused")
    public MlabDummyFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

}
