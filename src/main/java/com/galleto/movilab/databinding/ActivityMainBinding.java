/*
 * Binds the main layout, whose only looked-up view is an MlabViewPagerNoSwipe under view_pager,
 * together with the ConstraintLayout root; inflate creates the tree and bind performs the single
 * lookup, throwing a NullPointerException naming viewPager when it is absent.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabwidgets.MlabViewPagerNoSwipe;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MlabViewPagerNoSwipe viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MlabViewPagerNoSwipe viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: with a non-null parent and attachToParent false, root takes parent's layout params
    // but is not added, leaving the caller to attach it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.view_pager;
      name = "viewPager";
      // Assigning to the MlabViewPagerNoSwipe local casts the lookup result, so a view of another
      // class under this ID throws ClassCastException instead of reaching the null check.
      MlabViewPagerNoSwipe viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
