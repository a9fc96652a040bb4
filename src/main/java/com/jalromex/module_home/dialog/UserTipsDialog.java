/*
 * Shows a tip dialog whose title, body and confirm label come from a HomeLoginTip supplied by the
 * caller; the only handler, cancel, closes it.
 */
package com.jalromex.module_home.dialog;

import android.content.Context;
import android.os.Bundle;

import com.jalromex.module_base.base_ac.DataBindingConfig;
import com.jalromex.module_base.base_api.res_data.HomeLoginTip;
import com.jalromex.module_base.base_dialog.BaseBindingDialog;
import com.jalromex.module_base.base_util.SizeUtils;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_home.BR;
import com.jalromex.module_home.R;
import com.jalromex.module_home.databinding.DialogUserTipsBinding;

public class UserTipsDialog extends BaseBindingDialog<DialogUserTipsBinding>{

    /**
     * Must be non-null, since onCreate reads it without a check.
     */
    private HomeLoginTip content;

    public UserTipsDialog(Context context, HomeLoginTip content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Text is filled in only after super.onCreate, matching how binding is used elsewhere
        // here; it is set once and not refreshed if content changes later.
        binding.tvContent.setText(content.getText());
        binding.tvTitle.setText(content.getTitle());
        binding.tvConfirm.setText(content.getConfirm());
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_user_tips,0)
                .addBindingParam(BR.click,new ClickProxy());
    }

    @Override
    public int getMarginLeftRight() {
        return SizeUtils.dp2px(36);
    }

    public class ClickProxy extends EventHandlers {
        /**
         * Whatever control the layout binds to cancel simply closes the dialog; no result is
         * passed back to the caller.
         */
        public void cancel(){
            dismiss();
        }
    }
}
