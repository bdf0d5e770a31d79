// Stand-in for PRDownloader (not served): the download request.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url into dirPath/fileName on a background thread; start, progress and the result are
 * reported on the main thread.
 */
public class DownloadRequest {
    private final String url;
    private final File file;
    private OnStartOrResumeListener startListener;
    private OnProgressListener progressListener;

    DownloadRequest(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    /**
     * This start returns no download id, unlike PRDownloader, whose start returns the id used to
     * pause, resume or cancel; this stub has no pause, resume or cancel.
     */
    public void start(OnDownloadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                if (startListener != null) {
                    main.post(startListener::onStartOrResume);
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() / 100 != 2) {
                    // This Error tells nothing about the cause, whereas the library's Error says
                    // whether it was a server or a connection error.
                    main.post(() -> listener.onError(new Error()));
                    return;
                }
                long total = connection.getContentLengthLong();
                long current = 0;
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        current += n;
                        if (progressListener != null) {
                            Progress progress = new Progress(current, total);
                            main.post(() -> progressListener.onProgress(progress));
                        }
                    }
                }
                main.post(listener::onDownloadComplete);
            } catch (Exception e) {
                file.delete();
                main.post(() -> listener.onError(new Error()));
            }
        }).start();
    }

    public static class Builder {
        private final String url;
        private final File file;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.file = new File(dirPath, fileName);
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, file);
        }
    }
}
