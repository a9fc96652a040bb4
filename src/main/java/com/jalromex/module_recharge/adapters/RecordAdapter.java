package com.jalromex.module_recharge.adapters;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.RhRecordRes;
import com.jalromex.module_base.base_util.UiUtils;
import com.jalromex.module_recharge.R;

import java.math.BigDecimal;
import java.util.List;

/**
 * One row per record: order number, amount, date and status. The amount comes in hundredths and
 * is shown in whole units; the status label and colour come from UiUtils.
 */
public class RecordAdapter extends BaseQuickAdapter<RhRecordRes, BaseViewHolder> {

    public RecordAdapter(List<RhRecordRes> res) {
        super(R.layout.rv_item_record, res);
    }

    @Override
    protected void convert(BaseViewHolder holder, RhRecordRes res) {
        holder.setText(R.id.tv_order_no, res.getOrder_no());
        holder.setText(R.id.tv_money, res.getMoney().divide(new BigDecimal(100)).toPlainString());
        holder.setText(R.id.tv_created, res.getCreated());
        holder.setText(R.id.tv_status, UiUtils.getText(getContext(), res.getStatus()));
        holder.setTextColor(R.id.tv_status, Color.parseColor(UiUtils.getColor(res.getStatus())));
    }
}
