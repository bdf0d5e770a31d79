/*
 * Binds the navigation drawer layout, rooted at a ConstraintLayout, to seventeen child views: a
 * header made of an ArcView, title and email text, a guideline, an inner ConstraintLayout, and six
 * menu rows that each pair an ImageView with a TextView. Both inflate overloads create the tree
 * and pass it to bind, which resolves the children one at a time in alphabetical field order. The
 * first absent child aborts binding with its field name, so no partially filled instance is ever
 * built. All references are final, public and non-null once construction succeeds, so callers can
 * wire listeners onto them directly.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.shapes.ArcView;
import com.galleto.movilab.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout separate from rootView; only rootView is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutView;

  /**
   * Held as a Guideline, which bind requires to resolve under the guideline id; any other view
   * type there fails at the typed assignment rather than with the missing-view exception.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headerEmail;

  /**
   * Typed as ArcView from the shapeofview library, so the header view must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ArcView headerImage;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imageFeatured;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageLatest;

  @NonNull
  public final ImageView imagePopular;

  @NonNull
  public final ImageView imagePrivacy;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final TextView menuFeatured;

  @NonNull
  public final TextView menuHome;

  @NonNull
  public final TextView menuLatest;

  @NonNull
  public final TextView menuPopular;

  @NonNull
  public final TextView menuPrivacy;

  @NonNull
  public final TextView menuShare;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found
   * before they are stored.
   */
  private DrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutView, @NonNull Guideline guideline,
      @NonNull TextView headerEmail, @NonNull ArcView headerImage, @NonNull TextView headerTitle,
      @NonNull ImageView imageFeatured, @NonNull ImageView imageHome, @NonNull ImageView imageLatest,
      @NonNull ImageView imagePopular, @NonNull ImageView imagePrivacy,
      @NonNull ImageView imageShare, @NonNull TextView menuFeatured, @NonNull TextView menuHome,
      @NonNull TextView menuLatest, @NonNull TextView menuPopular, @NonNull TextView menuPrivacy,
      @NonNull TextView menuShare) {
    this.rootView = rootView;
    this.constraintLayoutView = constraintLayoutView;
    this.guideline = guideline;
    this.headerEmail = headerEmail;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.imageFeatured = imageFeatured;
    this.imageHome = imageHome;
    this.imageLatest = imageLatest;
    this.imagePopular = imagePopular;
    this.imagePrivacy = imagePrivacy;
    this.imageShare = imageShare;
    this.menuFeatured = menuFeatured;
    this.menuHome = menuHome;
    this.menuLatest = menuLatest;
    this.menuPopular = menuPopular;
    this.menuPrivacy = menuPrivacy;
    this.menuShare = menuShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the drawer root is returned detached and its layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView instead of by the inflater because the inflater would then
    // return the parent, and bind would search and cast that view instead of the drawer root. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingView;
    // Seventeen lookups run in sequence and the first null one stops the rest. For example, if the
    // header views resolve but image_home is absent, the block breaks after imageFeatured passes
    // and the message ends in "imageHome".
    missingId: {
      missingView = "constraintLayoutView";
      // The header ids here are camelCase while the menu ids below use underscores, so an id must
      // be renamed in the matching style when the layout changes.
      ConstraintLayout constraintLayoutView = rootView.findViewById(R.id.constraintLayoutView);
      if (constraintLayoutView == null) {
        break missingId;
      }

      missingView = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingView = "headerEmail";
      TextView headerEmail = rootView.findViewById(R.id.headerEmail);
      if (headerEmail == null) {
        break missingId;
      }

      missingView = "headerImage";
      ArcView headerImage = rootView.findViewById(R.id.headerImage);
      if (headerImage == null) {
        break missingId;
      }

      missingView = "headerTitle";
      TextView headerTitle = rootView.findViewById(R.id.headerTitle);
      if (headerTitle == null) {
        break missingId;
      }

      // From here the six image views are checked before any of the six menu text views, so a row
      // missing both parts reports its image first.
      missingView = "imageFeatured";
      ImageView imageFeatured = rootView.findViewById(R.id.image_featured);
      if (imageFeatured == null) {
        break missingId;
      }

      missingView = "imageHome";
      ImageView imageHome = rootView.findViewById(R.id.image_home);
      if (imageHome == null) {
        break missingId;
      }

      missingView = "imageLatest";
      ImageView imageLatest = rootView.findViewById(R.id.image_latest);
      if (imageLatest == null) {
        break missingId;
      }

      missingView = "imagePopular";
      ImageView imagePopular = rootView.findViewById(R.id.image_popular);
      if (imagePopular == null) {
        break missingId;
      }

      missingView = "imagePrivacy";
      ImageView imagePrivacy = rootView.findViewById(R.id.image_privacy);
      if (imagePrivacy == null) {
        break missingId;
      }

      missingView = "imageShare";
      ImageView imageShare = rootView.findViewById(R.id.image_share);
      if (imageShare == null) {
        break missingId;
      }

      missingView = "menuFeatured";
      TextView menuFeatured = rootView.findViewById(R.id.menu_featured);
      if (menuFeatured == null) {
        break missingId;
      }

      missingView = "menuHome";
      TextView menuHome = rootView.findViewById(R.id.menu_home);
      if (menuHome == null) {
        break missingId;
      }

      missingView = "menuLatest";
      TextView menuLatest = rootView.findViewById(R.id.menu_latest);
      if (menuLatest == null) {
        break missingId;
      }

      missingView = "menuPopular";
      TextView menuPopular = rootView.findViewById(R.id.menu_popular);
      if (menuPopular == null) {
        break missingId;
      }

      missingView = "menuPrivacy";
      TextView menuPrivacy = rootView.findViewById(R.id.menu_privacy);
      if (menuPrivacy == null) {
        break missingId;
      }

      missingView = "menuShare";
      TextView menuShare = rootView.findViewById(R.id.menu_share);
      if (menuShare == null) {
        break missingId;
      }

      // Runs only after all seventeen views resolved; the cast throws ClassCastException unless
      // the drawer root is a ConstraintLayout.
      return new DrawerLayoutBinding((ConstraintLayout) rootView, constraintLayoutView, guideline,
          headerEmail, headerImage, headerTitle, imageFeatured, imageHome, imageLatest, imagePopular,
          imagePrivacy, imageShare, menuFeatured, menuHome, menuLatest, menuPopular, menuPrivacy,
          menuShare);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
