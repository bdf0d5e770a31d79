// Stand-in for auto image slider (not served): page transform kinds.
package com.smarteist.autoimageslider;

/**
 * Page transform kinds; only SIMPLETRANSFORMATION is used.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
