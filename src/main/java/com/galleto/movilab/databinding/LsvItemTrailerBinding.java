/*
 * Binds the lsv_item_trailer layout to its trailer card, its trailer image and an inner
 * ConstraintLayout with id root_view. inflate builds the layout without attaching and delegates to
 * bind. bind resolves the three children in order and throws, naming the first one absent. The
 * binding keeps two ConstraintLayout references: the view handed to bind, which getRoot returns,
 * and the looked-up root_view view.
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

public final class LsvItemTrailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cardItemTrailerImage;

  @NonNull
  public final ImageView itemTrailerImage;

  /**
   * This is not what getRoot returns; it is the view with R.id.root_view found by searching the
   * root, while the root itself is kept in the private field root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private LsvItemTrailerBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cardItemTrailerImage, @NonNull ImageView itemTrailerImage,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.cardItemTrailerImage = cardItemTrailerImage;
    this.itemTrailerImage = itemTrailerImage;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LsvItemTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view is returned; when attachToParent is set, the
    // addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.lsv_item_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemTrailerBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.card_item_trailer_image;
      missingId = "cardItemTrailerImage";
      CardView cardItemTrailerImage = rootView.findViewById(id);
      if (cardItemTrailerImage == null) {
        break missingId;
      }

      id = R.id.item_trailer_image;
      missingId = "itemTrailerImage";
      ImageView itemTrailerImage = rootView.findViewById(id);
      if (itemTrailerImage == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingId = "rootView";
      // Named rootView_ only to avoid clashing with the method parameter rootView.
      ConstraintLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // The outer view is cast to ConstraintLayout for getRoot; a different root type throws
      // ClassCastException.
      return new LsvItemTrailerBinding((ConstraintLayout) rootView, cardItemTrailerImage,
          itemTrailerImage, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
