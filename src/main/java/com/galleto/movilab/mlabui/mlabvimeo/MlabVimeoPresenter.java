/*
 * Keeps the activity and the Vimeo screen's binding that MlabVimeoActivity passes in when it
 * creates this presenter.
 */
package com.galleto.movilab.mlabui.mlabvimeo;

import android.app.Activity;

import com.galleto.movilab.databinding.ActivityVimeoBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;

class MlabVimeoPresenter extends MlabBasePresenter {
    private Activity activity;
    private ActivityVimeoBinding binding;

    MlabVimeoPresenter(Activity activity, ActivityVimeoBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    private void playVideo() {

    }
}
