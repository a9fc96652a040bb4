/*
 * Fills item_simple_text rows from the given LocalBankInfoRes list. convert runs for each row as
 * it is bound and puts getBank_name into tv_simple_text.
 */
package com.jalromex.module_login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.LocalBankInfoRes;
import com.jalromex.module_login.R;

import java.util.List;

/**
 * The banks of the register step's bank list, one name a row.
 */
public class BankAdapter extends BaseQuickAdapter<LocalBankInfoRes, BaseViewHolder> {

    public BankAdapter(List<LocalBankInfoRes> data) {
        super(R.layout.item_simple_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalBankInfoRes item) {
        holder.setText(R.id.tv_simple_text, item.getBank_name());
    }
}
