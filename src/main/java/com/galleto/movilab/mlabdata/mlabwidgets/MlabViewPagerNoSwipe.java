/*
 * A ViewPager that takes no part in touch handling: it never intercepts touches from its pages and
 * never consumes a touch itself.
 */
package com.galleto.movilab.mlabdata.mlabwidgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager that ignores swipes: pages change only through setCurrentItem.
 */
public class MlabViewPagerNoSwipe extends ViewPager {

    public MlabViewPagerNoSwipe(Context context) {
        super(context);
    }

    public MlabViewPagerNoSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false also lets an unhandled touch go back to the parent.
        return false;
    }
}
