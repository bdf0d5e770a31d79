/*
 * Wraps the layout_toolbar layout in a typed holder whose root is a FrameLayout with two image
 * views and a title. FragmentMovieBinding.bind calls bind on its appbar_layout view, so this class
 * validates both a standalone inflation and a toolbar embedded in another layout. bind checks the
 * three children in order and throws naming the first one missing.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

/**
 * Unlike the fragment bindings, the root type here is FrameLayout, so getRoot returns that type.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final ImageView toolbarSearch;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView toolbarImage,
      @NonNull ImageView toolbarSearch, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarImage = toolbarImage;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the toolbar root is created detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when asked, and throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // At each break, missingId holds the camelCase field name of the view just looked up.
    missingId: {
      missingId = "toolbarImage";
      ImageView toolbarImage = rootView.findViewById(R.id.toolbar_image);
      if (toolbarImage == null) {
        break missingId;
      }

      missingId = "toolbarSearch";
      ImageView toolbarSearch = rootView.findViewById(R.id.toolbar_search);
      if (toolbarSearch == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // When reached from FragmentMovieBinding, the appbar_layout view must be a FrameLayout,
      // otherwise this cast throws ClassCastException after all three children are found.
      return new LayoutToolbarBinding((FrameLayout) rootView, toolbarImage, toolbarSearch,
          toolbarTitle);
    }
    // For example, a toolbar lacking toolbar_search produces a message ending in toolbarSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
