/*
 * Wraps the lsv_item_categories layout in a typed holder with an image card, an image and a title,
 * plus two ConstraintLayout references. rootView_ keeps the inflated root that getRoot returns,
 * while the public rootView field keeps the descendant found under the id root_view. bind looks up
 * all four ids in order and throws naming the first one absent; only then does it build the
 * binding.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class LsvItemCategoriesBinding implements ViewBinding {
  /**
   * The trailing underscore separates this stored layout root from the public rootView field,
   * which is a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CardView cardItemCategoriesImage;

  @NonNull
  public final ImageView itemCategoriesImage;

  @NonNull
  public final TextView itemCategoriesTitle;

  /**
   * Resolved by findViewById, which also matches the view it is called on, so if the layout root
   * itself carries root_view, this field and rootView_ refer to the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private LsvItemCategoriesBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CardView cardItemCategoriesImage, @NonNull ImageView itemCategoriesImage,
      @NonNull TextView itemCategoriesTitle, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.cardItemCategoriesImage = cardItemCategoriesImage;
    this.itemCategoriesImage = itemCategoriesImage;
    this.itemCategoriesTitle = itemCategoriesTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root passed to bind, not the public rootView field.
    return rootView_;
  }

  @NonNull
  public static LsvItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsvItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "cardItemCategoriesImage";
      CardView cardItemCategoriesImage = rootView.findViewById(R.id.card_item_categories_image);
      if (cardItemCategoriesImage == null) {
        break missingId;
      }

      missingId = "itemCategoriesImage";
      ImageView itemCategoriesImage = rootView.findViewById(R.id.item_categories_image);
      if (itemCategoriesImage == null) {
        break missingId;
      }

      missingId = "itemCategoriesTitle";
      TextView itemCategoriesTitle = rootView.findViewById(R.id.item_categories_title);
      if (itemCategoriesTitle == null) {
        break missingId;
      }

      missingId = "rootView";
      // Here the names swap roles: the parameter rootView is the bound root, and the local
      // rootView_ is the root_view lookup result.
      ConstraintLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // The first argument, the cast bound root, is stored as rootView_, while the local rootView_
      // becomes the public rootView field; the cast throws ClassCastException if the bound view is
      // not a ConstraintLayout.
      return new LsvItemCategoriesBinding((ConstraintLayout) rootView, cardItemCategoriesImage,
          itemCategoriesImage, itemCategoriesTitle, rootView_);
    }
    // A missing root_view is reported as rootView, the public field's name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
