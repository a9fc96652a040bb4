/*
 * Drives the app's notices screens end to end in Robolectric against the stub backend that the
 * Backend rule provides. One test opens the fourth main tab and checks four things: the logged-in
 * title, the token in the web page's URL, the balance after a refresh, and the page reload on
 * returning to the tab. The other opens the notice centre, checks its tabs, stops and restarts the
 * server to exercise the retry path, and opens an announcement. Both wait on asynchronous work
 * through Backend.await and find views by id or child position, so layout order matters.
 */
package com.jalromex.module_mine.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_mine.R;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.module_web.CommonWebFg;
import com.jalromex.sharelive.activity.MainActivity;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * Supplies the stub server for each test; the second test puts a restarted server back into
     * its server field.
     */
    @Rule
    public Backend backend = new Backend();

    /** Job 1: the notices tab's balance and its refresh; its web page, reloaded when the tab shows again. */
    @Test
    public void noticesTabShowsBalanceAndWebPage() throws Exception {
        Users.signUp("notice01");
        // setup() takes the activity through create, start and resume, so the navigation bar
        // exists before it is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup nav = main.findViewById(R.id.nvButton);
        // Child 3 of the navigation bar and fragment 3 must be the same tab; the wait below never
        // passes if the fragment at that index is not a MainNoticeFg.
        nav.getChildAt(3).performClick();
        Fragment tab = main.getFragment(3);
        // The web fragment is looked up separately because it can attach after the tab; until it
        // has a view, web returns null and the wait keeps polling.
        Backend.await(() -> tab instanceof MainNoticeFg && tab.isVisible() && web(main) != null);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.ll_title_logged_in).getVisibility());
        WebView page = (WebView) web(main).getView();
        // The loaded URL must carry the current token as a query parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("token=" + RetrofitCreateHelper.TOKEN));

        // The recharge happens only on the server, so the shown balance changes only after the
        // refresh tap fetches it again.
        Users.paidRecharge("100");
        tab.getView().findViewById(R.id.tv_title_refresh).performClick();
        TextView money = tab.getView().findViewById(R.id.tv_title_money);
        Backend.await(() -> "100".equals(money.getText().toString()));

        // Leaving for tab 0 and coming back must reload the page exactly once, counted on the
        // WebView taken before the switch.
        nav.getChildAt(0).performClick();
        nav.getChildAt(3).performClick();
        Backend.await(() -> shadowOf(page).getReloadInvocations() == 1);
    }

    /** Job 2: the centre's tabs; announcements load, a failed refresh offers a retry that reloads, an item opens. */
    @Test
    public void noticeCentreListsAndOpensAnnouncements() throws Exception {
        Users.signUp("notice02");
        RouterUtil.launchNotice();
        // Screens.startNext picks up the activity that the router call started.
        NoticeAc centre = Screens.startNext(NoticeAc.class);
        ViewPager pager = centre.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(centre.getString(R.string.min_Announcement), pager.getAdapter().getPageTitle(2));
        pager.setCurrentItem(2);
        // Gets the fragment at position 2 from the adapter after setCurrentItem has brought that
        // page in.
        NoticeFg announcements = (NoticeFg) pager.getAdapter().instantiateItem(pager, 2);
        RecyclerView rows = announcements.getView().findViewById(R.id.rv_notice);
        // Waits for the two announcements the stub server serves; the first one is checked by its
        // first text child.
        Backend.await(() -> rows.getChildCount() == 2);
        assertEquals("Maintenance", text(rows.getChildAt(0), 0));

        // The port is kept so the server can return on the same address the app's base URL points
        // at; on another port the retry would still fail.
        int port = backend.server.port();
        backend.server.stop();
        SmartRefreshLayout refresh = (SmartRefreshLayout) announcements.getView();
        refresh.autoRefresh();
        // One second of main-looper time lets the refresh start and its request fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup frame = (ViewGroup) rows.getParent();
        // The retry view is looked up in the list's parent, where the error state shows while the
        // list itself is hidden.
        Backend.await(() -> frame.findViewById(R.id.state_retry) != null);
        assertEquals(View.GONE, rows.getVisibility());
        // Two more seconds let the refresh header finish, so the layout is back in
        // RefreshState.None.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, refresh.getState());
        backend.server = BackendServer.start(port);
        frame.findViewById(R.id.state_retry).performClick();
        Backend.await(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() == 2);

        // Tapping the second row opens the detail screen, whose root holds the title at child 1
        // and the body at child 3.
        rows.getChildAt(1).performClick();
        NoticeDetailAc detail = Screens.startNext(NoticeDetailAc.class);
        View page = ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        Backend.await(() -> "New games".equals(text(page, 1)));
        assertEquals("Wild Safari and Lucky Sevens are now available.", text(page, 3));
    }

    /**
     * Searches only the activity's own fragment manager, not child managers, and returns the first
     * web fragment that has a view, or null if none has one yet.
     */
    private static CommonWebFg web(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonWebFg && f.getView() != null) {
                return (CommonWebFg) f;
            }
        }
        return null;
    }

    /** The text of the index-th child of a row or page. */
    private static String text(View parent, int index) {
        // Throws ClassCastException if the parent is not a ViewGroup or the child is not a
        // TextView.
        return ((TextView) ((ViewGroup) parent).getChildAt(index)).getText().toString();
    }
}
