/*
 * Binds the categories fragment layout to a RecyclerView, a RelativeLayout used as the progress
 * container and a nested toolbar binding. The nested part is looked up as a plain View and handed
 * to LayoutToolbarBinding.bind, so this binding holds another binding instead of a raw view.
 * Inflation feeds into bind, which checks the three children in order and throws on the first
 * absent one.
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

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its own children are reached through this object, and its
   * root is the view found under the appbar_layout id.
   */
  @NonNull
  public final LayoutToolbarBinding appbarLayout;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    missingId: {
      missingView = "appbarLayout";
      // Looked up as a plain View, since the typed access to its contents comes from the nested
      // binding built next.
      View appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }
      // The nested binding is built before progressBar and recyclerView are checked, so anything
      // LayoutToolbarBinding.bind throws surfaces before those views are looked up.
      LayoutToolbarBinding binding_appbarLayout = LayoutToolbarBinding.bind(appbarLayout);

      missingView = "progressBar";
      RelativeLayout progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingView = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Built only once the nested binding and both views exist; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentCategoriesBinding((ConstraintLayout) rootView, binding_appbarLayout,
          progressBar, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
