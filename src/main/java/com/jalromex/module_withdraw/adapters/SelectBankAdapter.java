/*
 * Fills each item_simple_text row from one UserBankInfoRes, showing its bank name, holder name and
 * account, and picks the text color from the item's select flag.
 */
package com.jalromex.module_withdraw.adapters;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.UserBankInfoRes;
import com.jalromex.module_withdraw.R;

import java.util.List;

/**
 * The user's bank accounts, one a row: bank, holder and number; the selected one in red.
 */
public class SelectBankAdapter extends BaseQuickAdapter<UserBankInfoRes, BaseViewHolder> {

    public SelectBankAdapter(List<UserBankInfoRes> data) {
        super(R.layout.item_simple_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserBankInfoRes item) {
        // For bank "X", holder "Y" and account "123", the row reads "X  Y  123"; a null part shows
        // as the word null.
        holder.setText(R.id.tv_simple_text, item.getBank_name() + "  " + item.getName() + "  " + item.getAccount());
        // Recycled rows are bound again, so both branches set a color; otherwise a reused row
        // could keep the red.
        holder.setTextColor(R.id.tv_simple_text, Color.parseColor(item.isSelect() ? "#DF4545" : "#30333A"));
    }
}
