/*
 * Robolectric tests that drive the app from its landing page into the main screen and check the
 * permission gate, drawer navigation, profile image upload and back handling. The askPermissions
 * and answer helpers play the system's part in the runtime permission flow: askPermissions sets
 * the main and ask fields, and answer reads them, so it only works after askPermissions. The
 * drawer lives in the static MlabHomePresenter.slidingRootNav, and selections are written to
 * static MlabConstant fields, so the tests reset or restore that shared state around each check.
 * Upload results arrive asynchronously through EventBus and toasts, so those checks poll with
 * MlabStart.waitFor.
 */
package com.galleto.movilab.mlabui.mlabmain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.galleto.movilab.R;
import com.galleto.movilab.mlabdata.mlabutils.MlabConstant;
import com.galleto.movilab.mlabdata.mlabutils.MlabEvent;
import com.galleto.movilab.mlabui.mlabhome.MlabHomePresenter;
import com.galleto.movilab.server.MlabApiServer;
import com.galleto.movilab.server.MlabStart;
import com.nguyenhoanglam.imagepicker.model.Image;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

/** Landing page, storage permission, drawer and navigation, profile upload, back. */
@RunWith(RobolectricTestRunner.class)
public class MlabMainScreenTest {

    /**
     * Permissions are granted and denied on this application, and answer reads them back from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by askPermissions and read afterwards by the test and by answer.
     */
    private MlabMainActivity main;
    /**
     * The activity started by the dialog's Allow button, which receives the permission result.
     */
    private Activity ask;

    @Test
    public void landingPageHandsOnlyItsSchemeLinksToTheMainScreen() {
        Activity landing = MlabStart.launchLauncher();
        WebView web = landing.findViewById(R.id.movweb);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://landing.example/app.html", shadowOf(web).getLastLoadedUrl());

        // The link contains the app scheme only inside its query, so followLink returns null and
        // the landing page stays open.
        assertNull(MlabStart.followLink(landing, "https://landing.example/next?to=movilab://open"));
        assertFalse(landing.isFinishing());

        // A link in the app scheme itself starts the main screen with that URI as VIEW data, and
        // the landing page finishes.
        Activity main = MlabStart.followLink(landing, "movilab://open");
        assertTrue(main instanceof MlabMainActivity);
        assertEquals(Intent.ACTION_VIEW, main.getIntent().getAction());
        assertEquals(Uri.parse("movilab://open"), main.getIntent().getData());
        assertTrue(landing.isFinishing());
    }

    /** Up to the permission dialog, INTERNET granted at install; Allow runs TedPermission, which asks the system. */
    private ShadowActivity.PermissionsRequest askPermissions() {
        // INTERNET is granted up front, so the request that follows covers only the storage
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        main = (MlabMainActivity) MlabStart.followLink(MlabStart.launchLauncher(), "movilab://open");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled and fills the height, so the user must pick a button; the
        // pager stays without an adapter until the answer comes back.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
        assertNull(main.binding.viewPager.getAdapter());
        dialog.findViewById(R.id.allow_button).performClick();
        // Allow fires an intent instead of requesting directly; starting the resolved activity
        // yields the request that is returned.
        ask = MlabStart.startResolved(shadowOf(main).getNextStartedActivity());
        return shadowOf(ask).getLastRequestedPermission();
    }

