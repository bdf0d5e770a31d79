// Stand-in for the Adjust web bridge (not served): attribution service, nothing to do here.
package com.adjust.sdk.webbridge;

import android.app.Application;
import android.webkit.WebView;

/**
 * Registering a WebView with the attribution service does nothing in this build.
 */
public class AdjustBridge {

    public static void registerAndGetInstance(Application application, WebView webView) {
    }
}
