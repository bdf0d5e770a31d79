/*
 * Blank View that draws nothing of its own and measures to its suggested minimum width and height,
 * bounded by the parent's measure specs.
 */
package com.galleto.movilab.mlabdata.mlabsegmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A blank View that measures itself to its suggested minimum
 * width and height.
 */
class EmptyView extends View {

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            // resolveSize keeps the minimum under UNSPECIFIED, takes the spec size under EXACTLY,
            // and uses the smaller of the two under AT_MOST; e.g. minimum 0 with AT_MOST 120 gives
            // 0.
            int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

            setMeasuredDimension(width, height);
        }
}
