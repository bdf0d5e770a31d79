// Stand-in for Fast Android Networking (not served): AndroidNetworking.upload.
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Multipart upload: a multipart/form-data POST on a background thread; the answer goes to the
 * listener on the main thread.
 */
public class AndroidNetworking {

    public static UploadRequest upload(String url) {
        return new UploadRequest(url);
    }

    /** Builder and request in one: build() returns the same object. */
    public static class UploadRequest {
        private final String url;
        private final Map<String, File> files = new LinkedHashMap<>();

        UploadRequest(String url) {
            this.url = url;
        }

        public UploadRequest addMultipartFile(String name, File file) {
            files.put(name, file);
            return this;
        }

        /** Every request runs on its own thread, so the priority changes nothing. */
        public UploadRequest setPriority(Priority priority) {
            return this;
        }

        public UploadRequest build() {
            return this;
        }

        public void getAsString(StringRequestListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    String boundary = "----stand-in-" + System.nanoTime();
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    try (OutputStream out = connection.getOutputStream()) {
                        for (Map.Entry<String, File> part : files.entrySet()) {
                            File file = part.getValue();
                            String type = URLConnection.guessContentTypeFromName(file.getName());
                            String head = "--" + boundary + "\r\n"
                                    + "Content-Disposition: form-data; name=\"" + part.getKey()
                                    + "\"; filename=\"" + file.getName() + "\"\r\n"
                                    + "Content-Type: " + (type != null ? type : "application/octet-stream") + "\r\n\r\n";
                            out.write(head.getBytes(StandardCharsets.UTF_8));
                            Files.copy(file.toPath(), out);
                            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                        }
                        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                    }
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) {
                        // A non-2xx answer gives an ANError carrying only the message "HTTP
                        // <code>", and the response body is not read; the library's ANError also
                        // carries the error code and the error body.
                        main.post(() -> listener.onError(new ANError("HTTP " + code)));
                        return;
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            body.write(buffer, 0, n);
                        }
                    }
                    String response = new String(body.toByteArray(), StandardCharsets.UTF_8);
                    main.post(() -> listener.onResponse(response));
                } catch (Exception e) {
                    main.post(() -> listener.onError(new ANError(String.valueOf(e.getMessage()))));
                }
            }).start();
        }
    }
}
