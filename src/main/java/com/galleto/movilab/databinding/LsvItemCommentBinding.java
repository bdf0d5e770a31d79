/*
 * Binds the lsv_item_comment layout, whose root is a ConstraintLayout, and exposes its children as
 * typed final fields: three TextViews (commentDate, commentMessage, commentProfileName), an
 * ImageView, a RelativeLayout and a CircleView. Callers either inflate the layout through one of
 * the two inflate methods or pass an existing view to bind. Both paths end in bind, which looks up
 * all six children and builds the instance. Fields are set once, so a binding always refers to the
 * view tree it was built from.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.shapes.CircleView;
import com.galleto.movilab.R;

public final class LsvItemCommentBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentDate;

  @NonNull
  public final TextView commentMessage;

  @NonNull
  public final ImageView commentProfileImage;

  @NonNull
  public final TextView commentProfileName;

  @NonNull
  public final RelativeLayout mainComment;

  @NonNull
  public final CircleView shapeCommentProfileImage;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private LsvItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentDate,
      @NonNull TextView commentMessage, @NonNull ImageView commentProfileImage,
      @NonNull TextView commentProfileName, @NonNull RelativeLayout mainComment,
      @NonNull CircleView shapeCommentProfileImage) {
    this.rootView = rootView;
    this.commentDate = commentDate;
    this.commentMessage = commentMessage;
    this.commentProfileImage = commentProfileImage;
    this.commentProfileName = commentProfileName;
    this.mainComment = mainComment;
    this.shapeCommentProfileImage = shapeCommentProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater so the root's layout parameters are resolved against it,
   * but attaching is left to the explicit addView below, which runs only when attachToParent is
   * true.
   */
  @NonNull
  public static LsvItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemCommentBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each lookup first records its ID and field name; a null result breaks out of the labelled
    // block to the throw, so the message names the first absent view in this order.
    missingId: {
      id = R.id.comment_date;
      missingName = "commentDate";
      TextView commentDate = rootView.findViewById(id);
      if (commentDate == null) {
        break missingId;
      }

      id = R.id.comment_message;
      missingName = "commentMessage";
      TextView commentMessage = rootView.findViewById(id);
      if (commentMessage == null) {
        break missingId;
      }

      id = R.id.comment_profile_image;
      missingName = "commentProfileImage";
      ImageView commentProfileImage = rootView.findViewById(id);
      if (commentProfileImage == null) {
        break missingId;
      }

      id = R.id.comment_profile_name;
      missingName = "commentProfileName";
      TextView commentProfileName = rootView.findViewById(id);
      if (commentProfileName == null) {
        break missingId;
      }

      id = R.id.main_comment;
      missingName = "mainComment";
      RelativeLayout mainComment = rootView.findViewById(id);
      if (mainComment == null) {
        break missingId;
      }

      id = R.id.shape_comment_profile_image;
      missingName = "shapeCommentProfileImage";
      CircleView shapeCommentProfileImage = rootView.findViewById(id);
      if (shapeCommentProfileImage == null) {
        break missingId;
      }

      return new LsvItemCommentBinding((ConstraintLayout) rootView, commentDate, commentMessage,
          commentProfileImage, commentProfileName, mainComment, shapeCommentProfileImage);
    }
    // For example, a layout without comment_message passes the first lookup and fails the second,
    // giving "Missing required view with ID: commentMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
