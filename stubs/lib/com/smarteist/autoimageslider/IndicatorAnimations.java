// Stand-in for auto image slider (not served): indicator animation kinds.
package com.smarteist.autoimageslider;

/**
 * Indicator animation kinds; only WORM is used.
 */
public enum IndicatorAnimations {
    WORM
}
