/*
 * Holds typed references to the views of the series detail layout that this class reads by ID, so
 * callers reach them through fields instead of repeated lookups. Either inflate overload creates
 * the layout and hands its root to bind. bind looks up thirty required views in a fixed order,
 * wraps the two included sub-layouts in their own binding classes, and passes everything to the
 * private constructor. Once built, the object keeps no other state and every field stays fixed for
 * its lifetime. If any one lookup fails, no binding is created and a NullPointerException names
 * the missing field.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

/**
 * Instances come only from bind, since the constructor is private; all public fields are final and
 * set once.
 */
public final class ActivityDetailSeriesBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and returned through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsView;

  @NonNull
  public final CardView cardAddComment;

  @NonNull
  public final ConstraintLayout constraintDetailHeader;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final TextView detailMovieTime;

  @NonNull
  public final ImageView detailMovieTimeIcon;

  @NonNull
  public final ImageView detailPlay;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemGenreTitle;

  @NonNull
  public final TextView labelComment;

  /**
   * Not a raw view: this is the binding that ContentDetailSeriesBinding.bind built from the view
   * found under layout_detail_about.
   */
  @NonNull
  public final ContentDetailSeriesBinding layoutDetailAbout;

  /**
   * Built the same way as layoutDetailAbout, from the view under layout_share passed to
   * ContentShareBinding.bind.
   */
  @NonNull
  public final ContentShareBinding layoutShare;

  @NonNull
  public final LinearLayout linearDetailAbout;

  @NonNull
  public final LinearLayout linearDetailBackdrops;

  @NonNull
  public final LinearLayout linearDetailComment;

  @NonNull
  public final LinearLayout linearDetailCredits;

  @NonNull
  public final LinearLayout linearDetailPosters;

  @NonNull
  public final LinearLayout linearDetailRelated;

  @NonNull
  public final LinearLayout linearDetailTrailer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as a RelativeLayout, not a ProgressBar, so only RelativeLayout and View methods apply to
   * it.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerViewBackdrops;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewCredits;

  @NonNull
  public final RecyclerView recyclerViewGenre;

  @NonNull
  public final RecyclerView recyclerViewPosters;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final RecyclerView recyclerViewTrailer;

  /**
   * Only bind calls this; it stores each argument unchanged and checks nothing, relying on bind
   * having already rejected every null lookup.
   */
  private ActivityDetailSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsView, @NonNull CardView cardAddComment,
      @NonNull ConstraintLayout constraintDetailHeader, @NonNull TextView detailDescription,
      @NonNull TextView detailMovieTime, @NonNull ImageView detailMovieTimeIcon,
      @NonNull ImageView detailPlay, @NonNull TextView detailTitle, @NonNull ImageView imageBack,
      @NonNull ImageView imageView, @NonNull TextView itemGenreTitle,
      @NonNull TextView labelComment, @NonNull ContentDetailSeriesBinding layoutDetailAbout,
      @NonNull ContentShareBinding layoutShare, @NonNull LinearLayout linearDetailAbout,
      @NonNull LinearLayout linearDetailBackdrops, @NonNull LinearLayout linearDetailComment,
      @NonNull LinearLayout linearDetailCredits, @NonNull LinearLayout linearDetailPosters,
      @NonNull LinearLayout linearDetailRelated, @NonNull LinearLayout linearDetailTrailer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout progressBar,
      @NonNull RecyclerView recyclerViewBackdrops, @NonNull RecyclerView recyclerViewComment,
      @NonNull RecyclerView recyclerViewCredits, @NonNull RecyclerView recyclerViewGenre,
      @NonNull RecyclerView recyclerViewPosters, @NonNull RecyclerView recyclerViewRelated,
      @NonNull RecyclerView recyclerViewTrailer) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.cardAddComment = cardAddComment;
    this.constraintDetailHeader = constraintDetailHeader;
    this.detailDescription = detailDescription;
    this.detailMovieTime = detailMovieTime;
    this.detailMovieTimeIcon = detailMovieTimeIcon;
    this.detailPlay = detailPlay;
    this.detailTitle = detailTitle;
    this.imageBack = imageBack;
    this.imageView = imageView;
    this.itemGenreTitle = itemGenreTitle;
    this.labelComment = labelComment;
    this.layoutDetailAbout = layoutDetailAbout;
    this.layoutShare = layoutShare;
    this.linearDetailAbout = linearDetailAbout;
    this.linearDetailBackdrops = linearDetailBackdrops;
    this.linearDetailComment = linearDetailComment;
    this.linearDetailCredits = linearDetailCredits;
    this.linearDetailPosters = linearDetailPosters;
    this.linearDetailRelated = linearDetailRelated;
    this.linearDetailTrailer = linearDetailTrailer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerViewBackdrops = recyclerViewBackdrops;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewCredits = recyclerViewCredits;
    this.recyclerViewGenre = recyclerViewGenre;
    this.recyclerViewPosters = recyclerViewPosters;
    this.recyclerViewRelated = recyclerViewRelated;
    this.recyclerViewTrailer = recyclerViewTrailer;
  }

  /**
   * Returns the same view bind received, cast to ConstraintLayout, so the return type matches the
   * layout's top-level element.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the root element's layout params
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityDetailSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityDetailSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent, which is the
    // view bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_detail_series, parent, false);
    // Adding the view here, after inflation, attaches it as attachToRoot true would while root
    // still points at the new view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every path, so a missing view fails here before the caller gets a binding; when
    // attachToParent is true the view is already in parent even if bind then throws.
    return bind(root);
  }

  /**
   * rootView must be the top-level ConstraintLayout of this layout; any other type fails the final
   * cast with ClassCastException, but only after all lookups succeed. findViewById searches
   * rootView and its descendants, so a view anywhere in the tree satisfies a lookup.
   */
  @NonNull
  public static ActivityDetailSeriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    // Set before each lookup so that, after a break, it holds the field name of the lookup that
    // failed.
    String name;
    // The labeled block gives every failed lookup one shared exit: break skips the return and
    // falls through to the single throw below.
    missingId: {
      id = R.id.ads_view;
      name = "adsView";
      // Assigning the generic findViewById result to a typed local casts it, so a view of another
      // class under this ID throws ClassCastException here instead of giving null.
      LinearLayout adsView = rootView.findViewById(id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.card_add_comment;
      name = "cardAddComment";
      CardView cardAddComment = rootView.findViewById(id);
      if (cardAddComment == null) {
        break missingId;
      }

      id = R.id.constraint_detail_header;
      name = "constraintDetailHeader";
      ConstraintLayout constraintDetailHeader = rootView.findViewById(id);
      if (constraintDetailHeader == null) {
        break missingId;
      }

      id = R.id.detail_description;
      name = "detailDescription";
      TextView detailDescription = rootView.findViewById(id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detail_movie_time;
      name = "detailMovieTime";
      TextView detailMovieTime = rootView.findViewById(id);
      if (detailMovieTime == null) {
        break missingId;
      }

      id = R.id.detail_movie_time_icon;
      name = "detailMovieTimeIcon";
      ImageView detailMovieTimeIcon = rootView.findViewById(id);
      if (detailMovieTimeIcon == null) {
        break missingId;
      }

      id = R.id.detail_play;
      name = "detailPlay";
      ImageView detailPlay = rootView.findViewById(id);
      if (detailPlay == null) {
        break missingId;
      }

      id = R.id.detail_title;
      name = "detailTitle";
      TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.imageBack;
      name = "imageBack";
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      name = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_genre_title;
      name = "itemGenreTitle";
      TextView itemGenreTitle = rootView.findViewById(id);
      if (itemGenreTitle == null) {
        break missingId;
      }

      id = R.id.label_comment;
      name = "labelComment";
      TextView labelComment = rootView.findViewById(id);
      if (labelComment == null) {
        break missingId;
      }

      id = R.id.layout_detail_about;
      name = "layoutDetailAbout";
      View layoutDetailAbout = rootView.findViewById(id);
      if (layoutDetailAbout == null) {
        break missingId;
      }
      // Reached only after the null check, so ContentDetailSeriesBinding.bind always receives a
      // non-null view; anything it throws leaves this bind unhandled.
      ContentDetailSeriesBinding binding_layoutDetailAbout = ContentDetailSeriesBinding.bind(layoutDetailAbout);

      id = R.id.layout_share;
      name = "layoutShare";
      View layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }
      // Same order as layoutDetailAbout: look up the raw view, check it for null, then wrap it
      // with ContentShareBinding.bind.
      ContentShareBinding binding_layoutShare = ContentShareBinding.bind(layoutShare);

      id = R.id.linear_detail_about;
      name = "linearDetailAbout";
      LinearLayout linearDetailAbout = rootView.findViewById(id);
      if (linearDetailAbout == null) {
        break missingId;
      }

      id = R.id.linear_detail_backdrops;
      name = "linearDetailBackdrops";
      LinearLayout linearDetailBackdrops = rootView.findViewById(id);
      if (linearDetailBackdrops == null) {
        break missingId;
      }

      id = R.id.linear_detail_comment;
      name = "linearDetailComment";
      LinearLayout linearDetailComment = rootView.findViewById(id);
      if (linearDetailComment == null) {
        break missingId;
      }

      id = R.id.linear_detail_credits;
      name = "linearDetailCredits";
      LinearLayout linearDetailCredits = rootView.findViewById(id);
      if (linearDetailCredits == null) {
        break missingId;
      }

      id = R.id.linear_detail_posters;
      name = "linearDetailPosters";
      LinearLayout linearDetailPosters = rootView.findViewById(id);
      if (linearDetailPosters == null) {
        break missingId;
      }

      id = R.id.linear_detail_related;
      name = "linearDetailRelated";
      LinearLayout linearDetailRelated = rootView.findViewById(id);
      if (linearDetailRelated == null) {
        break missingId;
      }

      id = R.id.linear_detail_trailer;
      name = "linearDetailTrailer";
      LinearLayout linearDetailTrailer = rootView.findViewById(id);
      if (linearDetailTrailer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      name = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      name = "progressBar";
      RelativeLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_backdrops;
      name = "recyclerViewBackdrops";
      RecyclerView recyclerViewBackdrops = rootView.findViewById(id);
      if (recyclerViewBackdrops == null) {
        break missingId;
      }

      id = R.id.recycler_view_comment;
      name = "recyclerViewComment";
      RecyclerView recyclerViewComment = rootView.findViewById(id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.recycler_view_credits;
      name = "recyclerViewCredits";
      RecyclerView recyclerViewCredits = rootView.findViewById(id);
      if (recyclerViewCredits == null) {
        break missingId;
      }

      id = R.id.recycler_view_genre;
      name = "recyclerViewGenre";
      RecyclerView recyclerViewGenre = rootView.findViewById(id);
      if (recyclerViewGenre == null) {
        break missingId;
      }

      id = R.id.recycler_view_posters;
      name = "recyclerViewPosters";
      RecyclerView recyclerViewPosters = rootView.findViewById(id);
      if (recyclerViewPosters == null) {
        break missingId;
      }

      id = R.id.recycler_view_related;
      name = "recyclerViewRelated";
      RecyclerView recyclerViewRelated = rootView.findViewById(id);
      if (recyclerViewRelated == null) {
        break missingId;
      }

      id = R.id.recycler_view_trailer;
      name = "recyclerViewTrailer";
      RecyclerView recyclerViewTrailer = rootView.findViewById(id);
      if (recyclerViewTrailer == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed; the arguments must follow the constructor's
      // parameter order, since many neighbouring parameters share a type and a swap would still
      // compile.
      return new ActivityDetailSeriesBinding((ConstraintLayout) rootView, adsView, cardAddComment,
          constraintDetailHeader, detailDescription, detailMovieTime, detailMovieTimeIcon,
          detailPlay, detailTitle, imageBack, imageView, itemGenreTitle, labelComment,
          binding_layoutDetailAbout, binding_layoutShare, linearDetailAbout, linearDetailBackdrops,
          linearDetailComment, linearDetailCredits, linearDetailPosters, linearDetailRelated,
          linearDetailTrailer, nestedScrollView, progressBar, recyclerViewBackdrops,
          recyclerViewComment, recyclerViewCredits, recyclerViewGenre, recyclerViewPosters,
          recyclerViewRelated, recyclerViewTrailer);
    }
    // Example: if card_add_comment is absent, adsView was found, name was last set to
    // "cardAddComment", and the message reads "Missing required view with ID: cardAddComment". The
    // message carries the field name, not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
