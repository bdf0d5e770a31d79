// Stand-in for PRDownloader (not served): the download error.
package com.downloader;

/**
 * A failed download (HTTP error or I/O failure).
 */
public class Error {
}
