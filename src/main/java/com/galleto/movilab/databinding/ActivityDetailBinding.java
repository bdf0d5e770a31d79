/*
 * Gives the detail screen's inflated view tree typed fields, so callers reach its widgets without
 * repeated lookups. Callers either use inflate, which inflates R.layout.activity_detail and hands
 * the root to bind, or call bind on a root that is already inflated. bind resolves each required
 * child by ID, wraps the two included sub-layouts in their own binding classes, and passes every
 * reference to the private constructor. If any ID is absent, no binding is created and a
 * NullPointerException names the first missing field.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

/**
 * Each field is final and assigned once from bind, so a binding holds exactly the views that were
 * present when bind ran and is never repointed afterwards.
 */
public final class ActivityDetailBinding implements ViewBinding {

    /**
     * bind casts the view it receives to ConstraintLayout, so the layout's top-level element must
     * be of that type.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout adsView;

    public final CardView cardAddComment;

    public final ConstraintLayout constraintDetailHeader;

    public final TextView detailDescription;

    public final TextView detailMovieTime;

    public final ImageView detailMovieTimeIcon;

    public final ImageView detailPlay;

    public final TextView detailTitle;

    public final ImageView imageBack;

    public final ImageView imageView;

    public final TextView itemGenreTitle;

    public final TextView labelComment;

    /**
     * Holds the result of ContentDetailAboutBinding.bind on the view found at
     * R.id.layout_detail_about, not that view itself.
     */
    public final ContentDetailAboutBinding layoutDetailAbout;

    /**
     * Likewise holds the ContentShareBinding built from the view at R.id.layout_share rather than
     * the raw view.
     */
    public final ContentShareBinding layoutShare;

    public final LinearLayout linearDetailAbout;

    public final LinearLayout linearDetailBackdrops;

    public final LinearLayout linearDetailComment;

    public final LinearLayout linearDetailCredits;

    public final LinearLayout linearDetailPosters;

    public final LinearLayout linearDetailRelated;

    public final LinearLayout linearDetailTrailer;

    public final NestedScrollView nestedScrollView;

    /**
     * Typed as RelativeLayout because the view at R.id.progress_bar is that container, not a
     * ProgressBar widget.
     */
    public final RelativeLayout progressBar;

    public final RecyclerView recyclerViewBackdrops;

    public final RecyclerView recyclerViewComment;

    public final RecyclerView recyclerViewCredits;

    public final RecyclerView recyclerViewGenre;

    public final RecyclerView recyclerViewPosters;

    public final RecyclerView recyclerViewRelated;

