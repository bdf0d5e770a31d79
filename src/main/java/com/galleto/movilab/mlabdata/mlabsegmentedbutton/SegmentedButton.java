package com.galleto.movilab.mlabdata.mlabsegmentedbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One segment of a SegmentedButtonGroup. The group tells it whether it is the first (left) or the
 * last (right) segment.
 */
public class SegmentedButton extends TextView {

    private boolean leftButton;
    private boolean rightButton;

    public SegmentedButton(Context context) {
        super(context);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setEdges(boolean left, boolean right) {
        leftButton = left;
        rightButton = right;
    }

    public boolean isLeftButton() {
        return leftButton;
    }

    public boolean isRightButton() {
        return rightButton;
    }

    /**
     * The width of the segment's background drawable, or its measured width without one.
     */
    public int getDrawableWidth() {
        Drawable background = getBackground();
        return background != null && background.getIntrinsicWidth() > 0 ? background.getIntrinsicWidth() : getMeasuredWidth();
    }

    public int getDrawableHeight() {
        Drawable background = getBackground();
        return background != null && background.getIntrinsicHeight() > 0 ? background.getIntrinsicHeight() : getMeasuredHeight();
    }
}
