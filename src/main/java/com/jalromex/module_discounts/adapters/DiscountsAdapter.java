/*
 * Binds each discount record to a list row: its image, title, date range and details text, plus a
 * bottom action area. The label, icon and background of that area depend on the record's type id,
 * state, issue mode and apply statuses. A tap on the details button opens the detail screen
 * through the CheckLogin-annotated method. A tap on the action area is handed back to the owning
 * fragment together with the row position. The share area opens a share dialog with a link built
 * from the record id.
 */
package com.jalromex.module_discounts.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.library_aop.checklogin.annotation.CheckLogin;
import com.jalromex.module_base.base_api.res_data.DiscountsRes;
import com.jalromex.module_base.base_dialog.ShareDialog;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_discounts.R;
import com.jalromex.module_discounts.details.DiscountsDetailsAc;
import com.jalromex.module_discounts.discounts.SubDiscountsFg;

import java.util.List;

public class DiscountsAdapter extends BaseQuickAdapter<DiscountsRes, BaseViewHolder> {

    /**
     * The owning fragment, which receives taps on the action area.
     */
    private SubDiscountsFg fg;

    public DiscountsAdapter(SubDiscountsFg fg, List<DiscountsRes> data) {
        super(R.layout.rv_item_discounts, data);
        this.fg = fg;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountsRes item) {
        ImageView discountsIV = helper.findView(R.id.iv_discount);
        TextView titleTV = helper.findView(R.id.tv_title);
        TextView dateTV = helper.findView(R.id.tv_date);
        TextView contentTV = helper.findView(R.id.tv_content);
        Button detail = helper.findView(R.id.btn_details);
        TextView bottomTV = helper.findView(R.id.tv_state);
        ImageView bottomIV = helper.findView(R.id.iv_state_icon);
        LinearLayout optionLL = helper.findView(R.id.ll_option);
        LinearLayout shareLL = helper.findView(R.id.ll_share);
        GlideUtil.getInstance().loadImage(discountsIV, item.getImg());
        titleTV.setText(item.getTitle());
        // In both times every hyphen is replaced by a slash, and the two results are joined with a
        // hyphen. A null start or end time throws here.
        dateTV.setText(item.getStart_time().replace("-", "/") + "-" + item.getEnd_time().replace("-", "/"));
        contentTV.setText(item.getDetails());
        // These defaults are reset on every bind because rows are recycled. The apply branch below
        // can hide the icon and grey the background, and without this reset a reused row would
        // keep that look.
        bottomIV.setImageResource(R.mipmap.pass_icon);
        bottomIV.setVisibility(View.VISIBLE);
        optionLL.setBackgroundResource(R.drawable.shape_solid_b030ab_to_5767fd_5r);
        bottomTV.setTextColor(getContext().getResources().getColor(R.color.white));
        // Branches are tested in order, so type id 7 wins over any state. With
        // recharge_apply_status 0 or below the row shows Apply Now, and with 1 or more it shows
        // Applied successfully.
        if (item.getType_id() == 7 && item.getRecharge_apply_status() < 1) {
            showBottomText(getContext().getString(R.string.Apply_Now), R.mipmap.pass_icon, bottomTV, bottomIV);
        } else if (item.getType_id() == 7 && item.getRecharge_apply_status() > 0) {
            showBottomText(getContext().getString(R.string.Applied_successfully), R.mipmap.pass_icon, bottomTV, bottomIV);
        } else if ("contact".equals(item.getState()) && item.getType_id() == 4) {
            showBottomText(getContext().getString(R.string.discount_cs), R.mipmap.cs_icon, bottomTV, bottomIV);
        } else if ("apply".equals(item.getState())) {
            showBottomText(getApplyText(item.getApply_status()), R.mipmap.pass_icon, bottomTV, bottomIV);
            // Apply status 0 hides the icon and switches to the grey background.
            if (item.getApply_status() == 0) {
                bottomIV.setVisibility(View.GONE);
                optionLL.setBackgroundResource(R.drawable.shape_solid_bbc0d0_5r);
                bottomTV.setTextColor(getContext().getResources().getColor(R.color.white));
            }
        } else if ("manual".equals(item.getState()) || "manual".equals(item.getIssue_mode())) {
            showBottomText(getContext().getString(R.string.Claim_via_inbox), R.mipmap.pass_icon, bottomTV, bottomIV);
        } else {
            showBottomText(getContext().getString(R.string.No_application_required), R.mipmap.pass_icon, bottomTV, bottomIV);
        }

        detail.setOnClickListener(v -> detail(item));
        // The position is looked up from the item when the tap happens, not when the row is bound,
        // so it follows later inserts or removals.
        optionLL.setOnClickListener(v -> fg.action(item, getItemPosition(item)));
        // The shared link carries the record id as its query parameter.
        shareLL.setOnClickListener(v -> new ShareDialog(getContext(), "https://www.promo-portal.example/pages/discount/details?id=" + item.getId()).show());
    }

    /**
     * Status 0, 1 and 2 each get their own string. Any other value, negatives included, gets Apply
     * for bonus.
     */
    private String getApplyText(int status) {
        if (status == 0) return getContext().getString(R.string.Unable_promotion);
        if (status == 1) return getContext().getString(R.string.Received);
        if (status == 2) return getContext().getString(R.string.Application_pending_approval);
        else return getContext().getString(R.string.Apply_for_bonus);
    }

    private void showBottomText(String text, int icon, TextView textView, ImageView imageView) {
        imageView.setImageResource(icon);
        textView.setText(text);
    }

    /**
     * The context is cast to Activity, so this throws ClassCastException if the adapter's context
     * is not an Activity.
     */
    @CheckLogin
    private void detail(DiscountsRes item) {
        DiscountsDetailsAc.launch((Activity) getContext(), item);
    }

}
