// Stand-in for PRDownloader (not served): the download progress.
package com.downloader;

/**
 * Bytes received so far and the total (-1 when the server sends no length).
 */
public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
