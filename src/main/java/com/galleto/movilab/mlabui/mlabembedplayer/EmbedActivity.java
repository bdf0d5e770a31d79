/*
 * Plays a stream in a full-screen WebView with JavaScript on, keeps the screen awake while it
 * runs, and clears both window flags when back is pressed.
 */
package com.galleto.movilab.mlabui.mlabembedplayer;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;

public class EmbedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Flags are added before super.onCreate and the layout, so they are in place before the
        // content is attached.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embed);
        WebView web = findViewById(R.id.web_view);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebChromeClient(new WebChromeClient());
        // The address comes from the shared static MlabConstant.STREAM_URL, which must be set
        // before this activity starts; a Google Drive link is passed as the link query parameter
        // of an embed player page, any other address is loaded as is.
        if (MlabConstant.STREAM_URL.contains("drive.google.com")) {
            web.loadUrl("https://gdriveplayer.me/embed2.php?link=" + MlabConstant.STREAM_URL);
        } else {
            web.loadUrl(MlabConstant.STREAM_URL);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
