/*
 * Binds a permission-dialog layout, rooted at a LinearLayout, to its allow button, a Lottie
 * animation view and a description text. The inflate overloads create the tree and pass it to
 * bind, which resolves the three children in order before the private constructor stores them. A
 * failed lookup throws at once, naming the field.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galleto.movilab.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView permissionDesc;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button allowButton,
      @NonNull LottieAnimationView animationView, @NonNull TextView permissionDesc) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.animationView = animationView;
    this.permissionDesc = permissionDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and without container layout parameters.
   */
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView does the attaching so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // With allowButton present but animationView absent, missingView is "animationView" at the
    // break, and permissionDesc is never looked up.
    missingId: {
      missingView = "allowButton";
      Button allowButton = rootView.findViewById(R.id.allow_button);
      if (allowButton == null) {
        break missingId;
      }

      missingView = "animationView";
      LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
      if (animationView == null) {
        break missingId;
      }

      missingView = "permissionDesc";
      TextView permissionDesc = rootView.findViewById(R.id.permission_desc);
      if (permissionDesc == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogPermissionBinding((LinearLayout) rootView, allowButton, animationView,
          permissionDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
