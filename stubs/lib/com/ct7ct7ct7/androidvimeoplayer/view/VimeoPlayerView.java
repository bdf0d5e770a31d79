// Stand-in for androidvimeoplayer (not served): VimeoPlayerView.
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A WebView showing Vimeo's player page for a video; it pauses, resumes and is destroyed with
 * the lifecycle it observes.
 */
public class VimeoPlayerView extends WebView implements LifecycleEventObserver {

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the player page of videoId; the page has its own controls, so the flag is not used. */
    @SuppressLint("SetJavaScriptEnabled")
    public void initialize(boolean hideControls, int videoId) {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        setWebViewClient(new WebViewClient());
        loadUrl("https://player.vimeo.com/video/" + videoId);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    }
}
