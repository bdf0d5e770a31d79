// Stand-in for BSJson (not served): the JSON API request builder the presenters call.
package com.benkkstudio.bsjson;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.benkkstudio.bsjson.Interface.BSJsonV2Listener;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends one API request: a GET of server?data=BASE64(json) on a background thread; the answer
 * goes to the listener on the main thread.
 */
public class BSJson {

    private BSJson() {
    }

    public static class Builder {
        private String server;
        private JsonObject object;
        private BSJsonV2Listener listener;

        public Builder(Context context) {
        }

        public Builder setServer(String server) {
            this.server = server;
            return this;
        }

        public Builder setObject(JsonObject object) {
            this.object = object;
            return this;
        }

        /** Only method 0 (GET) is used; every request is a GET. */
        public Builder setMethod(int method) {
            return this;
        }

        public Builder setListener(BSJsonV2Listener listener) {
            this.listener = listener;
            return this;
        }

        public void load() {
            final String url = server + "?data=" + Helpers.toBase64(object.toString());
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        main.post(() -> listener.onError("HTTP " + code));
                        return;
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            body.write(buffer, 0, n);
                        }
                    }
                    String result = new String(body.toByteArray(), StandardCharsets.UTF_8);
                    main.post(() -> listener.onLoaded(result));
                } catch (Exception e) {
                    main.post(() -> listener.onError(String.valueOf(e.getMessage())));
                }
            }).start();
        }
    }
}
