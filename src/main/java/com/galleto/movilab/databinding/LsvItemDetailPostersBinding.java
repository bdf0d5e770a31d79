/*
 * Binds the lsv_item_detail_posters layout and exposes its CardView, its ImageView and the
 * ConstraintLayout carrying R.id.root_view as fields, while the private root field holds the top
 * view returned by getRoot. inflate creates the tree, and bind finds the three children and builds
 * the instance.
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

public final class LsvItemDetailPostersBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; as a field it is separate from the public rootView, which is
   * whatever view carries R.id.root_view.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cardItemMovieImage;

  @NonNull
  public final ImageView itemImage;

  /**
   * Found by ID within the tree; findViewById also checks the view it is called on, so this can be
   * the same object as root when the top layout carries root_view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private LsvItemDetailPostersBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cardItemMovieImage, @NonNull ImageView itemImage,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.cardItemMovieImage = cardItemMovieImage;
    this.itemImage = itemImage;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LsvItemDetailPostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemDetailPostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_detail_posters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemDetailPostersBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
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

      id = R.id.root_view;
      missingName = "rootView";
      // The trailing underscore is needed because a local cannot reuse the parameter name
      // rootView.
      ConstraintLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // Argument order matters: the cast top view goes to root and rootView_ goes to the public
      // rootView field.
      return new LsvItemDetailPostersBinding((ConstraintLayout) rootView, cardItemMovieImage,
          itemImage, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
