/*
 * Wraps the fragment_search layout in a typed holder for its ConstraintLayout root and five child
 * views: a card, a progress container, a list, an autocomplete text field and a segmented button
 * group. Both inflate methods build the tree and pass it to bind, which looks up each child by id
 * in a fixed order and constructs the binding only after all five are found. A missing view aborts
 * bind with a NullPointerException naming that field, so a returned instance never holds a null
 * view.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabsegmentedbutton.SegmentedButtonGroup;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An AutoCompleteTextView, so the view under search_bar must be that class or a subclass of it.
   */
  @NonNull
  public final AutoCompleteTextView searchBar;

  /**
   * The group's class comes from this app's mlabsegmentedbutton package, not the Android SDK, so
   * the layout must declare that exact custom view.
   */
  @NonNull
  public final SegmentedButtonGroup searchSwitch;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardSearch,
      @NonNull RelativeLayout progressBar, @NonNull RecyclerView recyclerView,
      @NonNull AutoCompleteTextView searchBar, @NonNull SegmentedButtonGroup searchSwitch) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchSwitch = searchSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually instead of through the inflater so the returned root is always the search
    // layout itself; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each step sets missingId before the lookup, so a break leaves the name of the view that was
    // just not found.
    missingId: {
      missingId = "cardSearch";
      CardView cardSearch = rootView.findViewById(R.id.card_search);
      if (cardSearch == null) {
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

      missingId = "searchBar";
      AutoCompleteTextView searchBar = rootView.findViewById(R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      missingId = "searchSwitch";
      // Checked last; for example, a layout without search_switch fails with searchSwitch only
      // after the other four views are found.
      SegmentedButtonGroup searchSwitch = rootView.findViewById(R.id.search_switch);
      if (searchSwitch == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentSearchBinding((ConstraintLayout) rootView, cardSearch, progressBar,
          recyclerView, searchBar, searchSwitch);
    }
    // Reports only the first absent view in lookup order, even if later ones are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
