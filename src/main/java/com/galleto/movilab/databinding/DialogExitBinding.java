/*
 * Binds the exit-dialog layout, whose root is a LinearLayout, to its two buttons. Inflation feeds
 * into bind, which looks the buttons up in order and fails on the first absent one.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button closeButton;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button closeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is returned unattached and without container layout
   * parameters.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is done by addView so the
    // returned view stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // cancelButton is checked before closeButton, so when both are absent the message names only
    // cancelButton.
    missingId: {
      missingView = "cancelButton";
      Button cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      missingView = "closeButton";
      Button closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException even when
      // both buttons resolve.
      return new DialogExitBinding((LinearLayout) rootView, cancelButton, closeButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
