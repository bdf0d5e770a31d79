/*
 * Binds the movie about panel: twelve text views and one guideline inside a ConstraintLayout root.
 * The inflate overloads build the tree from R.layout.content_detail_about and hand its root to
 * bind. bind looks up each child by id in a fixed order and stops at the first one missing, which
 * ends in a NullPointerException naming that field. When every child is found, it returns a holder
 * with final references to all of them. bind can also wrap a tree inflated elsewhere.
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

public final class ContentDetailAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutBudget;

  @NonNull
  public final TextView aboutGenre;

  @NonNull
  public final TextView aboutHomepage;

  @NonNull
  public final TextView aboutOriginalLanguage;

  @NonNull
  public final TextView aboutProduction;

  @NonNull
  public final TextView aboutRelease;

  @NonNull
  public final TextView aboutRevenue;

  @NonNull
  public final TextView aboutRuntime;

  @NonNull
  public final TextView aboutSpokenLanguages;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView aboutVoteAverage;

  @NonNull
  public final TextView aboutVoteCount;

  /**
   * A ConstraintLayout guideline rather than text; it is still required, so bind fails if the
   * layout no longer has it.
   */
  @NonNull
  public final Guideline guideline;

  private ContentDetailAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutBudget, @NonNull TextView aboutGenre, @NonNull TextView aboutHomepage,
      @NonNull TextView aboutOriginalLanguage, @NonNull TextView aboutProduction,
      @NonNull TextView aboutRelease, @NonNull TextView aboutRevenue, @NonNull TextView aboutRuntime,
      @NonNull TextView aboutSpokenLanguages, @NonNull TextView aboutTitle,
      @NonNull TextView aboutVoteAverage, @NonNull TextView aboutVoteCount,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.aboutBudget = aboutBudget;
    this.aboutGenre = aboutGenre;
    this.aboutHomepage = aboutHomepage;
    this.aboutOriginalLanguage = aboutOriginalLanguage;
    this.aboutProduction = aboutProduction;
    this.aboutRelease = aboutRelease;
    this.aboutRevenue = aboutRevenue;
    this.aboutRuntime = aboutRuntime;
    this.aboutSpokenLanguages = aboutSpokenLanguages;
    this.aboutTitle = aboutTitle;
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
  public static ContentDetailAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the panel root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_detail_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailAboutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view reports it.
    String missingId;
    missingId: {
      // Lookups run in declaration order and end at the first miss. If about_genre were absent,
      // aboutBudget is found, the block breaks at aboutGenre, and the message reads Missing
      // required view with ID: aboutGenre; the view already found is discarded.
      missingId = "aboutBudget";
      TextView aboutBudget = rootView.findViewById(R.id.about_budget);
      if (aboutBudget == null) {
        break missingId;
      }

      missingId = "aboutGenre";
      TextView aboutGenre = rootView.findViewById(R.id.about_genre);
      if (aboutGenre == null) {
        break missingId;
      }

      // R.id constants are app-wide, so this id and the ones for original language, vote average,
      // vote count and guideline are the same values the series panel uses; each lookup still
      // searches only this root's tree.
      missingId = "aboutHomepage";
      TextView aboutHomepage = rootView.findViewById(R.id.about_homepage);
      if (aboutHomepage == null) {
        break missingId;
      }

      missingId = "aboutOriginalLanguage";
      TextView aboutOriginalLanguage = rootView.findViewById(R.id.about_original_language);
      if (aboutOriginalLanguage == null) {
        break missingId;
      }

      missingId = "aboutProduction";
      TextView aboutProduction = rootView.findViewById(R.id.about_production);
      if (aboutProduction == null) {
        break missingId;
      }

      missingId = "aboutRelease";
      TextView aboutRelease = rootView.findViewById(R.id.about_release);
      if (aboutRelease == null) {
        break missingId;
      }

      missingId = "aboutRevenue";
      TextView aboutRevenue = rootView.findViewById(R.id.about_revenue);
      if (aboutRevenue == null) {
        break missingId;
      }

      missingId = "aboutRuntime";
      TextView aboutRuntime = rootView.findViewById(R.id.about_runtime);
      if (aboutRuntime == null) {
        break missingId;
      }

      missingId = "aboutSpokenLanguages";
      TextView aboutSpokenLanguages = rootView.findViewById(R.id.about_spoken_languages);
      if (aboutSpokenLanguages == null) {
        break missingId;
      }

      missingId = "aboutTitle";
      TextView aboutTitle = rootView.findViewById(R.id.about_title);
      if (aboutTitle == null) {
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

      // Twelve parameters share the TextView type, so the argument order must match the
      // constructor's parameter order; swapping two would compile and bind the wrong views. The
      // cast requires a ConstraintLayout root.
      return new ContentDetailAboutBinding((ConstraintLayout) rootView, aboutBudget, aboutGenre,
          aboutHomepage, aboutOriginalLanguage, aboutProduction, aboutRelease, aboutRevenue,
          aboutRuntime, aboutSpokenLanguages, aboutTitle, aboutVoteAverage, aboutVoteCount,
          guideline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
