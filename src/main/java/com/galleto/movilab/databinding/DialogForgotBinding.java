/*
 * Wraps a forgot-dialog layout rooted at a RelativeLayout, holding six children: two clickable
 * text views, a card, a title, an email field and its label. Either inflate overload produces the
 * tree and passes it to bind. bind checks the children in a fixed order and throws on the first
 * one absent, so a partially found layout never yields an instance. The references are final and
 * public, so callers read them directly rather than looking views up again.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class DialogForgotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonForgot;

  @NonNull
  public final CardView cardRelated;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final TextView labelEmail;

  private DialogForgotBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonForgot, @NonNull CardView cardRelated,
      @NonNull TextView dialogTitle, @NonNull EditText editEmail, @NonNull TextView labelEmail) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonForgot = buttonForgot;
    this.cardRelated = cardRelated;
    this.dialogTitle = dialogTitle;
    this.editEmail = editEmail;
    this.labelEmail = labelEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root is returned unattached and keeps no container layout
   * parameters.
   */
  @NonNull
  public static DialogForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater so the value passed to bind is the
    // inflated root, not the parent. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // The check order sets which name is reported when several views are absent. For example, a
    // layout lacking both cardRelated and editEmail reports "cardRelated", since it is checked
    // third and editEmail fifth. buttonCancel and buttonForgot are looked up as TextView, so any
    // TextView subclass with those ids satisfies them.
    missingId: {
      missingView = "buttonCancel";
      TextView buttonCancel = rootView.findViewById(R.id.button_cancel);
      if (buttonCancel == null) {
        break missingId;
      }

      missingView = "buttonForgot";
      TextView buttonForgot = rootView.findViewById(R.id.button_forgot);
      if (buttonForgot == null) {
        break missingId;
      }

      missingView = "cardRelated";
      CardView cardRelated = rootView.findViewById(R.id.card_related);
      if (cardRelated == null) {
        break missingId;
      }

      missingView = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingView = "editEmail";
      EditText editEmail = rootView.findViewById(R.id.edit_email);
      if (editEmail == null) {
        break missingId;
      }

      missingView = "labelEmail";
      TextView labelEmail = rootView.findViewById(R.id.label_email);
      if (labelEmail == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new DialogForgotBinding((RelativeLayout) rootView, buttonCancel, buttonForgot,
          cardRelated, dialogTitle, editEmail, labelEmail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
