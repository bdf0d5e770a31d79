// Stand-in for SlidingRootNav (not served): the injected drawer.
package com.yarolegovich.slidingrootnav;

import android.view.ViewGroup;

/**
 * A drawer around the activity content.
 */
public interface SlidingRootNav {
    /** The layout holding the menu and the content. */
    ViewGroup getLayout();

    boolean isMenuOpened();

    void openMenu(boolean animated);

    void closeMenu(boolean animated);
}
