/*
 * Plays one YouTube video full screen and keeps the display on meanwhile. beforeOnCreate sets both
 * window flags. onStarting inflates the layout and ties the player view to the activity lifecycle.
 * It also adds a listener that loads the video id from MlabConstant once the player is ready. A
 * back press clears both flags.
 */
package com.galleto.movilab.mlabui.mlabyoutubeplayer;

import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.databinding.ActivityYoutubePlayerBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBaseActivity;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class MlabYoutubePlayerActivity extends MlabBaseActivity<MlabYoutubePlayerPresenter> {
    private ActivityYoutubePlayerBinding binding;

    @Override
    protected ViewBinding getBinding() {
        return ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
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
        binding = (ActivityYoutubePlayerBinding) getBinding();
        setContentView(binding.getRoot());
        // As a lifecycle observer the player view follows the activity's lifecycle events with no
        // manual calls from this class.
        getLifecycle().addObserver(binding.youtubePlayerView);
        // The video can only be loaded after the player reports it is ready, so the load happens
        // in this callback and not straight after setup.
        binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // The second argument is the start time in seconds, so playback begins at the
                // start of the video.
                youTubePlayer.loadVideo(MlabConstant.YOUTUBE_VIDEO_ID, 0);
            }
        });
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void onBackPressed() {
        // The flags are cleared after the super call has already handled the back press.
        super.onBackPressed();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected MlabYoutubePlayerPresenter initPresenter() {
        return new MlabYoutubePlayerPresenter(this, binding);
    }
}
