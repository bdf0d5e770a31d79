// Stand-in for PRDownloader (not served): PRDownloader.download.
package com.downloader;

/**
 * Entry point of the file downloader.
 */
public class PRDownloader {

    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }
}
