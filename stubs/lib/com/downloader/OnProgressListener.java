// Stand-in for PRDownloader (not served): the progress listener.
package com.downloader;

/**
 * Told after each received chunk.
 */
public interface OnProgressListener {
    void onProgress(Progress progress);
}
