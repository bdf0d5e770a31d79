/*
 * Binds the lsv_item_detail_backdrops layout, a ConstraintLayout with an ImageView and a CardView,
 * and exposes both children as fields. inflate produces the view tree and bind resolves the two
 * children, so every path to an instance goes through bind's null checks.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class LsvItemDetailBackdropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItemMovieImage;

  @NonNull
  public final ImageView itemImage;

  private LsvItemDetailBackdropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItemMovieImage, @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.cardItemMovieImage = cardItemMovieImage;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemDetailBackdropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation rather than by the inflater, and only if
   * attachToParent is set.
   */
  @NonNull
  public static LsvItemDetailBackdropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_detail_backdrops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemDetailBackdropsBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // If card_item_movie_image is missing, the block exits at the first check with missingName set
    // to "cardItemMovieImage", and item_image is never looked up.
    missingId: {
      id = R.id.card_item_movie_image;
      missingName = "cardItemMovieImage";
      CardView cardItemMovieImage = rootView.findViewById(id);
      if (cardItemMovieImage == null) {
        break missingId;
      }

      id = R.id.item_image;
      missingName = "itemImage";
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      // Both children were found, so the binding is built over the root cast to ConstraintLayout.
      return new LsvItemDetailBackdropsBinding((ConstraintLayout) rootView, cardItemMovieImage,
          itemImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
