package com.jalromex.module_mine.wallet;

import android.content.Context;

import com.jalromex.module_base.base_dialog.CommonDialog;
import com.jalromex.module_mine.R;

/**
 * Asks to recall the game wallets' balances into the main balance; confirm sends it.
 */
public class TurnBackDialog extends CommonDialog {

    public TurnBackDialog(Context context, WalletViewModel viewModel) {
        super(new Builder().setContext(context)
                .setTitle(context.getString(R.string.mine_turn_back))
                .setContent(context.getString(R.string.mine_turn_back_tip))
                .isSingleConfirm(true)
                .setRightBtnListener(viewModel::turnBack));
    }
}
