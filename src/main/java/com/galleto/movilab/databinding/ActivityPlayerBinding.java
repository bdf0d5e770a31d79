/*
 * Binds the player layout's three looked-up views, a PlayerControlView from ExoPlayer, an
 * MlabCustomPlayerView and a ProgressBar, under a RelativeLayout root. inflate creates the tree
 * and bind finds controls, then player_view, then progress_bar, stopping with a
 * NullPointerException at the first one absent.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabwidgets.MlabCustomPlayerView;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, unlike the ConstraintLayout roots of the other layouts
   * shown, so getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerControlView controls;

  @NonNull
  public final MlabCustomPlayerView playerView;

  /**
   * Unlike the RelativeLayout progressBar fields of the other bindings shown, this one is a
   * ProgressBar widget.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ActivityPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerControlView controls, @NonNull MlabCustomPlayerView playerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.controls = controls;
    this.playerView = playerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.controls;
      name = "controls";
      PlayerControlView controls = rootView.findViewById(id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.player_view;
      name = "playerView";
      MlabCustomPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      name = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was handed a view of another
      // type, even after all three lookups succeed.
      return new ActivityPlayerBinding((RelativeLayout) rootView, controls, playerView,
          progressBar);
    }
    // Example: if controls is missing, the other two views are never looked up and the message
    // names "controls".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
