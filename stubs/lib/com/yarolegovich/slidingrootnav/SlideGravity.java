// Stand-in for SlidingRootNav (not served): the side the menu opens from.
package com.yarolegovich.slidingrootnav;

/**
 * Menu side; only LEFT is used.
 */
public enum SlideGravity {
    LEFT
}
