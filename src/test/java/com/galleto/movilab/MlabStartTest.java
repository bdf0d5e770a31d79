/*
 * Checks the app's launch through MlabStart.startApp: the main activity's view pager has four
 * pages, sits on page 0, and that page is the home fragment, resumed and on screen.
 */
package com.galleto.movilab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.galleto.movilab.mlabdata.mlabadapter.MlabViewPagerAdapter;
import com.galleto.movilab.mlabui.mlabhome.MlabHomeFragment;
import com.galleto.movilab.mlabui.mlabmain.MlabMainActivity;
import com.galleto.movilab.server.MlabStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MlabStartTest {

    @Test
    public void landingLinkOpensMainScreenOnHome() {
        MlabMainActivity main = MlabStart.startApp();

        MlabViewPagerAdapter pages = (MlabViewPagerAdapter) main.binding.viewPager.getAdapter();
        assertEquals(4, pages.getCount());
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        Fragment home = pages.getItem(0);
        assertTrue(home instanceof MlabHomeFragment);
        // isShown needs the view and every ancestor to be visible and attached to a window, so a
        // home page that is resumed but hidden fails here.
        assertTrue(home.isResumed() && home.requireView().isShown());
    }
}