    public final RecyclerView recyclerViewTrailer;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null; the constructor only stores the references and does no checking of its own.
     */
    private ActivityDetailBinding(ConstraintLayout rootView, LinearLayout adsView,
            CardView cardAddComment, ConstraintLayout constraintDetailHeader,
            TextView detailDescription, TextView detailMovieTime, ImageView detailMovieTimeIcon,
            ImageView detailPlay, TextView detailTitle, ImageView imageBack, ImageView imageView,
            TextView itemGenreTitle, TextView labelComment, ContentDetailAboutBinding layoutDetailAbout,
            ContentShareBinding layoutShare, LinearLayout linearDetailAbout,
            LinearLayout linearDetailBackdrops, LinearLayout linearDetailComment,
            LinearLayout linearDetailCredits, LinearLayout linearDetailPosters,
            LinearLayout linearDetailRelated, LinearLayout linearDetailTrailer,
            NestedScrollView nestedScrollView, RelativeLayout progressBar,
            RecyclerView recyclerViewBackdrops, RecyclerView recyclerViewComment,
            RecyclerView recyclerViewCredits, RecyclerView recyclerViewGenre,
            RecyclerView recyclerViewPosters, RecyclerView recyclerViewRelated,
            RecyclerView recyclerViewTrailer) {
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
     * Returns the same root view that was passed to bind, already typed as ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against any
     * container and nothing is attached.
     */
    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * explicitly.
     */
    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. The parent is
        // still supplied so that the root gets layout parameters generated by that parent, and
        // attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_detail, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws a NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        // bind receives the inflated root itself, not the parent, whether or not the root was
        // attached.
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, so this works on any view whose subtree
     * holds the required IDs, whether or not that tree is attached to a window.
     */
    public static ActivityDetailBinding bind(View rootView) {
        // Name of the first required view that could not be found
        String missingId;
        // Labeled block: each break missingId leaves the block with missingId still naming the
        // lookup that just failed, which skips the return and falls through to the throw. The
        // exception is avoided only by running straight through to the return.
        missingId: {
            // Each step sets the name before its lookup, so the name is already correct if the
            // lookup returns null. Example: if R.id.ads_view is absent, the first check breaks
            // with missingId equal to adsView and no later IDs are searched.
            missingId = "adsView";
            LinearLayout adsView = rootView.findViewById(R.id.ads_view);
            if (adsView == null) {
                break missingId;
            }

            missingId = "cardAddComment";
            CardView cardAddComment = rootView.findViewById(R.id.card_add_comment);
            if (cardAddComment == null) {
                break missingId;
            }

            missingId = "constraintDetailHeader";
            ConstraintLayout constraintDetailHeader = rootView.findViewById(R.id.constraint_detail_header);
            if (constraintDetailHeader == null) {
                break missingId;
            }

            missingId = "detailDescription";
            TextView detailDescription = rootView.findViewById(R.id.detail_description);
            if (detailDescription == null) {
                break missingId;
            }

            missingId = "detailMovieTime";
            TextView detailMovieTime = rootView.findViewById(R.id.detail_movie_time);
            if (detailMovieTime == null) {
                break missingId;
            }

            missingId = "detailMovieTimeIcon";
            ImageView detailMovieTimeIcon = rootView.findViewById(R.id.detail_movie_time_icon);
            if (detailMovieTimeIcon == null) {
                break missingId;
            }

            missingId = "detailPlay";
            ImageView detailPlay = rootView.findViewById(R.id.detail_play);
            if (detailPlay == null) {
                break missingId;
            }

            missingId = "detailTitle";
            TextView detailTitle = rootView.findViewById(R.id.detail_title);
            if (detailTitle == null) {
                break missingId;
            }

            missingId = "imageBack";
            // This ID and R.id.imageView are camelCase in the layout, so here the field name
            // matches the ID exactly, unlike the snake_case IDs used elsewhere.
            ImageView imageBack = rootView.findViewById(R.id.imageBack);
            if (imageBack == null) {
                break missingId;
            }

            missingId = "imageView";
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            missingId = "itemGenreTitle";
            TextView itemGenreTitle = rootView.findViewById(R.id.item_genre_title);
            if (itemGenreTitle == null) {
                break missingId;
            }

            missingId = "labelComment";
            TextView labelComment = rootView.findViewById(R.id.label_comment);
            if (labelComment == null) {
                break missingId;
            }

            missingId = "layoutDetailAbout";
            // Included layouts are looked up as plain View because only their root is needed at
            // this point; the typed wrapper is built in the next step.
            View layoutDetailAbout = rootView.findViewById(R.id.layout_detail_about);
            if (layoutDetailAbout == null) {
                break missingId;
            }
            // Built only after the null check passes, so the nested bind never receives null. If
            // it throws, the lookups below it are never reached.
            ContentDetailAboutBinding binding_layoutDetailAbout = ContentDetailAboutBinding.bind(layoutDetailAbout);

            missingId = "layoutShare";
            View layoutShare = rootView.findViewById(R.id.layout_share);
            if (layoutShare == null) {
                break missingId;
            }
            // Same pattern as the about section: the share include's root is wrapped by
            // ContentShareBinding.bind before the remaining lookups continue.
            ContentShareBinding binding_layoutShare = ContentShareBinding.bind(layoutShare);

            missingId = "linearDetailAbout";
            LinearLayout linearDetailAbout = rootView.findViewById(R.id.linear_detail_about);
            if (linearDetailAbout == null) {
                break missingId;
            }

            missingId = "linearDetailBackdrops";
            LinearLayout linearDetailBackdrops = rootView.findViewById(R.id.linear_detail_backdrops);
            if (linearDetailBackdrops == null) {
                break missingId;
            }

            missingId = "linearDetailComment";
            LinearLayout linearDetailComment = rootView.findViewById(R.id.linear_detail_comment);
            if (linearDetailComment == null) {
                break missingId;
            }

            missingId = "linearDetailCredits";
            LinearLayout linearDetailCredits = rootView.findViewById(R.id.linear_detail_credits);
            if (linearDetailCredits == null) {
                break missingId;
            }

            missingId = "linearDetailPosters";
            LinearLayout linearDetailPosters = rootView.findViewById(R.id.linear_detail_posters);
            if (linearDetailPosters == null) {
                break missingId;
            }

            missingId = "linearDetailRelated";
            LinearLayout linearDetailRelated = rootView.findViewById(R.id.linear_detail_related);
            if (linearDetailRelated == null) {
                break missingId;
            }

            missingId = "linearDetailTrailer";
            LinearLayout linearDetailTrailer = rootView.findViewById(R.id.linear_detail_trailer);
            if (linearDetailTrailer == null) {
                break missingId;
            }

            missingId = "nestedScrollView";
            NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
            if (nestedScrollView == null) {
                break missingId;
            }

            missingId = "progressBar";
            RelativeLayout progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            missingId = "recyclerViewBackdrops";
            RecyclerView recyclerViewBackdrops = rootView.findViewById(R.id.recycler_view_backdrops);
            if (recyclerViewBackdrops == null) {
                break missingId;
            }

            missingId = "recyclerViewComment";
            RecyclerView recyclerViewComment = rootView.findViewById(R.id.recycler_view_comment);
            if (recyclerViewComment == null) {
                break missingId;
            }

            missingId = "recyclerViewCredits";
            RecyclerView recyclerViewCredits = rootView.findViewById(R.id.recycler_view_credits);
            if (recyclerViewCredits == null) {
                break missingId;
            }

            missingId = "recyclerViewGenre";
            RecyclerView recyclerViewGenre = rootView.findViewById(R.id.recycler_view_genre);
            if (recyclerViewGenre == null) {
                break missingId;
            }

            missingId = "recyclerViewPosters";
            RecyclerView recyclerViewPosters = rootView.findViewById(R.id.recycler_view_posters);
            if (recyclerViewPosters == null) {
                break missingId;
            }

            missingId = "recyclerViewRelated";
            RecyclerView recyclerViewRelated = rootView.findViewById(R.id.recycler_view_related);
            if (recyclerViewRelated == null) {
                break missingId;
            }

            missingId = "recyclerViewTrailer";
            // Last required lookup. Reaching the return below means all checks passed, so every
            // constructor argument is non-null.
            RecyclerView recyclerViewTrailer = rootView.findViewById(R.id.recycler_view_trailer);
            if (recyclerViewTrailer == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; a root of another type throws
            // ClassCastException here, after all child lookups have already succeeded.
            return new ActivityDetailBinding((ConstraintLayout) rootView, adsView, cardAddComment,
                    constraintDetailHeader, detailDescription, detailMovieTime, detailMovieTimeIcon,
                    detailPlay, detailTitle, imageBack, imageView, itemGenreTitle, labelComment,
                    binding_layoutDetailAbout, binding_layoutShare, linearDetailAbout,
                    linearDetailBackdrops, linearDetailComment, linearDetailCredits,
                    linearDetailPosters, linearDetailRelated, linearDetailTrailer, nestedScrollView,
                    progressBar, recyclerViewBackdrops, recyclerViewComment, recyclerViewCredits,
                    recyclerViewGenre, recyclerViewPosters, recyclerViewRelated, recyclerViewTrailer);
        }
        // Reached only through a break. The message uses the Java field name, not the XML ID: a
        // missing R.id.detail_play yields "Missing required view with ID: detailPlay". When
        // several views are absent, only the first in lookup order is reported, since the lookups
        // stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
