/*
 * Binds the lsv_item_movie_small layout, a ConstraintLayout whose bound children are a CardView,
 * an ImageView, three TextViews, a FlexibleRatingBar, a CircleView and a ConstraintLayout carrying
 * R.id.root_view. The private root field is the top view returned by getRoot, while the public
 * rootView field is the view carrying root_view. Both inflate methods lead into bind, which finds
 * the eight children in a fixed order and builds the instance.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.github.florent37.shapeofview.shapes.CircleView;
import com.galleto.movilab.R;

import uc.benkkstudio.ratingbar.FlexibleRatingBar;

public final class LsvItemMovieSmallBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; do not confuse it with the public rootView field below.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cardItemMovieImage;

  @NonNull
  public final TextView episodeNumber;

  @NonNull
  public final ImageView itemMovieImage;

  @NonNull
  public final TextView itemMovieRating;

  @NonNull
  public final FlexibleRatingBar itemMovieRatingBar;

  @NonNull
  public final TextView itemMovieTitle;

  /**
   * Looked up by R.id.root_view with findViewById, which also matches the view it is called on, so
   * this may be the same object as root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleView shapeEpisode;

  private LsvItemMovieSmallBinding(@NonNull ConstraintLayout root,
      @NonNull CardView cardItemMovieImage, @NonNull TextView episodeNumber,
      @NonNull ImageView itemMovieImage, @NonNull TextView itemMovieRating,
      @NonNull FlexibleRatingBar itemMovieRatingBar, @NonNull TextView itemMovieTitle,
      @NonNull ConstraintLayout rootView, @NonNull CircleView shapeEpisode) {
    this.root = root;
    this.cardItemMovieImage = cardItemMovieImage;
    this.episodeNumber = episodeNumber;
    this.itemMovieImage = itemMovieImage;
    this.itemMovieRating = itemMovieRating;
    this.itemMovieRatingBar = itemMovieRatingBar;
    this.itemMovieTitle = itemMovieTitle;
    this.rootView = rootView;
    this.shapeEpisode = shapeEpisode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LsvItemMovieSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; parent, when given, only supplies layout parameters, and
   * addView runs only when attachToParent is true.
   */
  @NonNull
  public static LsvItemMovieSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_movie_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemMovieSmallBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step sets id and missingName before its lookup, so a break leaves missingName naming
    // the first view that came back null.
    missingId: {
      id = R.id.card_item_movie_image;
      missingName = "cardItemMovieImage";
      CardView cardItemMovieImage = rootView.findViewById(id);
      if (cardItemMovieImage == null) {
        break missingId;
      }

      id = R.id.episode_number;
      missingName = "episodeNumber";
      TextView episodeNumber = rootView.findViewById(id);
      if (episodeNumber == null) {
        break missingId;
      }

      id = R.id.item_movie_image;
      missingName = "itemMovieImage";
      ImageView itemMovieImage = rootView.findViewById(id);
      if (itemMovieImage == null) {
        break missingId;
      }

      id = R.id.item_movie_rating;
      missingName = "itemMovieRating";
      TextView itemMovieRating = rootView.findViewById(id);
      if (itemMovieRating == null) {
        break missingId;
      }

      id = R.id.item_movie_rating_bar;
      missingName = "itemMovieRatingBar";
      FlexibleRatingBar itemMovieRatingBar = rootView.findViewById(id);
      if (itemMovieRatingBar == null) {
        break missingId;
      }

      id = R.id.item_movie_title;
      missingName = "itemMovieTitle";
      TextView itemMovieTitle = rootView.findViewById(id);
      if (itemMovieTitle == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingName = "rootView";
      // The local needs the underscore because the parameter is already called rootView.
      ConstraintLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.shape_episode;
      missingName = "shapeEpisode";
      CircleView shapeEpisode = rootView.findViewById(id);
      if (shapeEpisode == null) {
        break missingId;
      }

      // The parameter rootView becomes the private root and rootView_ becomes the public rootView,
      // so swapping these two arguments would change what getRoot returns.
      return new LsvItemMovieSmallBinding((ConstraintLayout) rootView, cardItemMovieImage,
          episodeNumber, itemMovieImage, itemMovieRating, itemMovieRatingBar, itemMovieTitle,
          rootView_, shapeEpisode);
    }
    // A layout without shape_episode gets through seven lookups and fails with "Missing required
    // view with ID: shapeEpisode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
