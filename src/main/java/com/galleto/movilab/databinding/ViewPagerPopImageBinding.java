/*
 * Binds the view_pager_pop_image layout, a RelativeLayout root, to its one ImageView with id
 * image. inflate inflates the layout detached and hands the view to bind, which finds the image or
 * throws NullPointerException naming it.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class ViewPagerPopImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  private ViewPagerPopImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerPopImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflated view is returned and bound; adding to parent
   * happens only when attachToParent is true, and then requires a non-null parent.
   */
  @NonNull
  public static ViewPagerPopImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager_pop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerPopImageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.image;
      missingId = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a different root type throws ClassCastException after
      // the image lookup succeeds.
      return new ViewPagerPopImageBinding((RelativeLayout) rootView, image);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
