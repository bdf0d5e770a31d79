/*
 * Gives typed access to the five views of the dialog_detail_posters layout: a view pager, a
 * circular progress indicator and download, next and previous image buttons. The view set and
 * binding steps match DialogDetailBackdropsBinding, but a different layout resource is inflated.
 * Callers either inflate through one of the overloads or pass an existing tree to bind. bind
 * validates every child before the private constructor runs, so a returned instance never holds a
 * null field.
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

public final class DialogDetailPostersBinding implements ViewBinding {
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

  private DialogDetailPostersBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates without a parent, so layout parameters from the layout root are not resolved against
   * any container and the root is left unattached.
   */
  @NonNull
  public static DialogDetailPostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailPostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater: attaching there would make
    // inflate return the parent, and bind would then search and cast the wrong view. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_detail_posters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailPostersBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // Each step overwrites missingView before its lookup, so after a break it names the view that
    // failed. If only viewPager is absent, the message ends in "viewPager", because the four
    // earlier checks passed.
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

      // Only reached after five successful lookups; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new DialogDetailPostersBinding((ConstraintLayout) rootView, buttonDownload, buttonNext,
          buttonPrev, circularProgress, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
