/*
 * Renders RechargeValue entries as chips. In "fast" mode the value is read as hundredths and shown
 * in whole units; any other type shows it unchanged. Selected chips get one text colour and
 * border, and the rest get another.
 */
package com.jalromex.module_recharge.adapters;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.RechargeValue;
import com.jalromex.module_recharge.R;

import java.math.BigDecimal;
import java.util.List;

public class GCashItemAdapter extends BaseQuickAdapter<RechargeValue, BaseViewHolder>{

    private String type;

    public GCashItemAdapter(List<RechargeValue> res,String type){
        super(R.layout.rv_item_gcash_child,res);
        this.type=type;
    }


    @Override
    protected void convert(BaseViewHolder helper, RechargeValue rechargeValue) {

        if("fast".equals(type)){
            // The value must be numeric text or the constructor throws. Dividing by 100 always
            // terminates: "10050" becomes 100.5, and "50000" becomes 500 rather than "5E+2",
            // thanks to stripTrailingZeros and toPlainString.
            BigDecimal amount = new BigDecimal(rechargeValue.getValue());
            amount = amount.divide(new BigDecimal(100));
            helper.setText(R.id.tv_value, "" + amount.stripTrailingZeros().toPlainString());
        }else{
            helper.setText(R.id.tv_value, rechargeValue.getValue());
        }
        TextView tv_value = helper.findView(R.id.tv_value);
        // Colour and border are both chosen from getSelected, so after a click the parent's
        // notifyDataSetChanged restyles every chip.
        tv_value.setTextColor(Color.parseColor(rechargeValue.getSelected() ? "#DF4545" : "#30333A"));

        tv_value.setBackgroundResource(rechargeValue.getSelected() ? R.drawable.shape_border_7f4fe8_ffffff_5r : R.drawable.shape_border_d6d9e3_ffffff_5r);
    }
}
