/*
 * Binds a dialog layout: a title, a message, two text views used as buttons, and a card, all under
 * a RelativeLayout root. The inflate overloads build the tree from R.layout.custom_dialog and hand
 * its root to bind. bind looks up the five children in a fixed order and throws a
 * NullPointerException naming the first one absent. When all are found, it returns a holder with
 * final references to them.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView, not a Button, so click handling must be set on it directly.
   */
  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  /**
   * A CardView found under R.id.card_related; bind requires it like the text views.
   */
  @NonNull
  public final CardView cardRelated;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private CustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonNo,
      @NonNull TextView buttonYes, @NonNull CardView cardRelated, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.cardRelated = cardRelated;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so attachToParent true needs a non-null parent; the parent
    // otherwise only shapes layout params.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view reports it.
    String missingId;
    missingId: {
      // The chain ends at the first miss. If button_yes were absent, buttonNo is found, the block
      // breaks at buttonYes, and the message reads Missing required view with ID: buttonYes.
      missingId = "buttonNo";
      TextView buttonNo = rootView.findViewById(R.id.button_no);
      if (buttonNo == null) {
        break missingId;
      }

      missingId = "buttonYes";
      TextView buttonYes = rootView.findViewById(R.id.button_yes);
      if (buttonYes == null) {
        break missingId;
      }

      missingId = "cardRelated";
      CardView cardRelated = rootView.findViewById(R.id.card_related);
      if (cardRelated == null) {
        break missingId;
      }

      missingId = "dialogMessage";
      TextView dialogMessage = rootView.findViewById(R.id.dialog_message);
      if (dialogMessage == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      // Four arguments share the TextView type, so their order must match the constructor's; the
      // cast requires a RelativeLayout root.
      return new CustomDialogBinding((RelativeLayout) rootView, buttonNo, buttonYes, cardRelated,
          dialogMessage, dialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
