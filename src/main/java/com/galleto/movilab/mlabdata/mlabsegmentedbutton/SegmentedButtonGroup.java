/*
 * Collects the direct SegmentedButton children once inflation ends, marks the first and last as
 * edges, and gives each a click listener that passes its index to setPosition. setPosition selects
 * exactly that button, deselects the rest and reports the index to the listener if one is set.
 * Position 0 is selected when inflation ends.
 */
package com.galleto.movilab.mlabdata.mlabsegmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A row of SegmentedButton children of which one is selected. A tap selects that button and
 * reports its position.
 */
public class SegmentedButtonGroup extends LinearLayout {

    private final ArrayList<SegmentedButton> buttons = new ArrayList<>();
    private OnPositionChangedListener onPositionChangedListener;

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only direct children that are SegmentedButton count, so positions count buttons, not
        // children: children [TextView, button, button] give positions 0 and 1.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof SegmentedButton) {
                buttons.add((SegmentedButton) getChildAt(i));
            }
        }
        for (int i = 0; i < buttons.size(); i++) {
            final int buttonPosition = i;
            SegmentedButton button = buttons.get(i);
            // With a single button, both i == 0 and i == size - 1 hold, so it is both the left and
            // the right edge.
            button.setEdges(i == 0, i == buttons.size() - 1);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPosition(buttonPosition);
                }
            });
        }
        // No listener can be set from outside before inflation returns, so this first selection is
        // not reported. With no buttons it selects nothing and still reports 0 only if a listener
        // exists.
        setPosition(0);
    }

    private void setPosition(int position) {
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setSelected(i == position);
        }
        if (onPositionChangedListener != null) {
            onPositionChangedListener.onPositionChanged(position);
        }
    }

    public void setOnPositionChangedListener(OnPositionChangedListener onPositionChangedListener) {
        this.onPositionChangedListener = onPositionChangedListener;
    }

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }
}
