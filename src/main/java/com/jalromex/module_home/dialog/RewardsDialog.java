package com.jalromex.module_home.dialog;

import android.content.Context;

import com.jalromex.module_base.base_dialog.BaseDialog;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_base.base_util.SizeUtils;
import com.jalromex.module_home.R;

/**
 * Tells the user that rewards wait to be claimed; its button opens the notice centre, where the
 * reward messages are claimed.
 */
public class RewardsDialog extends BaseDialog {

    public RewardsDialog(Context context) {
        super(context, 0);
        mDialog.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        mDialog.findViewById(R.id.tv_ok).setOnClickListener(view -> {
            RouterUtil.launchNotice();
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rewards;
    }

    @Override
    public int getMarginLeftRight() {
        return SizeUtils.dp2px(36);
    }
}
