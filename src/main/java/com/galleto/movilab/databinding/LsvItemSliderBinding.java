/*
 * Binds the lsv_item_slider layout, whose root must be a ConstraintLayout, to its single required
 * ImageView. inflate inflates the layout and hands it to bind, which finds the image by id or
 * throws, naming the missing field.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class LsvItemSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAutoImageSlider;

  private LsvItemSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAutoImageSlider) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the new view, not parent, is returned; attaching happens
   * afterwards through addView, which then requires a non-null parent.
   */
  @NonNull
  public static LsvItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemSliderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_auto_image_slider;
      missingId = "ivAutoImageSlider";
      ImageView ivAutoImageSlider = rootView.findViewById(id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when the image
      // was found.
      return new LsvItemSliderBinding((ConstraintLayout) rootView, ivAutoImageSlider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
