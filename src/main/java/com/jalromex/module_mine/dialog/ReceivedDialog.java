/*
 * Builds a one-button notice dialog: the constructor fills the amount text, shows or hides it, and
 * wires the OK button to dismiss. The overrides supply the layout id and a margin value of
 * dp2px(36).
 */
package com.jalromex.module_mine.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jalromex.module_base.base_dialog.BaseDialog;
import com.jalromex.module_base.base_util.SizeUtils;
import com.jalromex.module_mine.R;

/**
 * Tells the user that a bonus was received; showAmount shows its amount under the title.
 */
public class ReceivedDialog extends BaseDialog {

    public ReceivedDialog(Context context, String amount, boolean showAmount) {
        super(context, 0);
        TextView tvAmount = mDialog.findViewById(R.id.tv_amount);
        tvAmount.setText(amount);
        // GONE rather than INVISIBLE, so a hidden amount takes up no space.
        tvAmount.setVisibility(showAmount ? View.VISIBLE : View.GONE);
        mDialog.findViewById(R.id.tv_ok).setOnClickListener(view -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_received;
    }

    @Override
    public int getMarginLeftRight() {
        return SizeUtils.dp2px(36);
    }
}
