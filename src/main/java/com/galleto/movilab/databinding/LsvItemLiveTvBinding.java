/*
 * Binds the lsv_item_live_tv layout, a ConstraintLayout with a CardView, an ImageView and a
 * TextView, and exposes the three children as final fields. bind is the single place where the
 * children are found and checked; the inflate overloads only create the view tree and pass it on.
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

public final class LsvItemLiveTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItemMovieImage;

  @NonNull
  public final ImageView itemLiveImage;

  @NonNull
  public final TextView itemLiveTitle;

  /**
   * Private; instances are made only in bind, after all three lookups succeed.
   */
  private LsvItemLiveTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItemMovieImage, @NonNull ImageView itemLiveImage,
      @NonNull TextView itemLiveTitle) {
    this.rootView = rootView;
    this.cardItemMovieImage = cardItemMovieImage;
    this.itemLiveImage = itemLiveImage;
    this.itemLiveTitle = itemLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the returned root has no parent, so the caller must add it to a
   * view hierarchy itself.
   */
  @NonNull
  public static LsvItemLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemLiveTvBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups go card, image, title; the first one returning null ends the block with that view's
    // name in missingName, and the later lookups are skipped.
    missingId: {
      id = R.id.card_item_movie_image;
      missingName = "cardItemMovieImage";
      CardView cardItemMovieImage = rootView.findViewById(id);
      if (cardItemMovieImage == null) {
        break missingId;
      }

      id = R.id.item_live_image;
      missingName = "itemLiveImage";
      ImageView itemLiveImage = rootView.findViewById(id);
      if (itemLiveImage == null) {
        break missingId;
      }

      id = R.id.item_live_title;
      missingName = "itemLiveTitle";
      TextView itemLiveTitle = rootView.findViewById(id);
      if (itemLiveTitle == null) {
        break missingId;
      }

      return new LsvItemLiveTvBinding((ConstraintLayout) rootView, cardItemMovieImage, itemLiveImage,
          itemLiveTitle);
    }
    // Reached only through a break, since the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
