/*
 * Wraps the fragment_home layout in a typed holder for its ConstraintLayout root and 27 child
 * views, including a slider, a tab strip with a pager, and six groups that each pair a
 * LinearLayout, a RecyclerView and a TextView under a shared suffix. Both inflate methods build
 * the tree from the layout resource and pass it to bind. bind looks up every child by id in
 * declaration order, stops at the first one it cannot find and throws with that field's name. Only
 * when all 27 lookups succeed does it call the private constructor, so every public field of an
 * instance is non-null for its lifetime.
 */
package com.galleto.movilab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galleto.movilab.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.smarteist.autoimageslider.SliderView;

/**
 * Instances exist only through bind, because the constructor is private; fields are final and
 * never reassigned after construction.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it fails with fragmentContainerHome before any
   * other child is checked.
   */
  @NonNull
  public final FrameLayout fragmentContainerHome;

  @NonNull
  public final ImageView homeMenu;

  @NonNull
  public final ImageView homeSearch;

  /**
   * Type comes from the autoimageslider library; the layout must declare this exact class under
   * home_slider, since findViewById's generic return is assigned without a runtime check until
   * use.
   */
  @NonNull
  public final SliderView homeSlider;

  /**
   * The tab layout and the pager are bound as two separate fields; nothing here links them, so any
   * pairing is left to the caller.
   */
  @NonNull
  public final SmartTabLayout homeTabLayout;

  @NonNull
  public final ViewPager homeViewPager;

  /**
   * The six linear*, recyclerView* and seeAll* fields form groups sharing a suffix: Category,
   * Featured, Latest, LiveTv, Popular and Series, except that the category RecyclerView is named
   * recyclerViewCategories in the plural.
   */
  @NonNull
  public final LinearLayout linearCategory;

  @NonNull
  public final LinearLayout linearFeatured;

  @NonNull
  public final LinearLayout linearLatest;

  @NonNull
  public final LinearLayout linearLiveTv;

  @NonNull
  public final LinearLayout linearPopular;

  @NonNull
  public final LinearLayout linearSeries;

  /**
   * Bound independently of swipeRefresh; the binding records neither view's position in the
   * hierarchy, only that each id exists somewhere under the root.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Declared as a RelativeLayout, not a ProgressBar widget, so the layout's progress_bar id must
   * sit on a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewFeatured;

  @NonNull
  public final RecyclerView recyclerViewLatest;

  @NonNull
  public final RecyclerView recyclerViewLiveTv;

  @NonNull
  public final RecyclerView recyclerViewPopular;

  @NonNull
  public final RecyclerView recyclerViewSeries;

  @NonNull
  public final TextView seeAllCategory;

  @NonNull
  public final TextView seeAllFeatured;

  @NonNull
  public final TextView seeAllLatest;

  @NonNull
  public final TextView seeAllLiveTv;

  @NonNull
  public final TextView seeAllPopular;

  @NonNull
  public final TextView seeAllSeries;

  /**
   * Checked last in bind, so it is reported missing only when all 26 earlier views were found.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Argument order matches the field order and the lookup order in bind; adding a view means
   * updating all three together.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainerHome, @NonNull ImageView homeMenu,
      @NonNull ImageView homeSearch, @NonNull SliderView homeSlider,
      @NonNull SmartTabLayout homeTabLayout, @NonNull ViewPager homeViewPager,
      @NonNull LinearLayout linearCategory, @NonNull LinearLayout linearFeatured,
      @NonNull LinearLayout linearLatest, @NonNull LinearLayout linearLiveTv,
      @NonNull LinearLayout linearPopular, @NonNull LinearLayout linearSeries,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout progressBar,
      @NonNull RecyclerView recyclerViewCategories, @NonNull RecyclerView recyclerViewFeatured,
      @NonNull RecyclerView recyclerViewLatest, @NonNull RecyclerView recyclerViewLiveTv,
      @NonNull RecyclerView recyclerViewPopular, @NonNull RecyclerView recyclerViewSeries,
      @NonNull TextView seeAllCategory, @NonNull TextView seeAllFeatured,
      @NonNull TextView seeAllLatest, @NonNull TextView seeAllLiveTv, @NonNull TextView seeAllPopular,
      @NonNull TextView seeAllSeries, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.fragmentContainerHome = fragmentContainerHome;
    this.homeMenu = homeMenu;
    this.homeSearch = homeSearch;
    this.homeSlider = homeSlider;
    this.homeTabLayout = homeTabLayout;
    this.homeViewPager = homeViewPager;
    this.linearCategory = linearCategory;
    this.linearFeatured = linearFeatured;
    this.linearLatest = linearLatest;
    this.linearLiveTv = linearLiveTv;
    this.linearPopular = linearPopular;
    this.linearSeries = linearSeries;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewFeatured = recyclerViewFeatured;
    this.recyclerViewLatest = recyclerViewLatest;
    this.recyclerViewLiveTv = recyclerViewLiveTv;
    this.recyclerViewPopular = recyclerViewPopular;
    this.recyclerViewSeries = recyclerViewSeries;
    this.seeAllCategory = seeAllCategory;
    this.seeAllFeatured = seeAllFeatured;
    this.seeAllLatest = seeAllLatest;
    this.seeAllLiveTv = seeAllLiveTv;
    this.seeAllPopular = seeAllPopular;
    this.seeAllSeries = seeAllSeries;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so the returned root is the
    // layout's own view rather than the parent; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // missingId is reassigned before each lookup, so at any break it holds the name of the view
    // just found absent.
    missingId: {
      // The string is the camelCase field name, not the snake_case resource id, so error messages
      // name the Java field.
      missingId = "fragmentContainerHome";
      FrameLayout fragmentContainerHome = rootView.findViewById(R.id.fragment_container_home);
      if (fragmentContainerHome == null) {
        break missingId;
      }

      missingId = "homeMenu";
      ImageView homeMenu = rootView.findViewById(R.id.home_menu);
      if (homeMenu == null) {
        break missingId;
      }

      missingId = "homeSearch";
      ImageView homeSearch = rootView.findViewById(R.id.home_search);
      if (homeSearch == null) {
        break missingId;
      }

      // A found view of the wrong class is not detected here; the mismatch surfaces only where the
      // assigned reference is used.
      missingId = "homeSlider";
      SliderView homeSlider = rootView.findViewById(R.id.home_slider);
      if (homeSlider == null) {
        break missingId;
      }

      missingId = "homeTabLayout";
      SmartTabLayout homeTabLayout = rootView.findViewById(R.id.home_tab_layout);
      if (homeTabLayout == null) {
        break missingId;
      }

      missingId = "homeViewPager";
      ViewPager homeViewPager = rootView.findViewById(R.id.home_view_pager);
      if (homeViewPager == null) {
        break missingId;
      }

      // From here the six section containers are checked in the same suffix order used for the
      // RecyclerViews and TextViews below.
      missingId = "linearCategory";
      LinearLayout linearCategory = rootView.findViewById(R.id.linear_category);
      if (linearCategory == null) {
        break missingId;
      }

      missingId = "linearFeatured";
      LinearLayout linearFeatured = rootView.findViewById(R.id.linear_featured);
      if (linearFeatured == null) {
        break missingId;
      }

      missingId = "linearLatest";
      LinearLayout linearLatest = rootView.findViewById(R.id.linear_latest);
      if (linearLatest == null) {
        break missingId;
      }

      missingId = "linearLiveTv";
      LinearLayout linearLiveTv = rootView.findViewById(R.id.linear_live_tv);
      if (linearLiveTv == null) {
        break missingId;
      }

      missingId = "linearPopular";
      LinearLayout linearPopular = rootView.findViewById(R.id.linear_popular);
      if (linearPopular == null) {
        break missingId;
      }

      missingId = "linearSeries";
      LinearLayout linearSeries = rootView.findViewById(R.id.linear_series);
      if (linearSeries == null) {
        break missingId;
      }

      missingId = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Same id name as in the genre and movie bindings, but resolved only within this root, so
      // other layouts' views never match.
      missingId = "progressBar";
      RelativeLayout progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // Note the resource id is recycler_view_categories while the matching container and link use
      // the singular category.
      missingId = "recyclerViewCategories";
      RecyclerView recyclerViewCategories = rootView.findViewById(R.id.recycler_view_categories);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      missingId = "recyclerViewFeatured";
      RecyclerView recyclerViewFeatured = rootView.findViewById(R.id.recycler_view_featured);
      if (recyclerViewFeatured == null) {
        break missingId;
      }

      missingId = "recyclerViewLatest";
      RecyclerView recyclerViewLatest = rootView.findViewById(R.id.recycler_view_latest);
      if (recyclerViewLatest == null) {
        break missingId;
      }

      missingId = "recyclerViewLiveTv";
      RecyclerView recyclerViewLiveTv = rootView.findViewById(R.id.recycler_view_live_tv);
      if (recyclerViewLiveTv == null) {
        break missingId;
      }

      missingId = "recyclerViewPopular";
      RecyclerView recyclerViewPopular = rootView.findViewById(R.id.recycler_view_popular);
      if (recyclerViewPopular == null) {
        break missingId;
      }

      missingId = "recyclerViewSeries";
      RecyclerView recyclerViewSeries = rootView.findViewById(R.id.recycler_view_series);
      if (recyclerViewSeries == null) {
        break missingId;
      }

      // The seeAll TextViews follow the same suffix order, so for a layout missing both
      // see_all_latest and swipe_refresh, bind reports seeAllLatest and never checks swipeRefresh.
      missingId = "seeAllCategory";
      TextView seeAllCategory = rootView.findViewById(R.id.see_all_category);
      if (seeAllCategory == null) {
        break missingId;
      }

      missingId = "seeAllFeatured";
      TextView seeAllFeatured = rootView.findViewById(R.id.see_all_featured);
      if (seeAllFeatured == null) {
        break missingId;
      }

      missingId = "seeAllLatest";
      TextView seeAllLatest = rootView.findViewById(R.id.see_all_latest);
      if (seeAllLatest == null) {
        break missingId;
      }

      missingId = "seeAllLiveTv";
      TextView seeAllLiveTv = rootView.findViewById(R.id.see_all_live_tv);
      if (seeAllLiveTv == null) {
        break missingId;
      }

      missingId = "seeAllPopular";
      TextView seeAllPopular = rootView.findViewById(R.id.see_all_popular);
      if (seeAllPopular == null) {
        break missingId;
      }

      missingId = "seeAllSeries";
      TextView seeAllSeries = rootView.findViewById(R.id.see_all_series);
      if (seeAllSeries == null) {
        break missingId;
      }

      // With swipeRefresh found, all 27 lookups have passed and control falls through to the
      // constructor call.
      missingId = "swipeRefresh";
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; another root type throws
      // ClassCastException even though every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, fragmentContainerHome, homeMenu,
          homeSearch, homeSlider, homeTabLayout, homeViewPager, linearCategory, linearFeatured,
          linearLatest, linearLiveTv, linearPopular, linearSeries, nestedScrollView, progressBar,
          recyclerViewCategories, recyclerViewFeatured, recyclerViewLatest, recyclerViewLiveTv,
          recyclerViewPopular, recyclerViewSeries, seeAllCategory, seeAllFeatured, seeAllLatest,
          seeAllLiveTv, seeAllPopular, seeAllSeries, swipeRefresh);
    }
    // Reached only by a break; for example, with no home_search view the message ends in
    // homeSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
