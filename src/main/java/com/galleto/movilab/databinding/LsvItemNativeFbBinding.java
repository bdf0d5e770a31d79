/*
 * Holds typed references to the views of the lsv_item_native_fb layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind searches the given root for
 * each required child id in a fixed order and constructs the binding only when all seven are
 * found; otherwise it throws. All fields are final and set once by the private constructor, so a
 * binding reflects the views present when bind ran.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class LsvItemNativeFbBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView; getRoot returns this one, not the public rootView
   * field below.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * This is separate from rootView_: it is the view carrying R.id.root_view, found by a lookup
   * inside the root, so the two fields can refer to different views.
   */
  @NonNull
  public final CardView rootView;

  private LsvItemNativeFbBinding(@NonNull CardView rootView_,
      @NonNull LinearLayout adChoicesContainer, @NonNull CardView cardImage,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle, @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.adChoicesContainer = adChoicesContainer;
    this.cardImage = cardImage;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static LsvItemNativeFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static LsvItemNativeFbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the new view itself rather
    // than parent, which bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.lsv_item_native_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any missing child throws NullPointerException instead of returning a partial binding, so every
   * public field is non-null.
   */
  @NonNull
  public static LsvItemNativeFbBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.ad_choices_container;
      missingId = "adChoicesContainer";
      LinearLayout adChoicesContainer = rootView.findViewById(id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.cardImage;
      missingId = "cardImage";
      CardView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      missingId = "nativeAdBody";
      TextView nativeAdBody = rootView.findViewById(id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      missingId = "nativeAdCallToAction";
      Button nativeAdCallToAction = rootView.findViewById(id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      missingId = "nativeAdSocialContext";
      TextView nativeAdSocialContext = rootView.findViewById(id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      missingId = "nativeAdSponsoredLabel";
      TextView nativeAdSponsoredLabel = rootView.findViewById(id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      missingId = "nativeAdTitle";
      TextView nativeAdTitle = rootView.findViewById(id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingId = "rootView";
      CardView rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CardView; another type fails with
      // ClassCastException even though every child was found.
      return new LsvItemNativeFbBinding((CardView) rootView, adChoicesContainer, cardImage,
          nativeAdBody, nativeAdCallToAction, nativeAdSocialContext, nativeAdSponsoredLabel,
          nativeAdTitle, rootView_);
    }
    // The message carries the field name, not the resource id. For example, if both nativeAdBody
    // and nativeAdTitle are absent, only nativeAdBody is reported, because its lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
