/*
 * Shows a fixed landing page in a WebView with JavaScript enabled and the Adjust web bridge
 * attached. A link whose URL begins with the app's own scheme is not loaded in the page: it goes
 * to the system as an ACTION_VIEW intent and the activity finishes. Every other URL loads inside
 * the WebView.
 */
package com.galleto.movilab.mlabui.mlabsplash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.adjust.sdk.webbridge.AdjustBridge;
import com.galleto.movilab.R;

public class MlabWebViewActivity extends AppCompatActivity {

    private WebView mwebview;
    private Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        mcontext = this;
        mwebview = findViewById(R.id.movweb);
        WebSettings webSettings = mwebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        AdjustBridge.registerAndGetInstance(this.getApplication(), mwebview);
        mwebview.setWebChromeClient(new WebChromeClient());
        mwebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                final String scheme = mcontext.getResources().getString(R.string.app_scheme) + "://";

                // The page closes once the link is handed off.
                if (url.startsWith(scheme)) {

                    // ACTION_VIEW with the URL as data lets Android choose the activity registered
                    // for that scheme.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                    finish();

                    // Returning true tells the WebView that the URL is handled here and must not
                    // be loaded.
                    return true;
                }

                // Do not override; let WebView load the page
                return false;
            }
        });
        AdjustBridge.registerAndGetInstance(this.getApplication(), mwebview);
        // Exceptions from loadUrl are only logged, and the activity stays open.
        try {
            mwebview.loadUrl("https://landing.example/app.html");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
