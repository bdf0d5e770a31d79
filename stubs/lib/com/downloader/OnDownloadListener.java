// Stand-in for PRDownloader (not served): the result listener.
package com.downloader;

/**
 * Told when the file is complete or the download failed.
 */
public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
