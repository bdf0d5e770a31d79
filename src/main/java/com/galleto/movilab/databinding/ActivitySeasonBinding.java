/*
 * Binds the season screen layout, with the same shape as the episode layout: a toolbar sub-layout
 * wrapped by LayoutToolbarBinding, a RelativeLayout named progressBar and a RecyclerView under a
 * ConstraintLayout root. bind looks the three up in order and builds the binding only when all are
 * found; the first absent ID raises a NullPointerException with its field name.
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

public final class ActivitySeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding appbarLayout;

  /**
   * A RelativeLayout, not a ProgressBar, so ProgressBar methods are not available on it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySeasonBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonBinding bind(@NonNull View rootView) {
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
      // The appbar_layout view is wrapped only after its null check, so this call never hands null
      // to LayoutToolbarBinding.bind.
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

      return new ActivitySeasonBinding((ConstraintLayout) rootView, binding_appbarLayout,
          progressBar, recyclerView);
    }
    // Reached only through a break; name then holds the last field tried, for example
    // "progressBar" when progress_bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
