/*
 * Gives typed access to the YouTube player layout, whose top view is a FrameLayout. Both inflate
 * overloads build the tree from R.layout.activity_youtube_player and pass its root to bind. bind
 * finds the player view, throws if it is absent, and returns a holder with final references to
 * root and player. bind can also be used on a tree that is already inflated.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  /**
   * A FrameLayout, unlike the ConstraintLayout roots of the other activity layouts, so getRoot
   * returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubePlayerBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the branch below; the parent only supplies layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view reports it.
    String missingId;
    missingId: {
      missingId = "youtubePlayerView";
      // A miss reports the field name youtubePlayerView, not the resource name
      // youtube_player_view.
      YouTubePlayerView youtubePlayerView = rootView.findViewById(R.id.youtube_player_view);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException.
      return new ActivityYoutubePlayerBinding((FrameLayout) rootView, youtubePlayerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
