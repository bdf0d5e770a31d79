/*
 * Plays one Vimeo video full screen and keeps the display on meanwhile. beforeOnCreate sets both
 * window flags. onStarting inflates the layout, ties the player view to the activity lifecycle and
 * starts it with the id from MlabConstant. A back press clears both flags.
 */
package com.galleto.movilab.mlabui.mlabvimeo;

import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.databinding.ActivityVimeoBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseActivity;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;

public class MlabVimeoActivity extends MlabBaseActivity<MlabVimeoPresenter> {
    private ActivityVimeoBinding binding;

    @Override
    protected ViewBinding getBinding() {
        return ActivityVimeoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void beforeOnCreate() {
        // Set before the content is shown, so the display does not dim or sleep during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onStarting() {
        binding = (ActivityVimeoBinding) getBinding();
        setContentView(binding.getRoot());
        // As a lifecycle observer the player follows the activity's lifecycle events with no
        // manual calls from this class.
        getLifecycle().addObserver(binding.vimeoPlayer);
        // The id is kept as a string and parsed here, so a non-numeric value throws
        // NumberFormatException during startup.
        binding.vimeoPlayer.initialize(true, Integer.parseInt(MlabConstant.VIMEO_ID));
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flags are cleared after the super call has already handled the back press.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected MlabVimeoPresenter initPresenter() {
        return new MlabVimeoPresenter(this, binding);
    }
}
