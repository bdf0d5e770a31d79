/*
 * Wraps the fragment_genre layout in a typed holder for its root and three child views. Both
 * inflate methods build the view tree and hand it to bind, which looks each child up by id in a
 * fixed order and calls the private constructor only once all three are found. If any lookup
 * returns null, bind throws instead of returning, so no instance ever has a missing view.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;

public final class FragmentGenreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout notFound;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGenreBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout notFound,
      @NonNull RelativeLayout progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.notFound = notFound;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from the parent while
    // leaving attachment to the addView below; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenreBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "notFound";
      RelativeLayout notFound = rootView.findViewById(R.id.not_found);
      if (notFound == null) {
        break missingId;
      }

      missingId = "progressBar";
      RelativeLayout progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups succeed.
      return new FragmentGenreBinding((ConstraintLayout) rootView, notFound, progressBar,
          recyclerView);
    }
    // For example, if progress_bar is absent the message ends in progressBar, the field name, not
    // the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
