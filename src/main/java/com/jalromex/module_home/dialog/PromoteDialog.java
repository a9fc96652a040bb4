/*
 * Shows one promotion either as a clickable image or as a text card with title, description and
 * confirm button, chosen once in initView by whether an image value is present. Tapping the image
 * or the button goes through jump, which opens a screen based on the promotion type and then
 * closes the dialog.
 */
package com.jalromex.module_home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalromex.module_base.base_api.res_data.PromotionNotice;
import com.jalromex.module_base.base_dialog.BaseDialog;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.SizeUtils;
import com.jalromex.module_home.R;

public class PromoteDialog extends BaseDialog {
    private PromotionNotice res;
    private FrameLayout flImgContainer;
    private ImageView mBanner;
    private ImageView mClose;
    private TextView tv_ok;
    private TextView tv_content;
    private View mLine;
    private TextView mTitle;

    /**
     * initView runs straight after super, so mDialog must already exist when the base constructor
     * returns.
     */
    public PromoteDialog(Context context, PromotionNotice res) {
        super(context, 0);
        this.res = res;
        initView();
    }

    public void initView() {
        mLine = mDialog.findViewById(R.id.v_line);
        mTitle = mDialog.findViewById(R.id.tv_title);
        mClose = mDialog.findViewById(R.id.iv_close);
        mBanner = mDialog.findViewById(R.id.iv_banner);
        flImgContainer = mDialog.findViewById(R.id.fl_img);
        tv_content = mDialog.findViewById(R.id.tv_content);
        tv_ok = mDialog.findViewById(R.id.tv_ok);
        boolean isContent = true;
        // A non-empty image wins even if text is also present; text mode needs getDesc to be
        // non-null, or replace throws a NullPointerException.
        if (res.getImg() != null && !"".equals(res.getImg())) {
            isContent = false;
            GlideUtil.getInstance().loadLongImage(mBanner, res.getImg(), com.jalromex.widget.R.drawable.placeholder);
        } else {
            mTitle.setText(res.getName());
            tv_content.setText(res.getDesc().replace("<br/>", ""));
        }
        tv_ok.setVisibility(isContent ? View.VISIBLE : View.GONE);
        mLine.setVisibility(isContent ? View.VISIBLE : View.GONE);
        mTitle.setVisibility(isContent ? View.VISIBLE : View.GONE);
        tv_content.setVisibility(isContent ? View.VISIBLE : View.GONE);
        // Exactly one mode is visible: the image container in image mode, the four text-mode views
        // otherwise.
        flImgContainer.setVisibility(isContent ? View.GONE : View.VISIBLE);
        mClose.setOnClickListener(view -> dismiss());
        mBanner.setOnClickListener(view -> jump());
        tv_ok.setOnClickListener(view -> jump());
    }

    /**
     * Types other than the two known ones open nothing but still dismiss the dialog.
     */
    private void jump(){
        if ("user_promotion".equals(res.getType())) {
            RouterUtil.launchPromote();
        } else if ("be_pushed".equals(res.getType())) {
            RouterUtil.launchRegister();
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_promote;
    }

    @Override
    public int getMarginLeftRight() {
        return SizeUtils.dp2px(24);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
