/*
 * Shows a list of home notices as swipeable ViewPager pages with a row of dots below. The
 * constructor stores the notices and builds everything at once through initView, which inflates
 * one page and adds one dot per notice, so page i and dot i always line up. A notice with text
 * shows its content and date; one with null or empty content shows its image instead.
 * setIndicatorByIndex highlights the current dot and shows the title and divider only while a text
 * page is selected.
 */
package com.jalromex.module_home.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalromex.module_base.base_adapter.MyViewAdapter;
import com.jalromex.module_base.base_api.res_data.HomeNoticeRes;
import com.jalromex.module_base.base_dialog.BaseDialog;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_base.base_util.SizeUtils;
import com.jalromex.module_home.R;

import java.util.ArrayList;
import java.util.List;

public class NoticeDialog extends BaseDialog {

    private ViewPager mViewPager;
    private LinearLayout mIndicator;
    private View mLine;
    private View mTitle;
    /**
     * Must be non-null; it is read both while building pages and on every page change.
     */
    private List<HomeNoticeRes> noticeRes;

    private List<View> mPageViews = new ArrayList<>();
    private List<View> indicatorViews = new ArrayList<>();

    /**
     * initView runs right after super, so the base constructor must already have created mDialog
     * with the notice layout.
     */
    public NoticeDialog(Context context, List<HomeNoticeRes> noticeRes) {
        super(context, 0);
        this.noticeRes = noticeRes;
        initView();
    }

    public void initView() {
        mViewPager = mDialog.findViewById(R.id.viewPager);
        mIndicator = mDialog.findViewById(R.id.ll_indicator);
        mLine = mDialog.findViewById(R.id.v_line);
        mTitle = mDialog.findViewById(R.id.tv_title);
        mDialog.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());

        for (HomeNoticeRes res : noticeRes) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_notice, null);
            TextView tvContent = view.findViewById(R.id.tv_content);
            TextView tvDate = view.findViewById(R.id.tv_date);
            ImageView ivBanner = view.findViewById(R.id.iv_banner);
            FrameLayout flImg = view.findViewById(R.id.fl_img);

            boolean isContent = true;
            // Only the literal "<br/>" tag is stripped and nothing replaces it, so "A<br/>B"
            // becomes "AB".
            if (res.getContent() != null && !"".equals(res.getContent())) {
                tvContent.setText(res.getContent().replace("<br/>", ""));
            } else {
                isContent = false;
                GlideUtil.getInstance().loadLongImage(ivBanner, res.getImgs(), R.drawable.placeholder);
            }
            tvContent.setVisibility(isContent ? View.VISIBLE : View.GONE);
            tvDate.setVisibility(isContent ? View.VISIBLE : View.GONE);
            flImg.setVisibility(isContent ? View.GONE : View.VISIBLE);
            // The date is set even for image pages, where it stays hidden.
            tvDate.setText(res.getCreated());
            mPageViews.add(view);
            // 添加下方指示器
            addIndicator();
        }
        MyViewAdapter adapter = new MyViewAdapter(mPageViews);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndicatorByIndex(position, noticeRes);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The initial page gets no selection callback, so the first dot and title state are set by
        // hand; with no notices, the size check in setIndicatorByIndex turns this into a no-op.
        setIndicatorByIndex(0, noticeRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_notice;
    }

    @Override
    public int getMarginLeftRight() {
        return SizeUtils.dp2px(24);
    }

    // 添加下方指示器
    private void addIndicator() {
        View view = new View(mContext);
        // Each dot is 8dp square with 4dp on each side, so neighbouring dots sit 8dp apart.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(8), SizeUtils.dp2px(8));
        layoutParams.leftMargin = SizeUtils.dp2px(4);
        layoutParams.rightMargin = SizeUtils.dp2px(4);
        view.setBackgroundResource(R.drawable.shape_circle_d8d8d8);
        view.setLayoutParams(layoutParams);
        // view添加到容器
        mIndicator.addView(view);
        // 指示器集合添加指示器
        indicatorViews.add(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 根据postion设置对应指示器
     *
     * @param position
     */
    private void setIndicatorByIndex(int position, List<HomeNoticeRes> noticeRes) {
        if (position >= indicatorViews.size()) {
            return;
        }
        for (View indicatorView : indicatorViews) {
            indicatorView.setBackgroundResource(R.drawable.shape_circle_d8d8d8);
        }
        if (noticeRes.get(position).getContent() != null && !"".equals(noticeRes.get(position).getContent())) {
            mLine.setVisibility(View.VISIBLE);
            mTitle.setVisibility(View.VISIBLE);
        } else {
            mLine.setVisibility(View.GONE);
            mTitle.setVisibility(View.GONE);
        }
        indicatorViews.get(position).setBackgroundResource(R.drawable.shape_circle_7f4fe8);
    }

}
