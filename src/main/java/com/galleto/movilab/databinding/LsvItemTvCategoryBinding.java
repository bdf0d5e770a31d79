/*
 * Binds the lsv_item_tv_category layout, which has a ConstraintLayout root, to its category name
 * TextView, a LinearLayout and a RecyclerView. inflate inflates the layout detached, optionally
 * adds the view to parent, then calls bind. bind resolves the three children in that order and
 * builds the binding only if all are present.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class LsvItemTvCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Exposed as found; no adapter or layout manager is set here, so callers must configure it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LsvItemTvCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemTvCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemTvCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning parent; the addView below attaches only on
    // request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_tv_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemTvCategoryBinding bind(@NonNull View rootView) {
    // missingId holds the name of the lookup in progress, so after a break it names the first
    // absent view; id is updated alongside it but is not used in the message.
    int id;
    String missingId;
    missingId: {
      id = R.id.category_name;
      missingId = "categoryName";
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      missingId = "linearLayout";
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws.
      return new LsvItemTvCategoryBinding((ConstraintLayout) rootView, categoryName, linearLayout,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
