/*
 * Robolectric tests for the discounts module: the discounts tab of the main screen, the details
 * activity opened by id or with an item, the standalone discounts activity, and the adapter's
 * state labels. Before each test a user is signed up, a paid recharge is made and storage
 * permissions are granted. The tests click views, then check started intents, the clipboard,
 * dialogs and request logs, and they fetch items again with serverItem to confirm the server
 * recorded an application. applyWithPicture is shared by two tests and expects the apply dialog to
 * be the latest dialog. rows returns null until a sub-page is resumed, so the waits test it for
 * null first.
 */
package com.jalromex.module_discounts;

import static com.jalromex.testing.ScreenRule.runFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.jalromex.module_base.base_api.res_data.DiscountsRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_base.base_util.ClipboardUtils;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.constant.C;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_discounts.activity.DiscountsAc;
import com.jalromex.module_discounts.adapters.DiscountsAdapter;
import com.jalromex.module_discounts.details.DiscountsDetailsAc;
import com.jalromex.module_discounts.discounts.DiscountsFg;
import com.jalromex.module_discounts.discounts.SubDiscountsFg;
import com.jalromex.module_network.constrant.U;
import com.jalromex.sharelive.activity.MainActivity;
import com.jalromex.testing.Backend;
import com.jalromex.testing.Users;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * RecyclerView attaches only the rows that fit on screen, so the tall 1600dp screen set below lets
 * all four rows exist as children together; the getChildCount() == 4 waits and getChildAt(3)
 * depend on that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DiscountsTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Robolectric's application, used for string lookups, the clipboard and the permission grant.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void qualifyForTheBonus() throws IOException {
        // Runs before every test, so each test starts with this account and its paid recharge of
        // "100" already made.
        Users.signUp("promo01");
        Users.paidRecharge("100");
        // Granted on the shadow application, so the storage permission checks that the screens
        // make pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Job 1: the tab's groups and items; details, share, and the option button (service, bonus). */
    @Test
    public void discountsTabShowsGroupsAndItsButtonsAct() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the bottom bar
        // exists; child 1 of nvButton selects the tab that getFragment(1) returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.nvButton)).getChildAt(1).performClick();
        DiscountsFg tab = (DiscountsFg) main.getFragment(1);
        // The config in MMKV and four laid-out rows must both be present before the views are
        // read; rows(tab) is tested for null first because it stays null until a sub-page is
        // resumed.
        Backend.await(() -> MMkvHelper.getInstance().getConfig() != null && rows(tab) != null && rows(tab).getChildCount() == 4);
        ViewPager pager = (ViewPager) tab.getView();
        // The pager has three pages and the third is titled "Daily"; only the list of the resumed
        // page is read.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Daily", pager.getAdapter().getPageTitle(2));
        RecyclerView rows = rows(tab);
        // Row 0 is item 301, the same item that the details intent and serverItem(301) refer to
        // below.
        View bonus = rows.getChildAt(0);
        assertEquals("First deposit bonus", text(bonus, R.id.tv_title));
        assertEquals("2024/01/01-2030/12/31", text(bonus, R.id.tv_date));
        assertEquals("Get 20% on your first deposit.", text(bonus, R.id.tv_content));
        // This is the same label the adapter test gets for a type 1 'apply' item with apply_status
        // 3.
        assertEquals(app.getString(R.string.Apply_for_bonus), text(bonus, R.id.tv_state));

        bonus.findViewById(R.id.btn_details).performClick();
        // Under Robolectric the click only records a started intent, and the item travels in it as
        // the Parcelable extra "obj".
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(DiscountsDetailsAc.class.getName(), details.getComponent().getClassName());
        assertEquals(301, details.<DiscountsRes>getParcelableExtra("obj").getId());

        bonus.findViewById(R.id.ll_share).performClick();
        // Share opens a dialog, and its copy action puts the item's details link, ending in
        // id=301, on the clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_copy).performClick();
        assertEquals("https://www.promo-portal.example/pages/discount/details?id=301", ClipboardUtils.getText(app).toString());

        // Row 3 is a contact item: its option button opens a web page whose webUrl is C.KEFUCODE
        // followed by "support-desk".
        rows.getChildAt(3).findViewById(R.id.ll_option).performClick();
        assertEquals(C.KEFUCODE + "support-desk", shadowOf(main).getNextStartedActivity().getStringExtra("webUrl"));

        bonus.findViewById(R.id.ll_option).performClick();
        // The option button of an 'apply' item opens the apply dialog, which applyWithPicture
        // fills and submits with main as the picker's host.
        applyWithPicture(main);
        // The row is looked up on every poll instead of reusing bonus, so that a row view replaced
        // on reload is still the one checked.
        Backend.await(() -> app.getString(R.string.Application_pending_approval).equals(text(rows.getChildAt(0), R.id.tv_state)));
        // apply_status 2 on the server matches the pending-approval label, as in the adapter
        // test's sixth item.
        assertEquals(2, serverItem(301).getApply_status());
    }

    /** Job 2: by id (a banner) the recharge template and the slot; with the item the bonus. */
    @Test
    public void detailsPageShowsTheItemAndApplies() throws Exception {
        // Launching by id 302 only records an intent on the application; the activity is then
        // built from that intent.
        RouterUtil.launchDiscountsDetails(302);
        Activity rebate = Robolectric.buildActivity(DiscountsDetailsAc.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // An id-only launch has to load the item, so the recharge amount "100" marks that loading
        // has finished before the rewards, the hidden ll_normal and the web content are read.
        Backend.await(() -> "100".equals(text(rebate.getWindow().getDecorView(), R.id.tv_recharge_amount)));
        assertEquals("5", text(rebate.getWindow().getDecorView(), R.id.tv_rewards_available));
        assertEquals(View.GONE, rebate.findViewById(R.id.ll_normal).getVisibility());
        // The WebView is the first child of the web_content container, and its HTML goes in
        // through loadDataWithBaseURL, which the shadow records.
        WebView web = (WebView) ((ViewGroup) rebate.findViewById(R.id.web_content)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("every deposit earns 5% back"));
        TextView state = rebate.findViewById(R.id.tv_state);
        assertEquals(app.getString(R.string.Apply_Now), state.getText().toString());
        rebate.findViewById(R.id.ll_option).performClick();
        // Apply Now turns into Applied successfully and the server's recharge_apply_status becomes
        // 1, the same pair as the adapter test's second item.
        Backend.await(() -> app.getString(R.string.Applied_successfully).equals(state.getText().toString()));
        assertEquals(1, serverItem(302).getRecharge_apply_status());
        // Applied, the slot is not activated again.
        rebate.findViewById(R.id.ll_option).performClick();
        // Half a second lets a second request go out if one would; the LogInterceptor log must
        // still hold exactly one GET ending in activeSlot, the one from the first click.
        runFor(500);
        assertEquals(1, ShadowLog.getLogsForTag("LogInterceptor").stream().filter(l -> l.msg.startsWith("GET") && l.msg.endsWith("activeSlot")).count());

        // With the item passed in "obj", the title shows right after setup without a wait, unlike
        // the id-only launch.
        Intent withItem = new Intent(app, DiscountsDetailsAc.class).putExtra("obj", serverItem(301));
        Activity bonus = Robolectric.buildActivity(DiscountsDetailsAc.class, withItem).setup().get();
        assertEquals("First deposit bonus", text(bonus.getWindow().getDecorView(), R.id.tv_title));
        bonus.findViewById(R.id.ll_option).performClick();
        // bonus is the host because the picker result in applyWithPicture is delivered to the
        // activity that asked for it.
        applyWithPicture(bonus);
        TextView bonusState = bonus.findViewById(R.id.tv_state);
        Backend.await(() -> app.getString(R.string.Application_pending_approval).equals(bonusState.getText().toString()));
        assertEquals(2, serverItem(301).getApply_status());
    }

    /** Job 3: the discounts page shows the tab's groups on its own. */
    @Test
    public void discountsActivityShowsTheGroups() {
        DiscountsAc activity = Robolectric.buildActivity(DiscountsAc.class).setup().get();
        // DiscountsAc hosts the same DiscountsFg in its fg_discounts container, so rows() and the
        // pager checks work as they do on the tab.
        DiscountsFg page = (DiscountsFg) activity.getSupportFragmentManager().findFragmentById(R.id.fg_discounts);
        Backend.await(() -> rows(page) != null && rows(page).getChildCount() == 4);
        assertEquals(3, ((ViewPager) page.getView()).getAdapter().getCount());
        assertEquals("First deposit bonus", text(rows(page).getChildAt(0), R.id.tv_title));
    }

    /** The adapter's state label: type 7 first, then contact, apply status, manual, the rest. */
    @Test
    public void adapterStateLabels() {
        // Each entry is a single-quoted JSON fragment for one case; its index in this array is the
        // adapter position, and the expected label list below follows the same order.
        String[] items = {"'type_id':7,'recharge_apply_status':0,'state':'apply','apply_status':3",
                "'type_id':7,'recharge_apply_status':1,'state':'contact'",
                "'type_id':4,'state':'contact'",
                "'type_id':1,'state':'apply','apply_status':0",
                "'type_id':1,'state':'apply','apply_status':1",
                "'type_id':1,'state':'apply','apply_status':2",
                "'type_id':1,'state':'apply','apply_status':3",
                "'type_id':2,'state':'contact','issue_mode':'manual'",
                "'type_id':2,'state':'auto','issue_mode':'auto'"};
        List<DiscountsRes> data = new ArrayList<>();
        for (String item : items) {
            // Each fragment is wrapped with fixed start and end times and its quotes are swapped;
            // for example "'type_id':4,'state':'contact'" becomes a JSON object with start_time,
            // end_time, type_id 4 and state "contact".
            data.add(new Gson().fromJson(("{'start_time':'2024-01-01','end_time':'2024-02-01'," + item + "}").replace('\'', '"'), DiscountsRes.class));
        }
        DiscountsAdapter adapter = new DiscountsAdapter(null, data);
        // A parent with a layout manager gives onCreateViewHolder a real ViewGroup to inflate the
        // row into.
        RecyclerView parent = new RecyclerView(app);
        parent.setLayoutManager(new LinearLayoutManager(app));
        parent.setAdapter(adapter);
        // One holder is bound to every position in turn, so each bind must set the icon and the
        // button again instead of keeping the previous item's look.
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        ImageView icon = holder.itemView.findViewById(R.id.iv_state_icon);
        View option = holder.itemView.findViewById(R.id.ll_option);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < items.length; i++) {
            adapter.onBindViewHolder(holder, i);
            labels.add(text(holder.itemView, R.id.tv_state));
            // Item 2, a type 4 contact item, shows the cs_icon mipmap.
            if (i == 2) {
                assertEquals(R.mipmap.cs_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
            } else if (i == 3 || i == 4) {
                // status 0 hides the icon and greys the button; the next item gets both back
                assertEquals(i == 3 ? View.GONE : View.VISIBLE, icon.getVisibility());
                // Status 0 gets the flat bbc0d0 shape and status 1 gets the gradient shape,
                // checked through the resource that each drawable was created from.
                assertEquals(i == 3 ? R.drawable.shape_solid_bbc0d0_5r : R.drawable.shape_solid_b030ab_to_5767fd_5r,
                        shadowOf(option.getBackground()).getCreatedFromResId());
            }
        }
        // Type 7 is judged by recharge_apply_status before anything else. Item 0 has apply_status
        // 3, which alone would give Apply_for_bonus, yet it shows Apply Now, and item 1 with state
        // 'contact' shows Applied successfully. After that, 'contact' gives discount_cs,
        // apply_status 0 to 3 give the next four labels, issue_mode 'manual' gives Claim_via_inbox
        // and the last item gives No_application_required.
        assertEquals(Arrays.asList(app.getString(R.string.Apply_Now), app.getString(R.string.Applied_successfully),
                app.getString(R.string.discount_cs), app.getString(R.string.Unable_promotion), app.getString(R.string.Received),
                app.getString(R.string.Application_pending_approval), app.getString(R.string.Apply_for_bonus),
                app.getString(R.string.Claim_via_inbox), app.getString(R.string.No_application_required)), labels);
    }

    /** In the open ApplyBonusDialog: adds a picture (the picker answers host), writes and submits. */
    private void applyWithPicture(Activity host) throws IOException {
        // This is the dialog opened by the option click; the steps below rely on it being the most
        // recent one.
        Dialog apply = ShadowDialog.getLatestDialog();
        RecyclerView images = apply.findViewById(R.id.rv_images);
        // Before any picture is added there is one child: the cell that starts picking.
        Backend.await(() -> images.getChildCount() == 1);
        images.getChildAt(0).performClick();
        // Idling the main looper runs the work posted by the click, so the picker request has been
        // started before it is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick;
        // Started-for-result intents are taken in order until the one with request code 3,
        // skipping any others that the dialog or the host started first.
        do {
            pick = shadowOf(host).getNextStartedActivityForResult();
        } while (pick.requestCode != 3);
        // The picture is a real PNG fetched from the server's img/proof.png and saved to a temp
        // file, so the dialog gets a readable file URI.
        File png = File.createTempFile("proof", ".png");
        Files.write(png.toPath(), Users.open(U.BASE_URL + "img/proof.png"));
        // The file URI comes back as the result data with RESULT_OK on the host, in the way a
        // picker returns it.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Two items means the picture was added next to the single item that was there before.
        Backend.await(() -> images.getAdapter().getItemCount() == 2);
        ((EditText) apply.findViewById(R.id.et_content)).setText("Screenshot of my deposit");
        // Submitting sends the application; the callers then wait for the pending-approval label.
        apply.findViewById(R.id.tv_submit).performClick();
    }

    /** The list of the tab's page on screen, once there is one. */
    private static RecyclerView rows(DiscountsFg tab) {
        // getChildFragmentManager throws before the fragment is attached, so an unattached tab
        // yields null and the caller's wait tries again.
        if (!tab.isAdded()) {
            return null;
        }
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            // The pager can create more than one SubDiscountsFg; only the resumed one is the page
            // on screen.
            if (page instanceof SubDiscountsFg && page.isResumed()) {
                // The sub-page's root view is the list itself.
                return (RecyclerView) page.getView();
            }
        }
        return null;
    }

    /**
     * Reads the server's current state with a synchronous Retrofit call to listDiscounts(0) and
     * searches the first group's items by id.
     */
    private static DiscountsRes serverItem(long id) throws IOException {
        for (DiscountsRes item : ApiUtil.getGameApi().listDiscounts(0).execute().body().getData().get(0).getData()) {
            if (item.getId() == id) {
                return item;
            }
        }
        // A missing id fails the test and names the id.
        throw new AssertionError("no discount " + id);
    }

    /**
     * The id must name a TextView inside root; its text is returned as a plain String.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
