/*
 * Wraps an Android Dialog whose layout, cancel behaviour, gravity, animation and width come from
 * overridable hooks. Both constructors run initDialog, which reads each hook once, so subclasses
 * shape the dialog by overriding hooks; show and dismiss forward to the wrapped Dialog.
 */
package com.jalromex.module_base.base_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.jalromex.module_base.base_util.ScreenUtils;

public abstract class BaseDialog {

    protected Dialog mDialog;

    protected Context mContext;

    /**
     * Backing value for the default getMarginLeftRight; nothing here reassigns it, so the base
     * margin is 0 unless a subclass overrides the hook.
     */
    private int mMargin = 0;

    public BaseDialog(Context context) {
        initDialog(context, 0);
    }

    public BaseDialog(Context context, int dialogStyleResId) {
        initDialog(context, dialogStyleResId);
    }

    /**
     * The hooks are called from the constructor, before subclass field initializers and
     * constructor bodies run, so overrides must not depend on subclass instance fields.
     */
    private void initDialog(final Context context, int dialogStyleResId) {
        mContext = context;
        mDialog = new Dialog(context, dialogStyleResId);
        mDialog.setCanceledOnTouchOutside(isTouchCancel());
        mDialog.setCancelable(isCancel());
        mDialog.setContentView(getLayoutId());

        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(getGravity());
        window.setWindowAnimations(getWindowAnimations());

        Rect viewRect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(viewRect);

        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        // The margin is taken off the width once in total, not per side: a 1080 px screen with a
        // 108 px margin gives 972 px, which the default horizontal centering leaves as 54 px each
        // side.
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) - getMarginLeftRight();
        window.setAttributes(layoutParams);
    }

    /**
     * 设置dialog layout布局
     *
     * @return layout布局
     */
    public abstract int getLayoutId();

    /**
     * 是否点击外部关闭dialog 默认false
     *
     * @return true或者false
     */
    public boolean isTouchCancel() {
        return false;
    }

    /**
     * 是否点击回退按钮取消dialog 默认true
     *
     * @return true或者false
     */
    public boolean isCancel() {
        return true;
    }

    /**
     * Dialog展示位置 默认水平居中
     *
     * @return 默认水平居中
     */
    public int getGravity() {
        return Gravity.CENTER_HORIZONTAL;
    }

    /**
     * Dialog显示动画 默认为空
     *
     * @return 默认为空
     */
    public int getWindowAnimations() {
        return 0;
    }

    /**
     * 左右边距 默认为0
     */
    public int getMarginLeftRight() {
        return mMargin;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

}
