package com.jalromex.module_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_home.R;
import com.jalromex.module_home.common.CommonPageAc;
import com.jalromex.module_network.util.LiveDataBus;
import com.jalromex.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static final String URL = "http://127.0.0.1:1/page/help";

    private static String loadedUrl(Activity page) {
        return shadowOf(Screens.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /** Each web route that RouterUtil opens reaches its page, which loads "webUrl". */
    @Test
    public void webRoutesOpenedThroughRouterUtilLoadTheirUrl() {
        RouterUtil.launchWeb(URL);
        assertEquals(URL, loadedUrl(Screens.startNext(WebAc.class)));
        RouterUtil.launchTbsWeb(URL);
        assertEquals(URL, loadedUrl(Screens.startNext(TbsX5WebAc.class)));
        RouterUtil.launchPayWeb(URL);
        assertEquals(URL, loadedUrl(Screens.startNext(WebAc.class)));
        RouterUtil.launchGameWeb(URL);
        assertEquals(URL, loadedUrl(Screens.startNext(WebAc.class)));
    }

    /** Back (the top bar's, then the device's) goes back in the page's history before leaving. */
    @Test
    public void backGoesBackInThePageHistoryFirst() {
        WebAc page = Robolectric.buildActivity(WebAc.class, new Intent().putExtra("webUrl", URL)).setup().get();
        WebView web = Screens.find(page.getWindow().getDecorView(), WebView.class);
        // the shadow keeps no history of its own: the page, then a link followed from it
        shadowOf(web).pushEntryToHistory(URL);
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:1/page/download");

        page.topBar.ivLeft.performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        page.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(page.isFinishing());
    }

    /**
     * The common host shows the fragment its "page" names, handed its "parameter"; the CommonWeb
     * page loads it, and again on the "webReload" message the notice tab sends.
     */
    @Test
    public void commonHostShowsTheNamedPageWhichReloadsOnTheBusMessage() {
        RouterUtil.launchCommonPage("/module_web/CommonWeb", URL, false);
        CommonPageAc host = Screens.startNext(CommonPageAc.class);
        Fragment page = host.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(page instanceof CommonWebFg);
        WebView web = (WebView) page.requireView();
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());

        LiveDataBus.get().with("webReload").setValue("");
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }
}
