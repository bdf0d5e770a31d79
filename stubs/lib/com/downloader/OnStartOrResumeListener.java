// Stand-in for PRDownloader (not served): the start listener.
package com.downloader;

/**
 * Told when the download starts.
 */
public interface OnStartOrResumeListener {
    void onStartOrResume();
}
