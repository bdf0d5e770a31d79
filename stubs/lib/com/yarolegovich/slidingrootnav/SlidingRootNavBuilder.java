// Stand-in for SlidingRootNav (not served): the drawer builder.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a layout in place of the activity content: the menu beneath, the content above. Opening
 * shows the menu and slides the content to the right; closing puts it back.
 */
public class SlidingRootNavBuilder {
    private final Activity activity;
    private boolean menuOpened;
    private boolean contentClickable = true;
    private int menuLayout;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        menuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        contentClickable = clickable;
        return this;
    }

    /** Only LEFT exists: the menu is on the left. */
    public SlidingRootNavBuilder withGravity(SlideGravity gravity) {
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layout) {
        menuLayout = layout;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View content = root.getChildAt(0);
        root.removeView(content);
        Layout layout = new Layout(activity, content, contentClickable);
        layout.addView(LayoutInflater.from(activity).inflate(menuLayout, layout, false));
        layout.addView(content);
        root.addView(layout);
        if (menuOpened) {
            layout.openMenu(false);
        } else {
            layout.closeMenu(false);
        }
        return layout;
    }

    private static class Layout extends FrameLayout implements SlidingRootNav {
        private final View content;
        private final boolean contentClickable;
        private boolean opened;

        Layout(Activity activity, View content, boolean contentClickable) {
            super(activity);
            this.content = content;
            this.contentClickable = contentClickable;
        }

        @Override
        public ViewGroup getLayout() {
            return this;
        }

        @Override
        public boolean isMenuOpened() {
            return opened;
        }

        @Override
        public void openMenu(boolean animated) {
            opened = true;
            getChildAt(0).setVisibility(VISIBLE);
            content.setTranslationX(getResources().getDisplayMetrics().widthPixels * 0.6f);
        }

        @Override
        public void closeMenu(boolean animated) {
            opened = false;
            content.setTranslationX(0);
            getChildAt(0).setVisibility(INVISIBLE);
        }

        /** While open, touches on the content go nowhere unless it is clickable; a tap closes the menu. */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return opened && !contentClickable && event.getX() >= content.getX();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!opened || event.getX() < content.getX()) {
                return false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                closeMenu(true);
            }
            return true;
        }
    }
}
