/*
 * Binds the lsv_item_native_big layout, a LinearLayout holding a CardView and a LinearLayout with
 * ID root_view. inflate creates the tree and bind resolves the two children, keeping the top view
 * in the private root field for getRoot.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class LsvItemNativeBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CardView cardItemContent;

  /**
   * The view found by R.id.root_view, which may be root itself if the top layout carries that ID;
   * it is not what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private LsvItemNativeBigBinding(@NonNull LinearLayout root, @NonNull CardView cardItemContent,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.cardItemContent = cardItemContent;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LsvItemNativeBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent through addView only when attachToParent is true; the one-argument form
   * passes no parent and does not attach.
   */
  @NonNull
  public static LsvItemNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_native_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemNativeBigBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      id = R.id.card_item_content;
      missingName = "cardItemContent";
      CardView cardItemContent = rootView.findViewById(id);
      if (cardItemContent == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingName = "rootView";
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // The top view is cast to LinearLayout, so the layout's root must be of that type or this
      // line throws ClassCastException.
      return new LsvItemNativeBigBinding((LinearLayout) rootView, cardItemContent, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
