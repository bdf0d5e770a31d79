/*
 * Binds the episode screen layout: a toolbar sub-layout, a RelativeLayout named progressBar and a
 * RecyclerView. inflate builds the view tree and passes its root to bind, which looks up the three
 * IDs in order, wraps the toolbar view with LayoutToolbarBinding.bind and builds the binding. The
 * first missing ID ends the lookups with a NullPointerException naming its field.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class ActivityEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that LayoutToolbarBinding.bind made from the appbar_layout view, not the
   * view itself.
   */
  @NonNull
  public final LayoutToolbarBinding appbarLayout;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding appbarLayout, @NonNull RelativeLayout progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpisodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.appbar_layout;
      name = "appbarLayout";
      View appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so anything thrown inside
      // LayoutToolbarBinding.bind surfaces before progressBar or recyclerView are checked.
      LayoutToolbarBinding binding_appbarLayout = LayoutToolbarBinding.bind(appbarLayout);

      id = R.id.progress_bar;
      name = "progressBar";
      RelativeLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityEpisodeBinding((ConstraintLayout) rootView, binding_appbarLayout,
          progressBar, recyclerView);
    }
    // Example: if only recycler_view is absent, name was last set to "recyclerView" and the
    // message ends with that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
