/*
 * Shows the promotion tab: a banner carousel, a rule card, the user's referral code, link and
 * share text, and report totals, all taken from PromoteViewModel. initViews attaches the layout's
 * event handlers, registers observers on the banner and rule LiveData, then calls initData, which
 * starts five requests. The same five requests run again each time the fragment is un-hidden.
 * Banner data is copied into bannerResList before the carousel adapter is rebuilt from it. Tapping
 * a banner of type "no_bind" opens a dialog whose entered code is sent to the view model's
 * directBind.
 */
package com.jalromex.module_mine.agent.tab1;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.MZScaleInTransformer;
import com.jalromex.library_aop.checklogin.annotation.CheckLogin;
import com.jalromex.module_base.base_api.res_data.BannerRes;
import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_base.base_util.ClipboardUtils;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.FgSharePromoteBinding;
import com.jalromex.module_mine.dialog.BindRefDialog;
import com.jalromex.module_mine.promote.PromoteDetailAc;

import java.util.ArrayList;
import java.util.List;

public class PromoteFg extends BaseMvvmFg<FgSharePromoteBinding, PromoteViewModel> {

    /**
     * Backing list for the carousel adapter; every banner update clears and refills it in place
     * instead of replacing it.
     */
    private List<BannerRes> bannerResList = new ArrayList<>();
    /**
     * Kept in a field so the dialog's own callback can dismiss it; each no_bind click replaces it
     * with a new dialog.
     */
    private BindRefDialog bindRefDialog;

    /**
     * Click targets that the layout reaches through its eventHandlers binding variable.
     */
    public class PromoteEvent extends EventHandlers {
        public void getReportPromote(int type) {
            // Re-requests the report for the chosen period type; initData uses type 1 on first
            // load.
            viewModel.getReportPromote(type);
        }

        public void copyCode() {
            // An empty view is skipped, so nothing blank is copied and no success toast appears;
            // the other two copy methods follow the same rule.
            if (binding.tvCode.getText().toString().isEmpty())
                return;
            ClipboardUtils.copyText(binding.tvCode.getText(), context);
            MyToast.makeText(context, context.getString(R.string.common_copy_successful)).show();
        }

        public void copyUrl() {
            if (binding.tvLink.getText().toString().isEmpty())
                return;
            ClipboardUtils.copyText(binding.tvLink.getText(), context);
            MyToast.makeText(context, context.getString(R.string.common_copy_successful)).show();
        }

        public void copyTxt() {
            if (binding.tvTxt.getText().toString().isEmpty())
                return;
            ClipboardUtils.copyText(binding.tvTxt.getText(), context);
            MyToast.makeText(context, context.getString(R.string.common_copy_successful)).show();
        }

        public void details() {
            // Passes the register count, top-up count and amount exactly as the text views show
            // them at the moment of the click.
            PromoteDetailAc.launch(context,binding.tvRegisterNumber.getText().toString(),
                    binding.tvTopupNumber.getText().toString(),binding.tvAmount.getText().toString());
        }

        public void illustrate() {
            RouterUtil.launchDiscountsPromote();
        }
    }

    @Override
    protected int initVariableId() {
        // Data-binding id of the layout variable named viewModel.
        return BR.viewModel;
    }

    @Override
    protected int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fg_share_promote;
    }

    /**
     * Builds a fresh instance with no arguments; all of its data comes from the requests in
     * initData.
     */
    public static Fragment getFragment(){
        PromoteFg fg = new PromoteFg();
        return fg;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only the change to visible triggers a refresh, and it refetches all five sources so the
        // tab is current after another tab was shown; hiding does nothing.
        if (!hidden) {
            initData();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.setEventHandlers(new PromoteEvent());
        initObserve();

        binding.tvDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvDetail.getPaint().setAntiAlias(true);
        initData();
    }

    private void initData() {
        viewModel.getBanner();
        viewModel.directNotice();
        viewModel.getReportPromote(1);
        viewModel.getMarkerLink();
        viewModel.getPromoteText();
    }

    private void initObserve() {
        // A null list means the request failed or returned no data, and the banner card is hidden
        // until a later list shows it again.
        viewModel.bannerLiveData.observe(this, data -> {
            if (data != null) {
                binding.cvBanner.setVisibility(View.VISIBLE);
                // Clearing before addAll replaces the old banners instead of appending to them;
                // for example, 3 old items followed by 2 new ones leave 2.
                bannerResList.clear();
                bannerResList.addAll(data);
                // Indicator, transformer and adapter are all set up from scratch on every update.
                initBanner();
            } else {
                binding.cvBanner.setVisibility(View.GONE);
            }
        });
        viewModel.ruleLiveData.observe(this, data -> {
            if (data != null) {
                // A null rule leaves the previous description and image in place.
                setRule(data);
            }
        });
    }

    private void setRule(BannerRes data) {
        binding.tvDes.setText(data.getDesc());
        GlideUtil.getInstance().loadImage(binding.ivBkgeRule, data.getImg(), R.drawable.placeholder);
    }

    private void initBanner() {
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setPageTransformer(new MZScaleInTransformer());
        binding.banner.setAdapter(new BannerImageAdapter<BannerRes>(bannerResList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerRes data,
                                   int position, int size) {
                GlideUtil.getInstance().loadImage(holder.imageView, data.getImg(), R.drawable.placeholder);
                // The lambda captures the bound item, so a tap acts on the banner at this
                // position.
                holder.imageView.setOnClickListener(v -> {
                    bannerClick(data);
                });
            }
        });
    }

    @CheckLogin
    private void bannerClick(BannerRes data) {
        //未绑定时弹出绑定邀请码对话框
        if ("no_bind".equals(data.getType())) {
            bindRefDialog = new BindRefDialog(getContext(), refCode -> {
                // The bind result is handled in the view model, which reloads the banners when the
                // server returns code 0.
                viewModel.directBind(refCode);
                bindRefDialog.dismiss();
            });
            bindRefDialog.show();
        }
    }

}
