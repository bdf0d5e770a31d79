package com.galleto.movilab.mlabdata.mlabwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.MlabPagerPosition;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager whose height follows its page content instead of filling the parent.
 */
public class MlabWrapViewPager extends ViewPager {
  public MlabWrapViewPager(Context context) {
    super(context);
    initPageChangeListener();
  }

  public MlabWrapViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPageChangeListener();
  }

  /**
   * Measures the height from the current page only; when it is not available,
   * the height of the last child is used.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Children are not kept in page order, so the current page is the child whose page position
    // is the current item.
    View tab = null;
    for (int i = 0; i < this.getChildCount(); i++) {
      if (MlabPagerPosition.of(this.getChildAt(i)) == this.getCurrentItem()) tab = this.getChildAt(i);
    }

    if (tab != null) {
      // UNSPECIFIED lets the page report its natural height, which is then forced on the pager as
      // EXACTLY.
      tab.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

      int h = tab.getMeasuredHeight();
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
    } else {
      int h = 0;
      for (int i = 0; i < this.getChildCount(); i++) {
        View child = this.getChildAt(i);
        child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        // h is overwritten on every pass; with no children the incoming height spec is left
        // unchanged.
        h = child.getMeasuredHeight();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
      }
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  private void initPageChangeListener() {
    this.addOnPageChangeListener(new SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Selecting a page changes which child is measured, so layout is requested to re-run
        // onMeasure for the new page's height.
        requestLayout();
      }
    });
  }
}
