/*
 * Wraps an inflated backdrop-dialog layout that holds a view pager, a circular progress indicator
 * and three image buttons. Inflation and binding are split, so a caller can either inflate the
 * layout here or bind a view tree it already has. Both paths end in bind, which checks the five
 * children in a fixed order and builds the holder only when all are present. Every field is final,
 * so a binding never changes which views it points to.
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
import androidx.viewpager.widget.ViewPager;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.galleto.movilab.R;

public final class DialogDetailBackdropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonDownload;

  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonPrev;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final ViewPager viewPager;

  private DialogDetailBackdropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonDownload, @NonNull ImageView buttonNext,
      @NonNull ImageView buttonPrev, @NonNull CircularProgressIndicator circularProgress,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.circularProgress = circularProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root comes back detached, with
   * no container layout parameters.
   */
  @NonNull
  public static DialogDetailBackdropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailBackdropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps the returned view
    // equal to the layout root, which bind needs, because LayoutInflater returns the parent
    // instead when asked to attach. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_detail_backdrops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailBackdropsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // Lookups run top to bottom, so the name reported is the first absent view. For example, if
    // buttonDownload and buttonNext resolve but buttonPrev does not, the message reads "Missing
    // required view with ID: buttonPrev". The name is the field name, not the resource id name.
    missingId: {
      missingView = "buttonDownload";
      ImageView buttonDownload = rootView.findViewById(R.id.button_download);
      if (buttonDownload == null) {
        break missingId;
      }

      missingView = "buttonNext";
      ImageView buttonNext = rootView.findViewById(R.id.button_next);
      if (buttonNext == null) {
        break missingId;
      }

      missingView = "buttonPrev";
      ImageView buttonPrev = rootView.findViewById(R.id.button_prev);
      if (buttonPrev == null) {
        break missingId;
      }

      missingView = "circularProgress";
      CircularProgressIndicator circularProgress = rootView.findViewById(R.id.circular_progress);
      if (circularProgress == null) {
        break missingId;
      }

      missingView = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogDetailBackdropsBinding((ConstraintLayout) rootView, buttonDownload,
          buttonNext, buttonPrev, circularProgress, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
