/*
 * Gives typed access to the Vimeo layout's player view. Both inflate overloads build the tree from
 * R.layout.activity_vimeo and hand its root to bind, which finds the player, throws if it is
 * absent, and returns a holder with final references to root and player. bind can also wrap a tree
 * inflated by other means.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.galleto.movilab.R;

public final class ActivityVimeoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VimeoPlayerView vimeoPlayer;

  private ActivityVimeoBinding(@NonNull ConstraintLayout rootView,
      @NonNull VimeoPlayerView vimeoPlayer) {
    this.rootView = rootView;
    this.vimeoPlayer = vimeoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimeoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVimeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the branch below, so attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_vimeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVimeoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view reports it.
    String missingId;
    missingId: {
      missingId = "vimeoPlayer";
      // The field name and the resource name differ, so a miss is reported as vimeoPlayer, not
      // vimeo_player.
      VimeoPlayerView vimeoPlayer = rootView.findViewById(R.id.vimeo_player);
      if (vimeoPlayer == null) {
        break missingId;
      }

      return new ActivityVimeoBinding((ConstraintLayout) rootView, vimeoPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
