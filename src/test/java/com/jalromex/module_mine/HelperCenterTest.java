/*
 * Robolectric test of the help centre: the version line's format and the six help rows, each of
 * which must start WebAc with its own help page URL built from the page name and the current
 * language.
 */
package com.jalromex.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.jalromex.module_base.base_util.AppUtil;
import com.jalromex.module_mine.helpercenter.HelperCenterAc;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.module_web.WebAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelperCenterTest {

    /** Job 6: the six rows open their help pages in the web page; the version line shows. */
    @Test
    public void rowsOpenTheirHelpPagesAndTheVersionShows() {
        HelperCenterAc page = Robolectric.buildActivity(HelperCenterAc.class).setup().get();
        // The version line reads "V", the app version, then " : H" and more.
        assertTrue(MineTab.text(page.getWindow().getDecorView(), R.id.tv_version).startsWith("V" + AppUtil.getVersion(page) + " : H"));
        // The help rows are siblings of the version line in one parent.
        ViewGroup rows = (ViewGroup) page.findViewById(R.id.tv_version).getParent();
        String[] pages = {"deposits", "withdrawals", "FAQs", "userPolicy", "privacyPolicy", "others"};
        for (int i = 0; i < pages.length; i++) {
            // Rows sit at children 1 to 6, in the order of pages.
            rows.getChildAt(i + 1).performClick();
            Intent web = shadowOf(page.getApplication()).getNextStartedActivity();
            assertEquals(WebAc.class.getName(), web.getComponent().getClassName());
            // Each URL ends with isapp=1 and the network layer's language.
            assertEquals("https://www.app.example/pages/help/about/" + pages[i] + "?isapp=1&lang=" + RetrofitCreateHelper.LANGUAGE,
                    web.getStringExtra("webUrl"));
        }
    }
}
