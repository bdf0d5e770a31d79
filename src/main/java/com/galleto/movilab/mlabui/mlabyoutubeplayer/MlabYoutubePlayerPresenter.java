/*
 * Keeps the activity and the YouTube player screen's binding that MlabYoutubePlayerActivity passes
 * in when it creates this presenter.
 */
package com.galleto.movilab.mlabui.mlabyoutubeplayer;

import android.app.Activity;

import com.galleto.movilab.databinding.ActivityYoutubePlayerBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;

public class MlabYoutubePlayerPresenter extends MlabBasePresenter {
    private Activity activity;
    private ActivityYoutubePlayerBinding binding;

    public MlabYoutubePlayerPresenter(Activity activity, ActivityYoutubePlayerBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    private void playYoutube() {

    }
}
