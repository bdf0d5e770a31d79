// Stand-in for Fast Android Networking (not served): request priority.
package com.androidnetworking.common;

/**
 * Request priority; only HIGH is used.
 */
public enum Priority {
    HIGH
}
