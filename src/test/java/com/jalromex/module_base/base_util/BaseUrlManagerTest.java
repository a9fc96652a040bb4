/*
 * Runs under Robolectric against the BaseUrlManager singleton and the MMkvHelper store. The first
 * test checks that init stores the single default line while keeping the given URL current. The
 * second seeds two lines, switches once, and expects one callback, the second line current and
 * only that line left stored.
 */
package com.jalromex.module_base.base_util;

import static org.junit.Assert.assertEquals;

import com.jalromex.module_base.BaseApplication;
import com.jalromex.module_base.database.MMkvHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseUrlManagerTest {

    @Test
    public void firstRunSeedsTheDefaultLineAndKeepsTheGivenOneCurrent() {
        BaseUrlManager.getInstance().init("http://127.0.0.1:1/");
        // After this init the store holds only the default line, not the URL passed in.
        assertEquals(List.of("https://api.gateway.example"), MMkvHelper.getInstance().getURLs(String.class));
        assertEquals("http://127.0.0.1:1/", BaseUrlManager.getInstance().getAvailableUrl());
    }

    @Test
    public void lineSwitchTakesTheNextStoredLineAndDropsTheCurrentOne() {
        MMkvHelper.getInstance().saveURLs(Arrays.asList("http://127.0.0.1:1/", "http://127.0.0.1:2/"));
        BaseUrlManager.getInstance().init("http://127.0.0.1:1/");
        List<String> notified = new ArrayList<>();
        // The callback adds to notified, so the assertion counts exactly one switch.
        BaseUrlManager.getInstance().setAvailableUrl(BaseApplication.getInstance(), () -> notified.add("switched"));
        assertEquals(List.of("switched"), notified);
        assertEquals("http://127.0.0.1:2/", BaseUrlManager.getInstance().getAvailableUrl());
        assertEquals(List.of("http://127.0.0.1:2/"), MMkvHelper.getInstance().getURLs(String.class));
    }
}
