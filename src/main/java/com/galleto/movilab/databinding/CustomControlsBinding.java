/*
 * Binds a player control bar: a container view, two time labels, play and pause buttons, and a
 * time bar, all inside a LinearLayout root. Both inflate overloads build the tree from
 * R.layout.custom_controls and pass its root to bind. bind resolves the six children in a fixed
 * order and throws a NullPointerException naming the first one absent. Otherwise it returns a
 * holder with final references to all of them.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.galleto.movilab.R;

public final class CustomControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout, distinct from the root of the same type, found under R.id.ads_view.
   */
  @NonNull
  public final LinearLayout adsView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Its type is the time bar from the ExoPlayer UI library, so a layout element of another type
   * under exo_progress would fail at this assignment.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  private CustomControlsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adsView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the branch below; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.custom_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view reports it.
    String missingId;
    missingId: {
      missingId = "adsView";
      // findViewById checks the root itself before its children, so a root carrying ads_view would
      // be returned here.
      LinearLayout adsView = rootView.findViewById(R.id.ads_view);
      if (adsView == null) {
        break missingId;
      }

      missingId = "exoDuration";
      TextView exoDuration = rootView.findViewById(R.id.exo_duration);
      if (exoDuration == null) {
        break missingId;
      }

      // Pause and play are looked up as two separate buttons, and both must exist for bind to
      // succeed.
      missingId = "exoPause";
      ImageButton exoPause = rootView.findViewById(R.id.exo_pause);
      if (exoPause == null) {
        break missingId;
      }

      missingId = "exoPlay";
      ImageButton exoPlay = rootView.findViewById(R.id.exo_play);
      if (exoPlay == null) {
        break missingId;
      }

      missingId = "exoPosition";
      TextView exoPosition = rootView.findViewById(R.id.exo_position);
      if (exoPosition == null) {
        break missingId;
      }

      missingId = "exoProgress";
      DefaultTimeBar exoProgress = rootView.findViewById(R.id.exo_progress);
      if (exoProgress == null) {
        break missingId;
      }

      // The two TextView and two ImageButton arguments are positional, so their order must match
      // the constructor's parameters; the cast requires a LinearLayout root.
      return new CustomControlsBinding((LinearLayout) rootView, adsView, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
