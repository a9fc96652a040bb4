/*
 * Turns an inflated layout root into its typed binding object for 44 layouts of this module. A
 * caller passes an Android layout resource id, and the static table INTERNAL_LAYOUT_ID_LOOKUP
 * turns it into a small internal number. getDataBinder uses that number to pick one of two helper
 * switches, and the helper checks the root view's tag before it constructs the matching binding
 * class. getLayoutId runs the reverse path, from a tag string back to a resource id, and
 * convertBrIdToString maps binding variable ids to their names. All tables are filled once in
 * static initializers and only read afterwards, and collectDependencies hands back mappers of
 * other modules and libraries.
 */
package com.jalromex.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_mine.databinding.AcAgentBindingImpl;
import com.jalromex.module_mine.databinding.AcAgentExplainBindingImpl;
import com.jalromex.module_mine.databinding.AcApplyAgentBindingImpl;
import com.jalromex.module_mine.databinding.AcBankAddBindingImpl;
import com.jalromex.module_mine.databinding.AcBankListBindingImpl;
import com.jalromex.module_mine.databinding.AcDiscountDetailBindingImpl;
import com.jalromex.module_mine.databinding.AcFeedBackBindingImpl;
import com.jalromex.module_mine.databinding.AcFeedBackDetailBindingImpl;
import com.jalromex.module_mine.databinding.AcFeedBackListBindingImpl;
import com.jalromex.module_mine.databinding.AcFeedBackSuccessBindingImpl;
import com.jalromex.module_mine.databinding.AcHelperCenterBindingImpl;
import com.jalromex.module_mine.databinding.AcInfoBindingImpl;
import com.jalromex.module_mine.databinding.AcNewAgentBindingImpl;
import com.jalromex.module_mine.databinding.AcNoticeBindingImpl;
import com.jalromex.module_mine.databinding.AcNoticeDetailBindingImpl;
import com.jalromex.module_mine.databinding.AcPlayBindingImpl;
import com.jalromex.module_mine.databinding.AcPromoteDetailsBindingImpl;
import com.jalromex.module_mine.databinding.AcPromoteDiscountsBindingImpl;
import com.jalromex.module_mine.databinding.AcShareQrBindingImpl;
import com.jalromex.module_mine.databinding.AcUpdatePwdBindingImpl;
import com.jalromex.module_mine.databinding.AcVipBindingImpl;
import com.jalromex.module_mine.databinding.AcWalletBindingImpl;
import com.jalromex.module_mine.databinding.FgDiscountBindingImpl;
import com.jalromex.module_mine.databinding.FgMainNoticeBindingImpl;
import com.jalromex.module_mine.databinding.FgMineBindingImpl;
import com.jalromex.module_mine.databinding.FgNoticeBindingImpl;
import com.jalromex.module_mine.databinding.FgRebateBindingImpl;
import com.jalromex.module_mine.databinding.FgRebateTab1BindingImpl;
import com.jalromex.module_mine.databinding.FgRebateTab2BindingImpl;
import com.jalromex.module_mine.databinding.FgRebateTab3BindingImpl;
import com.jalromex.module_mine.databinding.FgShareBindingImpl;
import com.jalromex.module_mine.databinding.FgSharePromoteBindingImpl;
import com.jalromex.module_mine.databinding.ItemDiscountBindingImpl;
import com.jalromex.module_mine.databinding.ItemDiscountDetailBindingImpl;
import com.jalromex.module_mine.databinding.ItemNoticeBindingImpl;
import com.jalromex.module_mine.databinding.ItemWalletBindingImpl;
import com.jalromex.module_mine.databinding.LayoutAgentFunBindingImpl;
import com.jalromex.module_mine.databinding.LayoutMineBarBindingImpl;
import com.jalromex.module_mine.databinding.LayoutNewAgentFun1BindingImpl;
import com.jalromex.module_mine.databinding.LayoutNewAgentFunBindingImpl;
import com.jalromex.module_mine.databinding.LayoutNewAgentStatisticsBindingImpl;
import com.jalromex.module_mine.databinding.LayoutNewItemAgentBindingImpl;
import com.jalromex.module_mine.databinding.LayoutRebateItemBindingImpl;
import com.jalromex.module_mine.databinding.LayoutVipItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper base type, so the data binding runtime can ask it for a
 * binding by layout id. All of its lookup state is static and final, so every instance answers the
 * same way and instances hold no fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper{
    /**
     * Internal numbers for the 44 layouts, ascending from 3 to 74 but not contiguous. The value,
     * not the name, decides which helper serves a layout: 1 to 50 go to
     * internalGetViewDataBinding0 and 51 to 100 go to internalGetViewDataBinding1. Moving a number
     * across the 50 boundary therefore means moving its case to the other helper.
     */
    private static final int LAYOUT_ACAGENT = 3;
    private static final int LAYOUT_ACAGENTEXPLAIN = 4;
    private static final int LAYOUT_ACAPPLYAGENT = 5;
    private static final int LAYOUT_ACBANKADD = 6;
    private static final int LAYOUT_ACBANKLIST = 7;
    private static final int LAYOUT_ACDISCOUNTDETAIL = 9;
    private static final int LAYOUT_ACFEEDBACK = 11;
    private static final int LAYOUT_ACFEEDBACKDETAIL = 12;
    private static final int LAYOUT_ACFEEDBACKLIST = 13;
    private static final int LAYOUT_ACFEEDBACKSUCCESS = 14;
    private static final int LAYOUT_ACHELPERCENTER = 17;
    private static final int LAYOUT_ACINFO = 18;
    private static final int LAYOUT_ACNEWAGENT = 21;
    private static final int LAYOUT_ACNOTICE = 22;
    private static final int LAYOUT_ACNOTICEDETAIL = 23;
    private static final int LAYOUT_ACPLAY = 24;
    private static final int LAYOUT_ACPROMOTEDETAILS = 26;
    private static final int LAYOUT_ACPROMOTEDISCOUNTS = 27;
    private static final int LAYOUT_ACSHAREQR = 29;
    private static final int LAYOUT_ACUPDATEPWD = 30;
    private static final int LAYOUT_ACVIP = 31;
    private static final int LAYOUT_ACWALLET = 34;
    private static final int LAYOUT_FGDISCOUNT = 36;
    private static final int LAYOUT_FGMAINNOTICE = 37;
    private static final int LAYOUT_FGMINE = 38;
    private static final int LAYOUT_FGNOTICE = 40;
    private static final int LAYOUT_FGREBATE = 41;
    private static final int LAYOUT_FGREBATETAB1 = 42;
    private static final int LAYOUT_FGREBATETAB2 = 43;
    private static final int LAYOUT_FGREBATETAB3 = 44;
    private static final int LAYOUT_FGSHARE = 45;
    private static final int LAYOUT_FGSHAREPROMOTE = 46;
    /**
     * First number above 50, so (51 - 1) / 50 = 1 sends this and every following constant to the
     * second helper. LAYOUT_FGSHAREPROMOTE just before it is 46, and (46 - 1) / 50 = 0 keeps it in
     * the first.
     */
    private static final int LAYOUT_ITEMDISCOUNT = 51;
    private static final int LAYOUT_ITEMDISCOUNTDETAIL = 52;
    private static final int LAYOUT_ITEMNOTICE = 56;
    private static final int LAYOUT_ITEMWALLET = 58;
    private static final int LAYOUT_LAYOUTAGENTFUN = 60;
    private static final int LAYOUT_LAYOUTMINEBAR = 66;
    private static final int LAYOUT_LAYOUTNEWAGENTFUN = 68;
    private static final int LAYOUT_LAYOUTNEWAGENTFUN1 = 69;
    private static final int LAYOUT_LAYOUTNEWAGENTSTATISTICS = 70;
    private static final int LAYOUT_LAYOUTNEWITEMAGENT = 72;
    private static final int LAYOUT_LAYOUTREBATEITEM = 73;
    private static final int LAYOUT_LAYOUTVIPITEM = 74;
    /**
     * Maps an R.layout resource id to one of the internal numbers above. The argument 74 is only
     * an initial capacity, and 44 pairs are put. A resource id that was never put reads back as 0
     * from SparseIntArray.get, which is why the callers treat any value not above 0 as a layout
     * outside this mapper.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);
    static {
        // Each put pairs one resource with its constant. A layout that has a constant and a helper
        // case but no put here would never reach its case, because the lookup would return 0 for
        // it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_agent, LAYOUT_ACAGENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_agent_explain, LAYOUT_ACAGENTEXPLAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_apply_agent, LAYOUT_ACAPPLYAGENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_bank_add, LAYOUT_ACBANKADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_bank_list, LAYOUT_ACBANKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_discount_detail, LAYOUT_ACDISCOUNTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_feed_back, LAYOUT_ACFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_feed_back_detail, LAYOUT_ACFEEDBACKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_feed_back_list, LAYOUT_ACFEEDBACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_feed_back_success, LAYOUT_ACFEEDBACKSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_helper_center, LAYOUT_ACHELPERCENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_info, LAYOUT_ACINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_new_agent, LAYOUT_ACNEWAGENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_notice, LAYOUT_ACNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_notice_detail, LAYOUT_ACNOTICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_play, LAYOUT_ACPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_promote_details, LAYOUT_ACPROMOTEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_promote_discounts, LAYOUT_ACPROMOTEDISCOUNTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_share_qr, LAYOUT_ACSHAREQR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_update_pwd, LAYOUT_ACUPDATEPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_vip, LAYOUT_ACVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_wallet, LAYOUT_ACWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_discount, LAYOUT_FGDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_main_notice, LAYOUT_FGMAINNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_mine, LAYOUT_FGMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_notice, LAYOUT_FGNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_rebate, LAYOUT_FGREBATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_rebate_tab1, LAYOUT_FGREBATETAB1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_rebate_tab2, LAYOUT_FGREBATETAB2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_rebate_tab3, LAYOUT_FGREBATETAB3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_share, LAYOUT_FGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_share_promote, LAYOUT_FGSHAREPROMOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount, LAYOUT_ITEMDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discount_detail, LAYOUT_ITEMDISCOUNTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice, LAYOUT_ITEMNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_agent_fun, LAYOUT_LAYOUTAGENTFUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine_bar, LAYOUT_LAYOUTMINEBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_agent_fun, LAYOUT_LAYOUTNEWAGENTFUN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_agent_fun1, LAYOUT_LAYOUTNEWAGENTFUN1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_agent_statistics, LAYOUT_LAYOUTNEWAGENTSTATISTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_item_agent, LAYOUT_LAYOUTNEWITEMAGENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rebate_item, LAYOUT_LAYOUTREBATEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_vip_item, LAYOUT_LAYOUTVIPITEM);
    }
    /**
     * Single-view path: resource id to internal number, internal number to helper, helper to
     * binding. Returns null for layouts outside this mapper, and throws for a known layout whose
     * root tag is missing or does not match.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids give 0 here, skip the whole block and end in the null return at the bottom.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts. A known layout whose root has no tag counts
            // as an error rather than a miss, so it throws instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids start at 1 and are split into groups of 50, one helper method per group.
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Example: fg_mine maps to 38, and (38 - 1) / 50 = 0, so case 0 runs. layout_vip_item
            // maps to 74, and (74 - 1) / 50 = 1, so case 1 runs. A number above 100 would give
            // index 2, match no case and fall through to null.
            switch(methodIndex) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for resource ids missing from the lookup and for an index without a case.
        return null;
    }

    /**
     * Multi-view path. It validates the same way as the single-view method but never builds a
     * binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array is answered with null before any lookup, so views[0] below is
        // never read out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; the remaining views are not inspected.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No layout of this module takes several views.
        return null;
    }

    /**
     * Resolves a root tag string back to its R.layout id, or 0 when the tag belongs to no layout
     * of this mapper.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also miss and give 0, so this check only skips the lookup; the
        // result is the same.
        if (tag == null) {
            return 0;
        }
        // Keyed by the full tag string, so "layout/fg_mine_0" gives R.layout.fg_mine. A tag with
        // any other prefix or suffix is not found.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only when it was found. A miss returns 0, the same value the
        // resource lookup uses for layouts outside this mapper.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Name of a binding variable id, read from InnerBrLookup.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids that were never put, so any id outside 0 to 5 gives
        // null. For example, 4 gives "toolbarViewModel".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists other mappers next to this one: one from the androidx base adapters, one from
     * com.chad.library, and two from other com.jalromex packages.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding four new mapper instances; the capacity of 4 matches
        // the four adds. The list keeps the order of the adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.jalromex.module_base.DataBinderMapperImpl());
        result.add(new com.jalromex.widget.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for internal numbers 3 to 46. Each case accepts exactly one tag string.
     * Because equals is called on the literal, a tag that is not a String just compares unequal.
     * Any other tag throws IllegalArgumentException naming the layout and the tag received. The
     * tag is never null here because getDataBinder already threw for null.
     */
    private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        switch(internalId) {
            // Example: an ac_agent root tagged "layout/ac_agent_0" yields a new AcAgentBindingImpl
            // over that view. A view tagged for any other layout reaches the throw below instead.
            case  LAYOUT_ACAGENT: {
                if ("layout/ac_agent_0".equals(tag)) {
                    return new AcAgentBindingImpl(component, view);
                }
                // Throwing rather than returning null keeps a tag mismatch from being taken for a
                // layout outside this mapper.
                throw new IllegalArgumentException("The tag for ac_agent is invalid. Received: " + tag);
            }
            case  LAYOUT_ACAGENTEXPLAIN: {
                if ("layout/ac_agent_explain_0".equals(tag)) {
                    return new AcAgentExplainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_agent_explain is invalid. Received: " + tag);
            }
            case  LAYOUT_ACAPPLYAGENT: {
                if ("layout/ac_apply_agent_0".equals(tag)) {
                    return new AcApplyAgentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_apply_agent is invalid. Received: " + tag);
            }
            case  LAYOUT_ACBANKADD: {
                if ("layout/ac_bank_add_0".equals(tag)) {
                    return new AcBankAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_bank_add is invalid. Received: " + tag);
            }
            case  LAYOUT_ACBANKLIST: {
                if ("layout/ac_bank_list_0".equals(tag)) {
                    return new AcBankListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_bank_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACDISCOUNTDETAIL: {
                if ("layout/ac_discount_detail_0".equals(tag)) {
                    return new AcDiscountDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_discount_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFEEDBACK: {
                if ("layout/ac_feed_back_0".equals(tag)) {
                    return new AcFeedBackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_feed_back is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFEEDBACKDETAIL: {
                if ("layout/ac_feed_back_detail_0".equals(tag)) {
                    return new AcFeedBackDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_feed_back_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFEEDBACKLIST: {
                if ("layout/ac_feed_back_list_0".equals(tag)) {
                    return new AcFeedBackListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_feed_back_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACFEEDBACKSUCCESS: {
                if ("layout/ac_feed_back_success_0".equals(tag)) {
                    return new AcFeedBackSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_feed_back_success is invalid. Received: " + tag);
            }
            case  LAYOUT_ACHELPERCENTER: {
                if ("layout/ac_helper_center_0".equals(tag)) {
                    return new AcHelperCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_helper_center is invalid. Received: " + tag);
            }
            case  LAYOUT_ACINFO: {
                if ("layout/ac_info_0".equals(tag)) {
                    return new AcInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ACNEWAGENT: {
                if ("layout/ac_new_agent_0".equals(tag)) {
                    return new AcNewAgentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_new_agent is invalid. Received: " + tag);
            }
            case  LAYOUT_ACNOTICE: {
                if ("layout/ac_notice_0".equals(tag)) {
                    return new AcNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_ACNOTICEDETAIL: {
                if ("layout/ac_notice_detail_0".equals(tag)) {
                    return new AcNoticeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_notice_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPLAY: {
                if ("layout/ac_play_0".equals(tag)) {
                    return new AcPlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_play is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPROMOTEDETAILS: {
                if ("layout/ac_promote_details_0".equals(tag)) {
                    return new AcPromoteDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_promote_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACPROMOTEDISCOUNTS: {
                if ("layout/ac_promote_discounts_0".equals(tag)) {
                    return new AcPromoteDiscountsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_promote_discounts is invalid. Received: " + tag);
            }
            case  LAYOUT_ACSHAREQR: {
                if ("layout/ac_share_qr_0".equals(tag)) {
                    return new AcShareQrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_share_qr is invalid. Received: " + tag);
            }
            case  LAYOUT_ACUPDATEPWD: {
                if ("layout/ac_update_pwd_0".equals(tag)) {
                    return new AcUpdatePwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_update_pwd is invalid. Received: " + tag);
            }
            case  LAYOUT_ACVIP: {
                if ("layout/ac_vip_0".equals(tag)) {
                    return new AcVipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_ACWALLET: {
                if ("layout/ac_wallet_0".equals(tag)) {
                    return new AcWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ac_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_FGDISCOUNT: {
                if ("layout/fg_discount_0".equals(tag)) {
                    return new FgDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_discount is invalid. Received: " + tag);
            }
            case  LAYOUT_FGMAINNOTICE: {
                if ("layout/fg_main_notice_0".equals(tag)) {
                    return new FgMainNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_main_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_FGMINE: {
                if ("layout/fg_mine_0".equals(tag)) {
                    return new FgMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_mine is invalid. Received: " + tag);
            }
            case  LAYOUT_FGNOTICE: {
                if ("layout/fg_notice_0".equals(tag)) {
                    return new FgNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_FGREBATE: {
                if ("layout/fg_rebate_0".equals(tag)) {
                    return new FgRebateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_rebate is invalid. Received: " + tag);
            }
            case  LAYOUT_FGREBATETAB1: {
                if ("layout/fg_rebate_tab1_0".equals(tag)) {
                    return new FgRebateTab1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_rebate_tab1 is invalid. Received: " + tag);
            }
            case  LAYOUT_FGREBATETAB2: {
                if ("layout/fg_rebate_tab2_0".equals(tag)) {
                    return new FgRebateTab2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_rebate_tab2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FGREBATETAB3: {
                if ("layout/fg_rebate_tab3_0".equals(tag)) {
                    return new FgRebateTab3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_rebate_tab3 is invalid. Received: " + tag);
            }
            case  LAYOUT_FGSHARE: {
                if ("layout/fg_share_0".equals(tag)) {
                    return new FgShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_share is invalid. Received: " + tag);
            }
            // Highest number in the first group is 46. Numbers 47 to 50 would still route to this
            // method, so their cases would belong here and not in the next helper.
            case  LAYOUT_FGSHAREPROMOTE: {
                if ("layout/fg_share_promote_0".equals(tag)) {
                    return new FgSharePromoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fg_share_promote is invalid. Received: " + tag);
            }
        }
        // Returned for a number without a case in this method.
        return null;
    }

    /**
     * Second group, numbers 51 to 74 as used here, with the same pattern: one accepted tag per
     * layout, a throw for any other tag, and null when the number has no case.
     */
    private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
        switch(internalId) {
            // Example: item_discount resolves to 51 in the lookup table, and (51 - 1) / 50 = 1
            // routes it here. A matching tag "layout/item_discount_0" returns a new
            // ItemDiscountBindingImpl.
            case  LAYOUT_ITEMDISCOUNT: {
                if ("layout/item_discount_0".equals(tag)) {
                    return new ItemDiscountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDISCOUNTDETAIL: {
                if ("layout/item_discount_detail_0".equals(tag)) {
                    return new ItemDiscountDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_discount_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNOTICE: {
                if ("layout/item_notice_0".equals(tag)) {
                    return new ItemNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWALLET: {
                if ("layout/item_wallet_0".equals(tag)) {
                    return new ItemWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTAGENTFUN: {
                if ("layout/layout_agent_fun_0".equals(tag)) {
                    return new LayoutAgentFunBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_agent_fun is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTMINEBAR: {
                if ("layout/layout_mine_bar_0".equals(tag)) {
                    return new LayoutMineBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_mine_bar is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNEWAGENTFUN: {
                if ("layout/layout_new_agent_fun_0".equals(tag)) {
                    return new LayoutNewAgentFunBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_agent_fun is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNEWAGENTFUN1: {
                if ("layout/layout_new_agent_fun1_0".equals(tag)) {
                    return new LayoutNewAgentFun1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_agent_fun1 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNEWAGENTSTATISTICS: {
                if ("layout/layout_new_agent_statistics_0".equals(tag)) {
                    return new LayoutNewAgentStatisticsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_agent_statistics is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNEWITEMAGENT: {
                if ("layout/layout_new_item_agent_0".equals(tag)) {
                    return new LayoutNewItemAgentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_item_agent is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTREBATEITEM: {
                if ("layout/layout_rebate_item_0".equals(tag)) {
                    return new LayoutRebateItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_rebate_item is invalid. Received: " + tag);
            }
            // 74 is the highest number in use. A layout numbered above 100 would need a third
            // helper and a case 2 in getDataBinder.
            case  LAYOUT_LAYOUTVIPITEM: {
                if ("layout/layout_vip_item_0".equals(tag)) {
                    return new LayoutVipItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_vip_item is invalid. Received: " + tag);
            }
        }
        // Returned for a number without a case in this method.
        return null;
    }

    /**
     * Maps binding variable ids to their names for convertBrIdToString, with six entries for ids 0
     * to 5 in alphabetical order of name. As a nested class, it fills its table on first use of
     * sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
            sKeys.put(2, "eventHandlers");
            sKeys.put(3, "item");
            sKeys.put(4, "toolbarViewModel");
            // The highest id is 5, so the initial capacity of 6 holds every key.
            sKeys.put(5, "viewModel");
        }
    }

    /**
     * Reverse table for getLayoutId, from tag string to R.layout id, covering the same 44 layouts
     * as INTERNAL_LAYOUT_ID_LOOKUP. Like InnerBrLookup, it is loaded on first access rather than
     * with the outer class.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

        static {
            // Each key is the exact string the matching helper case compares against, so a tag
            // that getLayoutId resolves is one that getDataBinder accepts for that resource.
            // Editing a key on only one side makes the two methods disagree.
            sKeys.put("layout/ac_agent_0", R.layout.ac_agent);
            sKeys.put("layout/ac_agent_explain_0", R.layout.ac_agent_explain);
            sKeys.put("layout/ac_apply_agent_0", R.layout.ac_apply_agent);
            sKeys.put("layout/ac_bank_add_0", R.layout.ac_bank_add);
            sKeys.put("layout/ac_bank_list_0", R.layout.ac_bank_list);
            sKeys.put("layout/ac_discount_detail_0", R.layout.ac_discount_detail);
            sKeys.put("layout/ac_feed_back_0", R.layout.ac_feed_back);
            sKeys.put("layout/ac_feed_back_detail_0", R.layout.ac_feed_back_detail);
            sKeys.put("layout/ac_feed_back_list_0", R.layout.ac_feed_back_list);
            sKeys.put("layout/ac_feed_back_success_0", R.layout.ac_feed_back_success);
            sKeys.put("layout/ac_helper_center_0", R.layout.ac_helper_center);
            sKeys.put("layout/ac_info_0", R.layout.ac_info);
            sKeys.put("layout/ac_new_agent_0", R.layout.ac_new_agent);
            sKeys.put("layout/ac_notice_0", R.layout.ac_notice);
            sKeys.put("layout/ac_notice_detail_0", R.layout.ac_notice_detail);
            sKeys.put("layout/ac_play_0", R.layout.ac_play);
            sKeys.put("layout/ac_promote_details_0", R.layout.ac_promote_details);
            sKeys.put("layout/ac_promote_discounts_0", R.layout.ac_promote_discounts);
            sKeys.put("layout/ac_share_qr_0", R.layout.ac_share_qr);
            sKeys.put("layout/ac_update_pwd_0", R.layout.ac_update_pwd);
            sKeys.put("layout/ac_vip_0", R.layout.ac_vip);
            sKeys.put("layout/ac_wallet_0", R.layout.ac_wallet);
            sKeys.put("layout/fg_discount_0", R.layout.fg_discount);
            sKeys.put("layout/fg_main_notice_0", R.layout.fg_main_notice);
            sKeys.put("layout/fg_mine_0", R.layout.fg_mine);
            sKeys.put("layout/fg_notice_0", R.layout.fg_notice);
            sKeys.put("layout/fg_rebate_0", R.layout.fg_rebate);
            sKeys.put("layout/fg_rebate_tab1_0", R.layout.fg_rebate_tab1);
            sKeys.put("layout/fg_rebate_tab2_0", R.layout.fg_rebate_tab2);
            sKeys.put("layout/fg_rebate_tab3_0", R.layout.fg_rebate_tab3);
            sKeys.put("layout/fg_share_0", R.layout.fg_share);
            sKeys.put("layout/fg_share_promote_0", R.layout.fg_share_promote);
            sKeys.put("layout/item_discount_0", R.layout.item_discount);
            sKeys.put("layout/item_discount_detail_0", R.layout.item_discount_detail);
            sKeys.put("layout/item_notice_0", R.layout.item_notice);
            sKeys.put("layout/item_wallet_0", R.layout.item_wallet);
            sKeys.put("layout/layout_agent_fun_0", R.layout.layout_agent_fun);
            sKeys.put("layout/layout_mine_bar_0", R.layout.layout_mine_bar);
            sKeys.put("layout/layout_new_agent_fun_0", R.layout.layout_new_agent_fun);
            sKeys.put("layout/layout_new_agent_fun1_0", R.layout.layout_new_agent_fun1);
            sKeys.put("layout/layout_new_agent_statistics_0", R.layout.layout_new_agent_statistics);
            sKeys.put("layout/layout_new_item_agent_0", R.layout.layout_new_item_agent);
            sKeys.put("layout/layout_rebate_item_0", R.layout.layout_rebate_item);
            // Last of the 44 entries, matching the last put into INTERNAL_LAYOUT_ID_LOOKUP and the
            // last case of the second helper.
            sKeys.put("layout/layout_vip_item_0", R.layout.layout_vip_item);
        }
    }
}
