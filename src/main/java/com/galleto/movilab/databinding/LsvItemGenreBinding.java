/*
 * Binds the lsv_item_genre layout, whose root is a LinearLayout holding a CardView and a TextView.
 * Both inflate overloads end in bind, which checks the two children and builds the instance.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class LsvItemGenreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final TextView itemGenreTitle;

  private LsvItemGenreBinding(@NonNull LinearLayout rootView, @NonNull CardView cardHeader,
      @NonNull TextView itemGenreTitle) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.itemGenreTitle = itemGenreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater take the root's layout parameters from parent; adding to
   * parent is a separate step, taken only when attachToParent is true.
   */
  @NonNull
  public static LsvItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemGenreBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // card_header is checked before item_genre_title, so a layout missing both reports
    // "cardHeader".
    missingId: {
      id = R.id.card_header;
      missingName = "cardHeader";
      CardView cardHeader = rootView.findViewById(id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.item_genre_title;
      missingName = "itemGenreTitle";
      TextView itemGenreTitle = rootView.findViewById(id);
      if (itemGenreTitle == null) {
        break missingId;
      }

      // Unlike most layouts bound in this package, this root is cast to LinearLayout, matching the
      // type getRoot returns.
      return new LsvItemGenreBinding((LinearLayout) rootView, cardHeader, itemGenreTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
