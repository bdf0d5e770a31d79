/*
 * Binds the login and register layout, whose only looked-up view is a FrameLayout under
 * fragment_container; inflate creates the tree and bind checks that one ID, then returns a binding
 * holding the root and that container.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class ActivityLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID anywhere under the root, not necessarily as a direct child.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityLoginRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps root as the inflated view while letting parent supply layout
    // params; the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.fragment_container;
      name = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when the container is found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityLoginRegisterBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
