/*
 * Shows a prompt asking the user to register, with layout buttons wired to ClickProxy: cancel just
 * closes it, and register opens the registration screen and then closes it.
 */
package com.jalromex.module_home.dialog;

import android.content.Context;
import android.os.Bundle;

import com.jalromex.module_base.base_ac.DataBindingConfig;
import com.jalromex.module_base.base_dialog.BaseBindingDialog;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.SizeUtils;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_home.BR;
import com.jalromex.module_home.R;
import com.jalromex.module_home.databinding.DialogRegisterTipsBinding;

public class RegisterTipsDialog extends BaseBindingDialog<DialogRegisterTipsBinding>{
    public RegisterTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Exposes ClickProxy to the layout under the click binding variable so its methods can
        // serve as click handlers.
        return new DataBindingConfig(R.layout.dialog_register_tips,0)
                .addBindingParam(BR.click,new ClickProxy());
    }

    @Override
    public int getMarginLeftRight() {
        // 36dp side margin, converted to pixels for the current screen density.
        return SizeUtils.dp2px(36);
    }

    public class ClickProxy extends EventHandlers {
        public void cancel(){
            dismiss();
        }

        public void register(){
            RouterUtil.launchRegister();
            dismiss();
        }
    }
}
