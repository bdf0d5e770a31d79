/*
 * Binds the series details panel: nine text views and one guideline inside a ConstraintLayout
 * root. Both inflate overloads build the tree from R.layout.content_detail_series and pass its
 * root to bind. bind resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. When all are found, it returns a holder with final
 * references to every view. bind can also wrap a tree inflated by other code.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class ContentDetailSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutEpisode;

  @NonNull
  public final TextView aboutHomepage;

  @NonNull
  public final TextView aboutLanguage;

  @NonNull
  public final TextView aboutOriginCountry;

  @NonNull
  public final TextView aboutOriginalLanguage;

  @NonNull
  public final TextView aboutOriginalName;

  @NonNull
  public final TextView aboutSeason;

  @NonNull
  public final TextView aboutVoteAverage;

  @NonNull
  public final TextView aboutVoteCount;

  /**
   * A layout guideline, not text, yet still required; removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Nine TextView parameters sit side by side, so the call in bind must keep this exact order; a
   * swap compiles but puts views in the wrong fields.
   */
  private ContentDetailSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutEpisode, @NonNull TextView aboutHomepage,
      @NonNull TextView aboutLanguage, @NonNull TextView aboutOriginCountry,
      @NonNull TextView aboutOriginalLanguage, @NonNull TextView aboutOriginalName,
      @NonNull TextView aboutSeason, @NonNull TextView aboutVoteAverage,
      @NonNull TextView aboutVoteCount, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.aboutEpisode = aboutEpisode;
    this.aboutHomepage = aboutHomepage;
    this.aboutLanguage = aboutLanguage;
    this.aboutOriginCountry = aboutOriginCountry;
    this.aboutOriginalLanguage = aboutOriginalLanguage;
    this.aboutOriginalName = aboutOriginalName;
    this.aboutSeason = aboutSeason;
    this.aboutVoteAverage = aboutVoteAverage;
    this.aboutVoteCount = aboutVoteCount;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means attaching happens below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_detail_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailSeriesBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view reports it.
    String missingId;
    missingId: {
      // The first missing child stops the chain. If about_language were absent, the episode and
      // homepage views are found, the block breaks at aboutLanguage, and the message reads Missing
      // required view with ID: aboutLanguage.
      missingId = "aboutEpisode";
      TextView aboutEpisode = rootView.findViewById(R.id.about_episode);
      if (aboutEpisode == null) {
        break missingId;
      }

      missingId = "aboutHomepage";
      TextView aboutHomepage = rootView.findViewById(R.id.about_homepage);
      if (aboutHomepage == null) {
        break missingId;
      }

      missingId = "aboutLanguage";
      TextView aboutLanguage = rootView.findViewById(R.id.about_language);
      if (aboutLanguage == null) {
        break missingId;
      }

      missingId = "aboutOriginCountry";
      TextView aboutOriginCountry = rootView.findViewById(R.id.about_origin_country);
      if (aboutOriginCountry == null) {
        break missingId;
      }

      missingId = "aboutOriginalLanguage";
      // aboutOriginalLanguage, aboutHomepage, aboutVoteAverage and aboutVoteCount use the same
      // R.id values as the movie about panel, because resource ids are shared across the app's
      // layouts.
      TextView aboutOriginalLanguage = rootView.findViewById(R.id.about_original_language);
      if (aboutOriginalLanguage == null) {
        break missingId;
      }

      missingId = "aboutOriginalName";
      TextView aboutOriginalName = rootView.findViewById(R.id.about_original_name);
      if (aboutOriginalName == null) {
        break missingId;
      }

      missingId = "aboutSeason";
      TextView aboutSeason = rootView.findViewById(R.id.about_season);
      if (aboutSeason == null) {
        break missingId;
      }

      missingId = "aboutVoteAverage";
      TextView aboutVoteAverage = rootView.findViewById(R.id.about_vote_average);
      if (aboutVoteAverage == null) {
        break missingId;
      }

      missingId = "aboutVoteCount";
      TextView aboutVoteCount = rootView.findViewById(R.id.about_vote_count);
      if (aboutVoteCount == null) {
        break missingId;
      }

      missingId = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ContentDetailSeriesBinding((ConstraintLayout) rootView, aboutEpisode, aboutHomepage,
          aboutLanguage, aboutOriginCountry, aboutOriginalLanguage, aboutOriginalName, aboutSeason,
          aboutVoteAverage, aboutVoteCount, guideline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
