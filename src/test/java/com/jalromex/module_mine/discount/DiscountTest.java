/*
 * Robolectric tests of the message centre and the bonus detail page, run against the test backend
 * on a 400 by 1600 dp screen. The message centre test reaches each tab's FgDiscountBinding through
 * the ViewPager adapter. It compares the rows with what the server lists, and counts REFRESH_COUNT
 * posts on LiveDataBus. The detail tests open DiscountDetailAc with a NoticeBean extra, built
 * either from a server message or from hand-written JSON. They check button labels, dialogs and
 * the balance the server reports. server wraps Users.call so lambdas passed to Backend.await can
 * call it without a checked exception.
 */
package com.jalromex.module_mine.discount;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalromex.module_base.base_api.res_data.NoticeBean;
import com.jalromex.module_base.constant.C;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcDiscountDetailBinding;
import com.jalromex.module_mine.databinding.FgDiscountBinding;
import com.jalromex.module_mine.notice.NoticeAc;
import com.jalromex.module_network.util.LiveDataBus;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Screens;
import com.jalromex.testing.Users;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DiscountTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The application supplies the string resources for expected labels and the context for detail
     * intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Job 3: both message tabs; mark read and delete the selected (unread count refreshed), "onRefresh" reloads, an item opens. */
    @Test
    public void messagesAreReadDeletedAndOpened() throws Exception {
        Users.signUp("disc01");
        List<String> countRefreshes = new ArrayList<>();
        // observeForever gets every post without a lifecycle owner, so the list counts each
        // unread-count refresh.
        LiveDataBus.get().with(C.REFRESH_COUNT, String.class).observeForever(countRefreshes::add);
        NoticeAc centre = Robolectric.buildActivity(NoticeAc.class).setup().get();
        ViewPager pager = centre.findViewById(R.id.view_pager);
        // Tab 0 holds the bonus messages, which are deleted and opened later; tab 1 holds the
        // other messages, which are marked read.
        FgDiscountBinding bonuses = tab(pager, 0);
        FgDiscountBinding messages = tab(pager, 1);
        // The server starts with 4 bonus messages and 1 other message for a new user.
        Backend.await(() -> bonuses.rvNotice.getChildCount() == 4 && messages.rvNotice.getChildCount() == 1);
        assertEquals("Welcome", title(messages.rvNotice.getChildAt(0)));

        // Select all, then mark read, sets the unread notice count to 0 and posts exactly one
        // count refresh.
        messages.cbSelectAll.performClick();
        messages.ivRead.performClick();
        Backend.await(() -> unread("notice") == 0 && countRefreshes.size() == 1);

        // The first two bonus rows are selected, so deleting leaves 2 rows. They must match the
        // server's list in the same order.
        box(bonuses.rvNotice.getChildAt(0)).performClick();
        box(bonuses.rvNotice.getChildAt(1)).performClick();
        bonuses.ivDelete.performClick();
        Backend.await(() -> bonuses.rvNotice.getChildCount() == 2);
        assertEquals(2, messages("1").size());
        assertEquals(Arrays.asList(bonus(messages("1"), 0).getTitle(), bonus(messages("1"), 1).getTitle()),
                Arrays.asList(title(bonuses.rvNotice.getChildAt(0)), title(bonuses.rvNotice.getChildAt(1))));

        // A bonus is deleted on the server behind the page's back, and only the "onRefresh" post
        // makes the list reload to 1 row.
        server("user/deleteDiscountMsg", "id", String.valueOf(bonus(messages("1"), 0).getId()));
        LiveDataBus.get().with("onRefresh").setValue("onRefresh");
        Backend.await(() -> bonuses.rvNotice.getChildCount() == 1);

        bonuses.rvNotice.getChildAt(0).performClick();
        DiscountDetailAc detail = Screens.startNext(DiscountDetailAc.class);
        // The remaining row opens a detail page carrying that row's message.
        assertEquals(bonus(messages("1"), 0).getId(), detail.getNoticeBean().getId());
    }

    /** Job 4: text, table and amount; the button claims by kind, with the dialog and label; the server credits it. */
    @Test
    public void detailClaimsEachKind() throws Exception {
        Users.signUp("disc02");
        AcDiscountDetailBinding welcome = open("Welcome bonus");
        assertEquals(app.getString(R.string.Bonus_Claimed), welcome.btnPost.getText().toString());
        // The amount fills in from a server reply, while the text below is already there.
        Backend.await(() -> "10.00".equals(welcome.tvGiveAmount.getText().toString()));
        assertEquals("A welcome bonus for your new account.", welcome.tvContent.getText().toString());
        welcome.btnPost.performClick();
        Backend.await(() -> app.getString(R.string.Claimed).equals(welcome.btnPost.getText().toString()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("10.00", ((TextView) dialog.findViewById(R.id.tv_amount)).getText().toString());
        // The welcome bonus of 10.00 raises the server balance to 1000 and marks the message read.
        Backend.await(() -> balance() == 1000 && message("Welcome bonus").get("is_read").getAsInt() == 1);

        AcDiscountDetailBinding rebate = open("Daily rebate");
        // A rebate shows a table of two rows instead of the text, which is hidden.
        Backend.await(() -> rebate.llTable.getVisibility() == View.VISIBLE && rebate.rvList.getChildCount() == 2);
        assertEquals(View.GONE, rebate.tvContent.getVisibility());
        assertEquals("Daily rebate of " + LocalDate.now(), rebate.tvBatchTime.getText().toString());
        assertEquals("0.5%", ((TextView) rebate.rvList.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
        rebate.btnPost.performClick();
        // The rebate raises the balance to 1500, and the wheel prize later to 1800.
        Backend.await(() -> balance() == 1500 && app.getString(R.string.Claimed).equals(rebate.btnPost.getText().toString()));
        assertEquals(1, message("Daily rebate").get("active_status").getAsInt());

        AcDiscountDetailBinding wheel = open("Lucky wheel prize");
        assertEquals(app.getString(R.string.Receive), wheel.btnPost.getText().toString());
        wheel.btnPost.performClick();
        Backend.await(() -> balance() == 1800 && app.getString(R.string.Received).equals(wheel.btnPost.getText().toString()));
        assertEquals(1, message("Lucky wheel prize").get("award_status").getAsInt());
        // the wheel shows no dialog: the welcome bonus and the rebate showed one each
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_amount) != null).count());
    }

    /** The button before any claim: by roulette award status, backwater and other kinds' status; -1 hides it. */
    @Test
    public void claimButtonLabels() {
        // Each case is {active_type, active_status, award_status}. Type 15 goes by award_status: 0
        // gives Receive, 1 gives Received dimmed, 2 gives a blank, dimmed button. Type 1 with
        // status -1 is hidden. Types 13 and 2 with status 0 or 5 give Claim bonus. Status 1 gives
        // Claimed, type 16 with status 2 gives a blank button, and type 2 with status 2 gives
        // Expired, all dimmed.
        int[][] cases = {{15, 0, 0}, {15, 0, 1}, {15, 0, 2}, {1, -1, 0}, {13, 0, 0}, {14, 1, 0}, {16, 2, 0}, {2, 1, 0}, {2, 2, 0}, {2, 5, 0}};
        List<String> labels = new ArrayList<>();
        for (int[] c : cases) {
            // The bean has only these fields and id -1, so each page shows just the button state
            // set from them.
            NoticeBean bean = new Gson().fromJson("{\"id\":-1,\"active_type\":" + c[0] + ",\"active_status\":" + c[1] + ",\"award_status\":" + c[2] + "}", NoticeBean.class);
            AcDiscountDetailBinding b = binding(page(bean));
            // A hidden button records "gone"; otherwise its text is followed by "/dim" when its
            // alpha is below 1.
            labels.add(b.btnPost.getVisibility() == View.GONE ? "gone" : b.btnPost.getText() + (b.btnPost.getAlpha() < 1 ? "/dim" : ""));
        }
        assertEquals(Arrays.asList("Receive", "Received/dim", "/dim", "gone", "Claim bonus", "Claimed/dim", "/dim",
                "Claimed/dim", "Expired/dim", "Claim bonus"), labels);
    }

    private static FgDiscountBinding tab(ViewPager pager, int index) {
        // instantiateItem hands back the tab's fragment, and its root view carries the tab's
        // binding.
        return DataBindingUtil.getBinding(((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView());
    }

    private static AcDiscountDetailBinding binding(Activity page) {
        // The first child of android.R.id.content is the root view inflated by data binding.
        ViewDataBinding b = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        return (AcDiscountDetailBinding) b;
    }

    /** The detail page of the user's bonus message with this title, opened as the list opens it. */
    private AcDiscountDetailBinding open(String title) {
        return binding(page(new Gson().fromJson(message(title), NoticeBean.class)));
    }

    private Activity page(NoticeBean bean) {
        return Robolectric.buildActivity(DiscountDetailAc.class, new Intent(app, DiscountDetailAc.class).putExtra(DiscountDetailAc.BEAN, bean)).setup().get();
    }

    private static String title(View row) {
        // The title is found by position: the first child of the row's second child.
        return ((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0)).getText().toString();
    }

    private static View box(View row) {
        return row.findViewById(R.id.cb_select);
    }

    private static List<JsonElement> messages(String type) {
        List<JsonElement> out = new ArrayList<>();
        // Type "1" lists the bonus messages; one page of up to 20 rows holds all of them.
        server("user/listDiscountMsg", "type", type, "page", "1", "limit", "20").getAsJsonArray("data").forEach(out::add);
        return out;
    }

    private static NoticeBean bonus(List<JsonElement> list, int index) {
        return new Gson().fromJson(list.get(index), NoticeBean.class);
    }

    private static JsonObject message(String title) {
        for (JsonElement m : messages("1")) {
            if (m.getAsJsonObject().get("title").getAsString().equals(title)) {
                return m.getAsJsonObject();
            }
        }
        // A missing title fails the test with its name instead of returning null.
        throw new AssertionError("no message " + title);
    }

    private static int unread(String kind) {
        return server("user/getUnread").getAsJsonObject("data").get(kind).getAsInt();
    }

    private static long balance() {
        return server("user/getReBalance").getAsJsonObject("data").get("balance").getAsLong();
    }

    /** The server's reply to this call as the signed-up user. */
    private static JsonObject server(String path, String... fields) {
        try {
            return Users.call(path, fields);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
