/*
 * Shows a dialog with a title, a message and one or two buttons on top of BaseDialog. Builder
 * collects text, mode and click callbacks, and build hands the builder to the constructor. The
 * constructor copies those values into fields and only then calls initView to bind them to the
 * dialog_common views. In single-confirm mode the left button is hidden and the right button
 * closes the dialog.
 */
package com.jalromex.module_base.base_dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalromex.module_base.R;
import com.jalromex.module_base.base_util.SizeUtils;

public class CommonDialog extends BaseDialog {

    private TextView mCancel, mConfirm;

    private TextView mTitle, mContent;


    private String title, content, rightBtnTxt, leftBtnTxt;

    private boolean isConfirm;

    private OnDialogClickListener leftBtnListener, rightBtnListener;

    public CommonDialog(Builder builder) {
        super(builder.context);
        title = builder.title;
        content = builder.content;
        rightBtnTxt = builder.rightBtnTxt;
        leftBtnTxt = builder.leftBtnTxt;
        isConfirm = builder.isConfirm;
        leftBtnListener = builder.leftBtnListener;
        rightBtnListener = builder.rightBtnListener;
        // initView must run after the fields above are copied, because it reads them; BaseDialog
        // has already set the content view by this point.
        initView();
    }

    /**
     * The four lookups are used without null checks, so dialog_common must contain tv_cancel,
     * tv_confirm, tv_title and tv_content.
     */
    public void initView() {

        mCancel = mDialog.findViewById(R.id.tv_cancel);
        mConfirm = mDialog.findViewById(R.id.tv_confirm);
        mTitle = mDialog.findViewById(R.id.tv_title);
        mContent = mDialog.findViewById(R.id.tv_content);

        mTitle.setText(title);
        mContent.setText(content);
        // A null button text keeps the text the layout defines.
        if (leftBtnTxt != null) mCancel.setText(leftBtnTxt);
        if (rightBtnTxt != null) mConfirm.setText(rightBtnTxt);

        mCancel.setVisibility(isConfirm ? View.GONE : View.VISIBLE);
        // The left button dismisses first and then calls its listener, so the listener runs with
        // the dialog already closed.
        mCancel.setOnClickListener(view -> {
            dismiss();
            if (leftBtnListener != null) leftBtnListener.onDialogClick();
        });

        mConfirm.setOnClickListener(view -> {
            // In two-button mode the right button leaves the dialog open, so its listener must
            // call dismiss if the dialog should close.
            if (isConfirm) dismiss();
            if (rightBtnListener != null) rightBtnListener.onDialogClick();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    public int getMarginLeftRight() {
        return SizeUtils.dp2px(36);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String content;
        private String rightBtnTxt;
        private String leftBtnTxt;

        private boolean isConfirm = false;

        private OnDialogClickListener leftBtnListener;
        private OnDialogClickListener rightBtnListener;

        public Builder setLeftBtnListener(OnDialogClickListener leftBtnListener) {
            this.leftBtnListener = leftBtnListener;
            return this;
        }

        public Builder setRightBtnListener(OnDialogClickListener rightBtnListener) {
            this.rightBtnListener = rightBtnListener;
            return this;
        }

        public Builder isSingleConfirm(boolean isConfirm) {
            this.isConfirm = isConfirm;
            return this;
        }


        public Builder setLeftBtnTxt(String leftBtnTxt) {
            this.leftBtnTxt = leftBtnTxt;
            return this;
        }

        public Builder setRightBtnTxt(String rightBtnTxt) {
            this.rightBtnTxt = rightBtnTxt;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * setContext must be called first, because the constructor hands builder.context straight
         * to BaseDialog.
         */
        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog(this);
            return dialog;
        }
    }

    public interface OnDialogClickListener {
        void onDialogClick();
    }

}
