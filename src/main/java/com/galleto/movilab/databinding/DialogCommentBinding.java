/*
 * Holds direct references to the image button and text field of an inflated comment-dialog layout,
 * so callers avoid repeated lookups. Both inflate overloads build the view tree and then hand it
 * to bind, which resolves each child and only then builds the instance through the private
 * constructor.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final EditText sendCommentText;

  private DialogCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageSend,
      @NonNull EditText sendCommentText) {
    this.rootView = rootView;
    this.imageSend = imageSend;
    this.sendCommentText = sendCommentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is returned
   * unattached.
   */
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attachment happens
    // separately below, and attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    missingId: {
      missingView = "imageSend";
      ImageView imageSend = rootView.findViewById(R.id.image_send);
      if (imageSend == null) {
        break missingId;
      }

      missingView = "sendCommentText";
      EditText sendCommentText = rootView.findViewById(R.id.send_comment_text);
      if (sendCommentText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new DialogCommentBinding((ConstraintLayout) rootView, imageSend, sendCommentText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
