/*
 * Binds a share card holding five image views inside a CardView root. The inflate overloads build
 * the tree from R.layout.content_share and hand its root to bind. bind looks up the five images in
 * a fixed order, throws a NullPointerException naming the first one missing, and otherwise returns
 * a holder with final references to the card and all images.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class ContentShareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView shareFacebook;

  @NonNull
  public final ImageView shareInstagram;

  @NonNull
  public final ImageView shareMore;

  @NonNull
  public final ImageView shareTwitter;

  @NonNull
  public final ImageView shareWhatsapp;

  private ContentShareBinding(@NonNull CardView rootView, @NonNull ImageView shareFacebook,
      @NonNull ImageView shareInstagram, @NonNull ImageView shareMore,
      @NonNull ImageView shareTwitter, @NonNull ImageView shareWhatsapp) {
    this.rootView = rootView;
    this.shareFacebook = shareFacebook;
    this.shareInstagram = shareInstagram;
    this.shareMore = shareMore;
    this.shareTwitter = shareTwitter;
    this.shareWhatsapp = shareWhatsapp;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentShareBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view reports it.
    String missingId;
    missingId: {
      missingId = "shareFacebook";
      // Lookups stop at the first miss. If share_more were absent, the Facebook and Instagram
      // views are found, the block breaks at shareMore, and the message reads Missing required
      // view with ID: shareMore.
      ImageView shareFacebook = rootView.findViewById(R.id.share_facebook);
      if (shareFacebook == null) {
        break missingId;
      }

      missingId = "shareInstagram";
      ImageView shareInstagram = rootView.findViewById(R.id.share_instagram);
      if (shareInstagram == null) {
        break missingId;
      }

      missingId = "shareMore";
      ImageView shareMore = rootView.findViewById(R.id.share_more);
      if (shareMore == null) {
        break missingId;
      }

      missingId = "shareTwitter";
      ImageView shareTwitter = rootView.findViewById(R.id.share_twitter);
      if (shareTwitter == null) {
        break missingId;
      }

      missingId = "shareWhatsapp";
      ImageView shareWhatsapp = rootView.findViewById(R.id.share_whatsapp);
      if (shareWhatsapp == null) {
        break missingId;
      }

      // The five ImageView arguments are positional and share one type, so their order must match
      // the constructor's parameters; the cast requires a CardView root.
      return new ContentShareBinding((CardView) rootView, shareFacebook, shareInstagram, shareMore,
          shareTwitter, shareWhatsapp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
