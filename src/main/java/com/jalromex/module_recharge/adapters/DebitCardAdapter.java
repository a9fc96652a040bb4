/*
 * Shows each GCashRes payment channel as a row that folds open to show a bank selector, an amount
 * field and a pay button. The open state of each row lives in rl_item's tag as "0" or "1", and
 * spread flips it on every click. A bank chosen in the popup updates the adapter-wide bankCode.
 * The pay button checks the amount and hands it, with the channel and that code, to the hosting
 * DebitCardAc.
 */
package com.jalromex.module_recharge.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.GCashRes;
import com.jalromex.module_base.base_util.AnimatorUtil;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.StringUtils;
import com.jalromex.module_recharge.R;
import com.jalromex.module_recharge.debit_card.DebitCardAc;
import com.jalromex.widget.popwindow.CustomPopWindow;

import java.math.BigDecimal;
import java.util.List;

public class DebitCardAdapter extends BaseQuickAdapter<GCashRes, BaseViewHolder>{

    /**
     * A single value shared by every row rather than one per row: a choice made in any row's popup
     * replaces it, and the next pay from any row sends it. It starts at "BPIA" until a bank is
     * picked.
     */
    private String bankCode = "BPIA";


    public DebitCardAdapter(List<GCashRes> res){
        super(R.layout.rv_item_debit_card,res);

    }


    @Override
    protected void convert(BaseViewHolder holder, GCashRes gCashRes) {
        RelativeLayout rl_item = holder.getView(R.id.rl_item);
        LinearLayout ll_input_content = holder.getView(R.id.ll_input_content);
        EditText et_value = holder.getView(R.id.et_value);
        RecyclerView rv_fast = holder.getView(R.id.rv_fast);
        TextView tv_recharge_price = holder.getView(R.id.tv_recharge_price);
        TextView tv_pay_money = holder.getView(R.id.tv_pay_btn);
        ImageView iv_point = holder.getView(R.id.iv_point);

        //银行选择标签
        RelativeLayout rl_selected_bank = holder.getView(R.id.rl_selected_bank);
        TextView tv_bank_txt = holder.getView(R.id.tv_bank_txt);


        rv_fast.setHasFixedSize(true);
        // The quick-amount grid is laid out four per line.
        rv_fast.setLayoutManager(new GridLayoutManager(getContext(),4)); //布局管理器

        //渠道名称
        holder.setText(R.id.tv_pay_name,gCashRes.getName());
        // The limits are divided by 100 with integer division, so the fractional part is dropped:
        // for example, 15050 and 500000 show as "150-5000".
        holder.setText(R.id.tv_limit,getContext().getString(R.string.recharge_limit) + gCashRes.getMin_money()/100 + "-" + gCashRes.getMax_money()/100);
        et_value.setHint(gCashRes.getMin_money()/100 + "-" + gCashRes.getMax_money()/100);

        // rl_item must already carry a numeric tag, such as "0", before the first click, because
        // spread parses it and throws on anything else.
        rl_item.setOnClickListener(view->{
            spread(view,ll_input_content,tv_pay_money,iv_point,rl_selected_bank);

        }); //点击展开收起


        // The label shows the raw field text on each change, with no check that it is an amount.
        et_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_recharge_price.setText(getContext().getString(R.string.recharge_actual_deposit) + et_value.getText());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv_pay_money.setOnClickListener(view->{
            String money = et_value.getText().toString();

            // Text that is no amount, such as a lone ".", counts as empty.
            if(!StringUtils.isAmount(money)){
                MyToast.makeText(getContext(),getContext().getString(R.string.recharge_input_money)).show();
                return;
            }
            // The field takes digits and one ".", so text with a digit parses as a decimal.
            BigDecimal bigDecimal = new BigDecimal(money);
            // intValue drops the fraction, so 0.5 gets the zero-amount toast, while 1.9 passes and
            // pay receives the full 1.9.
            if(bigDecimal.intValue()>0){
                // If the adapter is hosted anywhere other than a DebitCardAc, a valid amount does
                // nothing and no message is shown.
                if(getContext() instanceof DebitCardAc){
                    ((DebitCardAc)getContext()).pay(bigDecimal,gCashRes,bankCode);
                }
            }else{
                MyToast.makeText(getContext(),getContext().getString(R.string.recharge_input_money_cant_be_zero)).show();
            }


        });

        rl_selected_bank.setOnClickListener(view->{
            showBankPop(view,tv_bank_txt);

        });

    }

    /**
     * Inflates the bank list, shows it below the clicked selector, and routes each of its three
     * items to selectBank with the row's label and this popup.
     */
    private void showBankPop(View view,TextView textView){
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_selected_debit_bank, null, false);
        CustomPopWindow popWindow = new CustomPopWindow
                .PopupWindowBuilder(getContext())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .create();
        popWindow.showAsDropDown(view);

        TextView tv_item1 = contentView.findViewById(R.id.tv_item_1);
        TextView tv_item2 = contentView.findViewById(R.id.tv_item_2);
        TextView tv_item3 = contentView.findViewById(R.id.tv_item_3);

        tv_item1.setOnClickListener(view1 -> {
            selectBank(textView,tv_item1,popWindow);
        });
        tv_item2.setOnClickListener(view1 -> {
            selectBank(textView,tv_item2,popWindow);
        });
        tv_item3.setOnClickListener(view1 -> {
            selectBank(textView,tv_item3,popWindow);
        });

    }

    /**
     * Copies the item's text into the row's label and takes bankCode from the item's tag, which
     * must be non-null or toString throws. It then closes the popup.
     */
    private void selectBank(TextView tv,TextView tv_item,CustomPopWindow popWindow){
        tv.setText(tv_item.getText());
        bankCode= tv_item.getTag().toString();
        popWindow.dissmiss();
    }


    /**
     * A tag of 0 means the row is closed: the three views are shown, the arrow is animated open
     * and the tag becomes "1". Any other number hides them, animates the arrow closed and sets the
     * tag to "0".
     */
    private void spread(View view, LinearLayout ll_input_content,TextView tv_pay_money,ImageView iv_point,RelativeLayout rl_selected_bank){
        int tag = Integer.valueOf(view.getTag().toString());
        rl_selected_bank.setVisibility(tag == 0 ? View.VISIBLE : View.GONE);
        ll_input_content.setVisibility(tag == 0 ? View.VISIBLE : View.GONE);
        tv_pay_money.setVisibility(tag == 0 ? View.VISIBLE : View.GONE);

        AnimatorUtil.isExpand(iv_point,tag == 0);

        //更改tag状态
        view.setTag(tag== 0 ? "1" : "0");
    }
}
