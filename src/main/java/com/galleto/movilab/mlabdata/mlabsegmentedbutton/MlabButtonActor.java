package com.galleto.movilab.mlabdata.mlabsegmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A View that is "linked" to a SegmentedButton and sizes itself
 * from that button's drawable dimensions.
 */
class MlabButtonActor extends View {


    /**
     * While this is null the view is unlinked and measures to its suggested minimum size instead.
     */
    private SegmentedButton button = null;

    private int dividerWidth = 0;

    public MlabButtonActor(Context context) {
        super(context);
    }

    public MlabButtonActor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MlabButtonActor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the linked SegmentedButton.
     *
     * @param segmentedButton The segmentedButton.
     */
    public void setButton(SegmentedButton segmentedButton) {
        button = segmentedButton;
    }

    /**
     * The new width is only used on the next measure pass, because this setter does not request a
     * layout.
     */
    public void setDividerWidth(int width) {
        dividerWidth = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set our dimensions based on the intrinsic dimensions of our linked button.
        int width;
        int height;

        if (button != null) {

            // A lone segment (both left and right) subtracts nothing, a middle segment the full
            // divider, an end segment half. With dividerWidth 4 and drawable width 100, these give
            // 100, 96 and 98.
            final int dividerAmountToSubtract = button.isLeftButton() && button.isRightButton()
                    ? 0
                    : !button.isLeftButton() && !button.isRightButton()
                    ? dividerWidth
                    : dividerWidth / 2;

            // We are linked... lets determine our size based on our button.
            width = resolveSize(button.getDrawableWidth() - dividerAmountToSubtract, widthMeasureSpec);
            height = resolveSize(button.getDrawableHeight(), heightMeasureSpec);
        } else {
            // Not linked, fall back to the suggested minimum size.
            width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        }

        setMeasuredDimension(width, height);
    }
}
