package androidx.viewpager.widget;

import android.view.View;

/**
 * Reads the page position that ViewPager keeps, package-private, in each page child's LayoutParams.
 */
public final class MlabPagerPosition {
  private MlabPagerPosition() {
  }

  /** The adapter position of the page shown by this child, or -1 for a decor view. */
  public static int of(View child) {
    ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
    return lp.isDecor ? -1 : lp.position;
  }
}
