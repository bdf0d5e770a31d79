/*
 * Wraps the fragment_movie layout in a typed holder for its ConstraintLayout root, a nested
 * toolbar binding, a progress container and a list. bind looks up each child by id in order and,
 * for the toolbar, finds a plain View and hands it to LayoutToolbarBinding.bind, which validates
 * that view's own children. Any absent view makes bind throw with the name of the first one
 * missing, so a returned instance always has every field set.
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

public final class FragmentMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a whole child binding rather than a view, so its toolbar views are reached as
   * appbarLayout.toolbarTitle and similar.
   */
  @NonNull
  public final LayoutToolbarBinding appbarLayout;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMovieBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "appbarLayout";
      // Typed as View because only LayoutToolbarBinding.bind needs its concrete type.
      View appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }
      // This nested bind can itself throw, naming a toolbar child such as toolbarTitle, before
      // progressBar or recyclerView are ever checked; it also casts this view to FrameLayout.
      LayoutToolbarBinding binding_appbarLayout = LayoutToolbarBinding.bind(appbarLayout);

      missingId = "progressBar";
      RelativeLayout progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw appbar view, so callers reach the toolbar root
      // through appbarLayout.getRoot().
      return new FragmentMovieBinding((ConstraintLayout) rootView, binding_appbarLayout,
          progressBar, recyclerView);
    }
    // Names only views missing from this layout; failures inside the toolbar come from
    // LayoutToolbarBinding's own throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
