/*
 * Plays the stream at MlabConstant.STREAM_URL with ExoPlayer and keeps a movie's watch position
 * between sessions. For series playback (identifier "DETAIL_SERIES") the player starts at once
 * from the beginning. Otherwise the first entry of MlabConstant.arrayListDetail is the movie, the
 * database is asked for its stored position, and a non-zero position brings up a dialog to resume
 * there or start over. initExoPlayer builds the player, wires it to the views, picks a media
 * source by content type and shows a progress bar while buffering. onDestroy saves the movie's
 * position to history and releases the player.
 */
package com.galleto.movilab.mlabui.mlabplayer;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.galleto.movilab.R;
import com.galleto.movilab.databinding.ActivityPlayerBinding;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;
import com.galleto.movilab.mlabdata.mlabdatabasae.MlabDatabaseHandler;
import com.galleto.movilab.mlabdata.mlabmodel.MlabModelMovies;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabdata.mlabwidgets.MlabCustomDialog;

import java.util.Locale;

public class MlabPlayerPresenter extends MlabBasePresenter {

    private Activity activity;
    private ActivityPlayerBinding binding;
    private SimpleExoPlayer player;
    private MlabCustomDialog customDialog;
    private MlabModelMovies modelMovies;
    private MlabDatabaseHandler databaseHandler;
    /**
     * Static so that the static showPlayback can reach the control view without an instance; it
     * stays null until initExoPlayer has run.
     */
    private static PlayerControlView playerControlView;

    MlabPlayerPresenter(Activity activity, ActivityPlayerBinding binding) {
        this.activity = activity;
        this.binding = binding;

        this.customDialog = new MlabCustomDialog(activity);
        // On the series path modelMovies and databaseHandler are never set; onDestroy checks the
        // same identifier before it uses them.
        if (MlabConstant.PlayFrom.IDENTIFIER.equals("DETAIL_SERIES")) {
            initExoPlayer(false);
        } else {
            modelMovies = MlabConstant.arrayListDetail.get(0);
            databaseHandler = new MlabDatabaseHandler(activity);
            // A stored position of 0 is treated as nothing to resume, so playback starts without
            // the dialog.
            if (databaseHandler.currentPosition(modelMovies.movies_id) != 0) {
                customDialog.setMessage("Resume movies on ( " + convertTime(databaseHandler.currentPosition(modelMovies.movies_id)) + " )");
                // The dialog can't be dismissed without a choice, so the player is created only
                // through one of its two buttons. Until then player is null, and pausePlayer and
                // onDestroy do nothing.
                customDialog.setCancelable(false);
                customDialog.setTitle("Resume");
                customDialog.setPositveButton("Resume", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        initExoPlayer(true);
                    }
                });
                customDialog.setNegativeButton("No, Thanks", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                        initExoPlayer(false);
                    }
                });
                customDialog.show();
            } else {
                initExoPlayer(false);
            }
        }
    }

    /**
     * Splits milliseconds into wall-clock parts. For example, 3725000 gives 3725 seconds, so
     * seconds = 5, minutes = 62 % 60 = 2 and hours = 1, which prints "01:02:05". Hours wrap at 24,
     * so 25 hours prints as 01.
     */
    private static String convertTime(long millis) {
        int seconds = (int) (millis / 1000) % 60;
        int minutes = (int) ((millis / (1000 * 60)) % 60);
        int hours   = (int) ((millis / (1000 * 60 * 60)) % 24);

        return String.format(Locale.getDefault(), "%02d:%02d:%02d",hours,minutes,seconds);
    }

    private void initExoPlayer(boolean resume) {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // Each presenter creates one player: every branch of the constructor calls this method
        // once.
        player = ExoPlayerFactory.newSimpleInstance(activity,trackSelector,loadControl);
        binding.playerView.setPlayer(player);
        // The player view's own controller is turned off; the separate controls view, bound to the
        // same player below, gives the on-screen controls.
        binding.playerView.setUseController(false);
        binding.playerView.requestFocus();
        binding.controls.setPlayer(player);

        MediaSource mediaSource = buildMediaSource(Uri.parse(MlabConstant.STREAM_URL));
        player.prepare(mediaSource);
        if (resume) {
            // The seek comes right after prepare and before playback starts, so a resumed movie
            // opens at the saved position instead of at zero.
            player.seekTo(databaseHandler.currentPosition(modelMovies.movies_id));
            player.setPlayWhenReady(true);
        } else {
            player.setPlayWhenReady(true);
        }

        playerControlView = binding.controls;

        LinearLayout layout = binding.controls.findViewById(R.id.ads_view);

        // loadBanner only hides the ads_view container, so no banner space shows in the controls.
        loadBanner(layout);

        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The progress bar shows only in STATE_BUFFERING; ready, ended and idle states all
                // hide it.
                binding.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }
        });

    }

    private void loadBanner(LinearLayout layout) {
        layout.setVisibility(View.GONE);
    }

    public static void showPlayback() {
        if (playerControlView.isVisible()) {
            playerControlView.hide();
        } else {
            playerControlView.show();
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        DataSource.Factory dataSourceFactory = new DefaultHttpDataSourceFactory(Util.getUserAgent(activity,activity.getPackageName()));
        // Util.inferContentType picks the type from the URI path, for example ".m3u8" gives HLS
        // and ".mpd" gives DASH, while an unrecognised path falls to TYPE_OTHER and plays as a
        // progressive file. Any other value reaches the default branch and throws.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * True plays and false pauses. Before the player exists or after onDestroy, the call does
     * nothing.
     */
    protected void pausePlayer(boolean status) {
        if (player != null) {
            player.setPlayWhenReady(status);
        }
    }

    protected void onDestroy() {
        if (player != null) {
            if (!MlabConstant.PlayFrom.IDENTIFIER.equals("DETAIL_SERIES")) {
                // The position must be read before stop and release, while the player still holds
                // it; series playback skips this because it has no movie or database handler.
                databaseHandler.addToHistory(modelMovies, player.getContentPosition());
            }
            player.stop();
            player.release();
            // Clearing the field makes later onDestroy and pausePlayer calls do nothing.
            player = null;
            binding.playerView.setPlayer(null);
        }
    }

}
