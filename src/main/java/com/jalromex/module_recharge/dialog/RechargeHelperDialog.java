/*
 * A help dialog for the recharge screens, laid out from dialog_recharge_helper with a 20 dp side
 * margin converted to pixels, that closes from its close icon.
 */
package com.jalromex.module_recharge.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.jalromex.module_base.base_dialog.BaseDialog;
import com.jalromex.module_base.base_util.SizeUtils;
import com.jalromex.module_recharge.R;

public class RechargeHelperDialog extends BaseDialog {

    private ImageView mClose;

    public RechargeHelperDialog(Context context) {
        super(context);

        // Must follow super(context), because initView reads the inherited mDialog to find the
        // close icon.
        initView();
    }

    public void initView() {


        mClose = mDialog.findViewById(R.id.iv_close);

        mClose.setOnClickListener(view -> RechargeHelperDialog.this.dismiss());
    }

    @Override
    public int getMarginLeftRight() {
        return SizeUtils.dp2px(20);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_recharge_helper;
    }

    @Override
    public boolean isTouchCancel() {
        return true;
    }
}
