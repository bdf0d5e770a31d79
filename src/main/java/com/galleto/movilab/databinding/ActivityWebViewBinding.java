/*
 * Gives typed access to the web layout's single WebView. The inflate overloads build the tree from
 * R.layout.activity_web_view and pass its root to bind, which finds the WebView, throws if it is
 * absent, and returns a holder with final references to root and WebView. bind also accepts a tree
 * that is already inflated.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView movweb;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView movweb) {
    this.rootView = rootView;
    this.movweb = movweb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching happens by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view reports it.
    String missingId;
    missingId: {
      missingId = "movweb";
      WebView movweb = rootView.findViewById(R.id.movweb);
      if (movweb == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of the layout, or ClassCastException follows.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, movweb);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