    private void answer(ShadowActivity.PermissionsRequest request) {
        // Each result is read from the app's current permission state, so a test grants or denies
        // before calling this; the results array matches requestedPermissions index by index.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
        }
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void grantedStoragePermissionSetsUpThePager() {
        ShadowActivity.PermissionsRequest request = askPermissions();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
        shadowOf(app).grantPermissions(request.requestedPermissions);
        answer(request);

        assertTrue(ask.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A granted result gives the pager its four pages and keeps the main screen open.
        assertEquals(4, main.binding.viewPager.getAdapter().getCount());
        assertFalse(main.isFinishing());
    }

    @Test
    public void deniedStoragePermissionFinishesTheMainScreen() {
        ShadowActivity.PermissionsRequest request = askPermissions();
        shadowOf(app).denyPermissions(request.requestedPermissions);
        answer(request);

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // On denial the adapter is never set and the main screen finishes.
        assertNull(main.binding.viewPager.getAdapter());
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerAndHomeButtonsMoveThePager() {
        MlabMainActivity main = MlabStart.startApp();
        main.findViewById(R.id.home_menu).performClick();
        assertTrue(MlabHomePresenter.slidingRootNav.isMenuOpened());
        TextView email = MlabHomePresenter.slidingRootNav.getLayout().findViewById(R.id.headerEmail);
        assertEquals(MlabConstant.app_email, email.getText().toString());

        // Each row holds the view to tap, the expected MOVIE_IDENTIFIER and the expected page. For
        // example, menu_home gives "none" and page 0, and see_all_category leaves "none" and goes
        // to page 2.
        Object[][] taps = {
                {R.id.menu_latest, "Latest Movie", 1}, {R.id.menu_home, "none", 0}, {R.id.menu_popular, "Popular Movie", 1},
                {R.id.menu_featured, "Featured Movie", 1}, {R.id.see_all_latest, "Latest Movie", 1},
                {R.id.see_all_popular, "Popular Movie", 1}, {R.id.see_all_featured, "Featured Movie", 1},
                {R.id.see_all_series, "TV Series", 1}, {R.id.see_all_live_tv, "Live TV", 1}, {R.id.see_all_category, "none", 2}};
        for (Object[] tap : taps) {
            // The identifier and page are reset before each tap, so a value left by the previous
            // row cannot satisfy the asserts. Page 3 differs from every expected page.
            MlabConstant.MOVIE_IDENTIFIER = "none";
            main.binding.viewPager.setCurrentItem(3);
            View view = main.findViewById((Integer) tap[0]);
            // Drawer items only take effect with the drawer open, so it is opened first; the
            // assert after the click then shows that the tap closed it.
            if (main.getResources().getResourceEntryName(view.getId()).startsWith("menu_")) {
                MlabHomePresenter.slidingRootNav.openMenu(true);
            }
            view.performClick();
            assertFalse(MlabHomePresenter.slidingRootNav.isMenuOpened());
            assertEquals(tap[1], MlabConstant.MOVIE_IDENTIFIER);
            assertEquals(tap[2], main.binding.viewPager.getCurrentItem());
        }
        main.binding.viewPager.setCurrentItem(0);
        // Search records that it came from the movie side and moves to page 3.
        main.findViewById(R.id.home_search).performClick();
        assertEquals("FROM_MOVIE", MlabConstant.SearchFrom.IDENTIFIER);
        assertEquals(3, main.binding.viewPager.getCurrentItem());

        main.findViewById(R.id.menu_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Movilab"));
        // The shared text names the app and ends with the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.galleto.movilab"));

        main.findViewById(R.id.menu_privacy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://privacy.example/"), privacy.getData());
        // By default the privacy link is pinned to one fixed browser package.
        assertEquals("com.android.chrome", privacy.getPackage());
        assertFalse(MlabHomePresenter.slidingRootNav.isMenuOpened());

        // With activity resolution enforced and a different https browser installed, the same tap
        // sends an intent with no package, so the link still opens.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        main.findViewById(R.id.menu_privacy).performClick();
        privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Uri.parse("https://privacy.example/"), privacy.getData());
        assertNull(privacy.getPackage());
    }

    public static class Uploads {
        MlabEvent.ImageUploaded event;

        @Subscribe
        public void onUploaded(MlabEvent.ImageUploaded event) {
            this.event = event;
        }
    }

    @Test
    public void pickedImageIsUploadedAsProfileImage() throws Exception {
        MlabMainActivity main = MlabStart.startApp();
        File picked = new File(main.getCacheDir(), "me.png");
        // These exact bytes are later compared with what the uploaded image's URL serves.
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, '\r', '\n', 3});
        Uploads uploads = new Uploads();
        EventBus.getDefault().register(uploads);
        try {
            // Request code 100 with RESULT_OK and the picker extra built by images() is what the
            // screen treats as a picked profile image.
            main.onActivityResult(100, Activity.RESULT_OK, images(picked));
            // The upload finishes asynchronously, so the test waits for both the event and the
            // success toast.
            MlabStart.waitFor(() -> uploads.event != null && ShadowToast.showedToast("Profile image update successfully"));
            try (InputStream in = new URL(uploads.event.image_url).openStream()) {
                assertArrayEquals(Files.readAllBytes(picked.toPath()), in.readAllBytes());
            }

            File missing = new File(main.getCacheDir(), "gone.png");
            main.onActivityResult(100, Activity.RESULT_OK, images(missing));
            // A file that does not exist ends in a toast showing its path.
            MlabStart.waitFor(() -> ShadowToast.showedToast(missing.getPath()));

            // Toasts are cleared so the earlier success toast cannot satisfy the assertFalse
            // below.
            ShadowToast.reset();
            // The server answers the upload with success "0", which must give the error toast and
            // no success toast.
            MlabApiServer.answerRaw("upload_profile_image", "{\"BENKKSTUDIO\":[{\"success\":\"0\"}]}");
            main.onActivityResult(100, Activity.RESULT_OK, images(picked));
            MlabStart.waitFor(() -> ShadowToast.showedToast("An error occurred, please try again later"));
            assertFalse(ShadowToast.showedToast("Profile image update successfully"));
        } finally {
            // Restores the server's default answer and removes the subscriber even when an assert
            // fails, so later tests see neither.
            MlabApiServer.answerRaw("upload_profile_image", null);
            EventBus.getDefault().unregister(uploads);
        }
    }

    private static Intent images(File file) {
        ArrayList<Image> list = new ArrayList<>();
        list.add(new Image(1, file.getName(), file.getPath()));
        // One picked image under the extra key the picker result is read from.
        return new Intent().putParcelableArrayListExtra("ImagePickerImages", list);
    }

    @Test
    public void backGoesHomeThenClosesTheDrawerThenAsksToExit() {
        MlabMainActivity main = MlabStart.startApp();
        // startApp leaves no dialog, so the dialog read later is the exit dialog.
        assertNull(ShadowDialog.getLatestDialog());
        main.findViewById(R.id.see_all_category).performClick();
        main.findViewById(R.id.home_menu).performClick();
        // The first back press only returns the pager from page 2 to page 0, leaving the drawer
        // open. The second press closes the drawer.
        main.onBackPressed();
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertTrue(MlabHomePresenter.slidingRootNav.isMenuOpened());
        main.onBackPressed();
        assertFalse(MlabHomePresenter.slidingRootNav.isMenuOpened());

        // Only with page 0 showing and the drawer closed does back open the exit dialog. Cancel
        // dismisses it and keeps the screen, while close finishes it.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.cancel_button).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.close_button).performClick();
        assertFalse(exit.isShowing());
        assertTrue(main.isFinishing());
    }
}
