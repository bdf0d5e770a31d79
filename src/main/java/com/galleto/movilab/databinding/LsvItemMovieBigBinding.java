/*
 * Binds the lsv_item_movie_big layout, a ConstraintLayout whose eleven bound children are two
 * CardViews, an ImageView, six TextViews, a FlexibleRatingBar and a CircleView. inflate builds the
 * tree from the layout resource, and bind resolves all eleven children by ID, in the order their
 * fields are declared, before creating the instance. Each field is final and annotated non-null,
 * so code holding a binding can use any child without its own null checks.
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

public final class LsvItemMovieBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItemContent;

  @NonNull
  public final CardView cardItemMovieImage;

  @NonNull
  public final TextView episodeNumber;

  @NonNull
  public final TextView itemMovieDescription;

  @NonNull
  public final TextView itemMovieDirector;

  @NonNull
  public final ImageView itemMovieImage;

  @NonNull
  public final TextView itemMovieRating;

  @NonNull
  public final FlexibleRatingBar itemMovieRatingBar;

  @NonNull
  public final TextView itemMovieTime;

  @NonNull
  public final TextView itemMovieTitle;

  @NonNull
  public final CircleView shapeEpisode;

  /**
   * Takes the root plus all eleven children in field order, and bind passes them in that same
   * order; adding a view means changing the field list, this signature and the call in bind
   * together.
   */
  private LsvItemMovieBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItemContent, @NonNull CardView cardItemMovieImage,
      @NonNull TextView episodeNumber, @NonNull TextView itemMovieDescription,
      @NonNull TextView itemMovieDirector, @NonNull ImageView itemMovieImage,
      @NonNull TextView itemMovieRating, @NonNull FlexibleRatingBar itemMovieRatingBar,
      @NonNull TextView itemMovieTime, @NonNull TextView itemMovieTitle,
      @NonNull CircleView shapeEpisode) {
    this.rootView = rootView;
    this.cardItemContent = cardItemContent;
    this.cardItemMovieImage = cardItemMovieImage;
    this.episodeNumber = episodeNumber;
    this.itemMovieDescription = itemMovieDescription;
    this.itemMovieDirector = itemMovieDirector;
    this.itemMovieImage = itemMovieImage;
    this.itemMovieRating = itemMovieRating;
    this.itemMovieRatingBar = itemMovieRatingBar;
    this.itemMovieTime = itemMovieTime;
    this.itemMovieTitle = itemMovieTitle;
    this.shapeEpisode = shapeEpisode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsvItemMovieBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to compute layout parameters; attaching happens below
   * through addView, only when attachToParent is true, and bind runs on the new root either way.
   */
  @NonNull
  public static LsvItemMovieBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsv_item_movie_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsvItemMovieBigBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Eleven lookups share the id and missingName locals; each lookup overwrites both before
    // searching, so after a break they describe the view that failed.
    missingId: {
      id = R.id.card_item_content;
      missingName = "cardItemContent";
      CardView cardItemContent = rootView.findViewById(id);
      if (cardItemContent == null) {
        break missingId;
      }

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

      id = R.id.item_movie_description;
      missingName = "itemMovieDescription";
      TextView itemMovieDescription = rootView.findViewById(id);
      if (itemMovieDescription == null) {
        break missingId;
      }

      id = R.id.item_movie_director;
      missingName = "itemMovieDirector";
      TextView itemMovieDirector = rootView.findViewById(id);
      if (itemMovieDirector == null) {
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

      // The assignment to FlexibleRatingBar holds at runtime only if the view at
      // item_movie_rating_bar is of that type; otherwise a ClassCastException is thrown here.
      id = R.id.item_movie_rating_bar;
      missingName = "itemMovieRatingBar";
      FlexibleRatingBar itemMovieRatingBar = rootView.findViewById(id);
      if (itemMovieRatingBar == null) {
        break missingId;
      }

      id = R.id.item_movie_time;
      missingName = "itemMovieTime";
      TextView itemMovieTime = rootView.findViewById(id);
      if (itemMovieTime == null) {
        break missingId;
      }

      id = R.id.item_movie_title;
      missingName = "itemMovieTitle";
      TextView itemMovieTitle = rootView.findViewById(id);
      if (itemMovieTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eleven views were found.
      id = R.id.shape_episode;
      missingName = "shapeEpisode";
      CircleView shapeEpisode = rootView.findViewById(id);
      if (shapeEpisode == null) {
        break missingId;
      }

      // The top view is cast to ConstraintLayout here, matching the type getRoot declares.
      return new LsvItemMovieBigBinding((ConstraintLayout) rootView, cardItemContent,
          cardItemMovieImage, episodeNumber, itemMovieDescription, itemMovieDirector, itemMovieImage,
          itemMovieRating, itemMovieRatingBar, itemMovieTime, itemMovieTitle, shapeEpisode);
    }
    // For example, a layout lacking only item_movie_time passes the first eight lookups and throws
    // with "itemMovieTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
