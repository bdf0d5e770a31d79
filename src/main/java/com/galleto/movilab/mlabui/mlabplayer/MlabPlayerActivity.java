/*
 * Runs a full-screen player screen that keeps the display on, shows the player layout and passes
 * lifecycle events to a presenter that owns the player. Pausing the screen halts playback,
 * resuming restarts it, and destruction hands cleanup to the presenter.
 */
package com.galleto.movilab.mlabui.mlabplayer;

import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.databinding.ActivityPlayerBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseActivity;

public class MlabPlayerActivity extends MlabBaseActivity<MlabPlayerPresenter>{

    private ActivityPlayerBinding binding;

    @Override
    protected ViewBinding getBinding() {
        return ActivityPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void beforeOnCreate() {
        // These window flags are set in beforeOnCreate, so the window is full-screen and kept
        // awake from the first frame.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onStarting() {
        // Each getBinding call inflates a new layout, so the binding stored here must be the same
        // one passed to setContentView; initPresenter hands this field to the presenter.
        binding = (ActivityPlayerBinding) getBinding();
        setContentView(binding.getRoot());
    }

    @Override
    protected void onDestroyed() {
        presenter.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // False sets playWhenReady to false, which holds playback while the screen is hidden;
        // onResume passes true to restart it.
        presenter.pausePlayer(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.pausePlayer(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected MlabPlayerPresenter initPresenter() {
        return new MlabPlayerPresenter(this, binding);
    }
}
