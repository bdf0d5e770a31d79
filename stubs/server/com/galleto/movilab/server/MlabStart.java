package com.galleto.movilab.server;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabadapter.MlabViewPagerAdapter;
import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The app's start with Robolectric as the host (README: mvn -B test -Dtest=MlabStart): starts the API
 * server stand-in, launches the launcher activity from the manifest, follows a landing-page link in the
 * app's scheme into the activity the system resolves for it, and prints what the main screen shows.
 * The tests start the app through the same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class MlabStart {

    private static MlabApiServer server;

    /** The host's part: the API server stand-in on this machine, Picasso's provider, FileProvider's roots. */
    public static void startHost() {
        if (server == null) {
            server = MlabApiServer.start(0);
        }
        MlabApiServer.useAsProxy(server.port());
        httpsThroughTheStandIn();
        Robolectric.setupContentProvider(PicassoProvider.class);
        // FileProvider keeps its roots for the process, but every test has its own cache folder
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** https hosts are out of reach here: their requests go as plain http, through the proxy, to the stand-in. */
    private static void httpsThroughTheStandIn() {
        try {
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL("http", url.getHost(), url.getFile()).openConnection();
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier test in this JVM
        }
    }

    /** Launches the launcher activity the way the system does: from the manifest. */
    public static Activity launchLauncher() {
        startHost();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return startResolved(launch);
    }

    /** Starts the activity that the manifest resolves for the intent. */
    @SuppressWarnings("unchecked")
    public static Activity startResolved(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a link in the landing page and starts what the landing page hands to the system. */
    public static Activity followLink(Activity landing, String url) {
        WebView webView = landing.findViewById(R.id.movweb);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        Intent next = shadowOf(landing).getNextStartedActivity();
        return next == null ? null : startResolved(next);
    }

    /** From the launcher to the main screen, storage permissions granted. */
    public static MlabMainActivity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity landing = launchLauncher();
        String link = landing.getString(R.string.app_scheme) + "://open";
        return (MlabMainActivity) followLink(landing, link);
    }

    /** Runs the main looper (answers arrive there from network threads) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting for the app");
    }

    @Test
    public void start() {
        MlabMainActivity main = startApp();
        View home = ((MlabViewPagerAdapter) main.binding.viewPager.getAdapter()).getItem(0).requireView();
        RecyclerView latest = home.findViewById(R.id.recycler_view_latest);
        waitFor(() -> latest.getAdapter() != null && latest.getChildCount() > 0);
        System.out.println("Main screen: " + main.getClass().getSimpleName() + ", pages: " + main.binding.viewPager.getAdapter().getCount()
                + ", showing page " + main.binding.viewPager.getCurrentItem());
        print(home, "");
    }

    private static void print(View view, String indent) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof RecyclerView) {
            System.out.println(indent + "[" + ((RecyclerView) view).getAdapter().getItemCount() + " items]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + (view instanceof RecyclerView ? "  " : ""));
            }
        }
    }
}
