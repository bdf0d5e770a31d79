/*
 * Binds the lsv_item_credits layout, a ConstraintLayout holding a CircleView, an ImageView and two
 * TextViews, and exposes those children as typed final fields. Both inflate methods feed into
 * bind, which resolves the four children and creates the instance, throwing if any one is absent.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.shapes.CircleView;
import com.galleto.movilab.R;

public final class LsvItemCreditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView cardItemCreditsImage;

  @NonNull
  public final TextView itemCreditsCharacter;

  @NonNull
  public final ImageView itemCreditsImage;

  @NonNull
  public final TextView itemCreditsName;

  /**
   * Only reachable through bind, so none of the five references is null.
   */
  private LsvItemCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView cardItemCreditsImage, @NonNull TextView itemCreditsCharacter,
      @NonNull ImageView itemCreditsImage, @NonNull TextView itemCreditsName) {
    this.rootView = rootView;
    this.cardItemCreditsImage = cardItemCreditsImage;
    this.itemCreditsCharacter = itemCreditsCharacter;
    this.itemCreditsImage = itemCreditsImage;
    this.itemCreditsName = itemCreditsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent to get layout parameters without attaching, then adds the root to
   * parent only when attachToParent is true; the one-argument overload passes no parent and does
   * not attach.
   */
  @NonNull
  public static LsvItemCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemCreditsBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run in declaration order; missingName always holds the name of the view being
    // sought, so a break leaves it naming the one that was not found.
    missingId: {
      id = R.id.card_item_credits_image;
      missingName = "cardItemCreditsImage";
      CircleView cardItemCreditsImage = rootView.findViewById(id);
      if (cardItemCreditsImage == null) {
        break missingId;
      }

      id = R.id.item_credits_character;
      missingName = "itemCreditsCharacter";
      TextView itemCreditsCharacter = rootView.findViewById(id);
      if (itemCreditsCharacter == null) {
        break missingId;
      }

      id = R.id.item_credits_image;
      missingName = "itemCreditsImage";
      ImageView itemCreditsImage = rootView.findViewById(id);
      if (itemCreditsImage == null) {
        break missingId;
      }

      id = R.id.item_credits_name;
      missingName = "itemCreditsName";
      TextView itemCreditsName = rootView.findViewById(id);
      if (itemCreditsName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type makes this
      // line throw ClassCastException rather than the NullPointerException below.
      return new LsvItemCreditsBinding((ConstraintLayout) rootView, cardItemCreditsImage,
          itemCreditsCharacter, itemCreditsImage, itemCreditsName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
