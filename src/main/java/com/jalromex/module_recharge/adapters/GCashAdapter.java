/*
 * Binds each GCashRes channel into a folding row with an optional logo and footnote, limits, an
 * amount field and a grid of quick amounts. For payType "USDT", it also shows a link-type grid and
 * paired USDT and PHP fields that convert through the channel's exchange rate. Typing in the
 * amount field copies the text to the deposit label and to the USDT field. The USDT and PHP
 * watchers write to each other and back to the amount field through setTextWithoutWatcher, which
 * relies on each field's tag holding its current watcher. Selection flags live on the
 * RechargeValue objects themselves, so they survive rebinds. Pay checks the amount against the
 * limits and, for USDT, the account, then calls GCashAc.pay.
 */
package com.jalromex.module_recharge.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import com.jalromex.module_base.base_api.res_data.RechargeValue;
import com.jalromex.module_base.base_util.AnimatorUtil;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_base.base_util.MyTextWatcher;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.StringUtils;
import com.jalromex.module_recharge.R;
import com.jalromex.module_recharge.gcash.GCashAc;

import java.math.BigDecimal;
import java.util.List;

public class GCashAdapter extends BaseQuickAdapter<GCashRes, BaseViewHolder>{

    /**
     * Fixed at construction. Only "USDT" changes behaviour: it shows the USDT block and makes the
     * USDT field required.
     */
    private String payType;

    public GCashAdapter(List<GCashRes> res,String payType){
        super(R.layout.rv_item_gcash,res);
        this.payType = payType;
    }


    @Override
    protected void convert(BaseViewHolder helper, GCashRes gCashRes) {
        RelativeLayout rl_item = helper.getView(R.id.rl_item);
        LinearLayout ll_input_content = helper.getView(R.id.ll_input_content);
        EditText et_value = helper.getView(R.id.et_value);
        RecyclerView rv_fast = helper.getView(R.id.rv_fast);
        TextView tv_recharge_price = helper.getView(R.id.tv_recharge_price);
        TextView tv_pay_money = helper.getView(R.id.tv_pay_btn);
        ImageView iv_point = helper.getView(R.id.iv_point);

        TextView tv_txt = helper.getView(R.id.tv_txt); // 底部慢充文案
        ImageView img_slow_pay_icon = helper.getView(R.id.iv_icon);

        //USDT 填写内容
        RecyclerView rv_link_type = helper.getView(R.id.rv_link_type);
        EditText et_usdt = helper.getView(R.id.et_usdt);
        EditText et_php = helper.getView(R.id.et_php);
        LinearLayout ll_usdt = helper.getView(R.id.ll_usdt);

        // The icon is hidden before the check because rows are reused, so a channel with a null or
        // empty logo does not keep a previous row's image.
        img_slow_pay_icon.setVisibility(View.GONE);
        if(gCashRes.getLogo() != null && !"".equals(gCashRes.getLogo())){
            img_slow_pay_icon.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImage(img_slow_pay_icon,gCashRes.getLogo());
        }

        // The text is cleared first so that a reused row does not keep the previous channel's
        // footnote when getText is null.
        tv_txt.setText("");

        if(gCashRes.getText() != null){
            tv_txt.setText(gCashRes.getText());
        }

        tv_recharge_price.setText(getContext().getString(R.string.recharge_actual_deposit) + "0.00");

        // getRechargeMoneyValue must not be null, and an empty list hides the quick-amount grid.
        rv_fast.setVisibility(gCashRes.getRechargeMoneyValue().size() > 0 ? View.VISIBLE : View.GONE);
        rv_fast.setHasFixedSize(true);
        rv_fast.setLayoutManager(new GridLayoutManager(getContext(),4)); //布局管理器

        // A new "fast" child adapter is created on each bind. It shows values divided by 100, so
        // the text copied from a tapped cell is already in whole units.
        GCashItemAdapter fastAdapter = new GCashItemAdapter(gCashRes.getRechargeMoneyValue(),"fast");
        rv_fast.setAdapter(fastAdapter);
        // Setting et_value below fires its watcher, which also refreshes the label and copies the
        // amount into et_usdt.
        fastAdapter.setOnItemClickListener((adapter,view,position)->{


            // All flags are cleared before the tapped one is set, so at most one quick amount
            // stays highlighted after notifyDataSetChanged redraws the grid.
            clearFastSelection(gCashRes);
            gCashRes.getRechargeMoneyValue().get(position).setSelected(true);
            TextView textView = view.findViewById(R.id.tv_value);
            et_value.setText(textView.getText());

            tv_recharge_price.setText(getContext().getString(R.string.recharge_actual_deposit) + textView.getText());

            fastAdapter.notifyDataSetChanged();
        });

        // Integer division drops the fraction, for example 15050 becomes 150. A result of 0 turns
        // off that bound's check on pay.
        int min = gCashRes.getMin_money()/100;
        int max = gCashRes.getMax_money()/100;

        //渠道名称
        helper.setText(R.id.tv_pay_name,gCashRes.getName());
        helper.setText(R.id.tv_limit,getContext().getString(R.string.recharge_limit) + min + "-" + max);
        et_value.setHint(min + "-" + max);


        rl_item.setOnClickListener(view->{
            spread(view,ll_input_content,tv_pay_money,iv_point,ll_usdt,payType);

        }); //点击展开收起

        // Because setText on et_usdt runs the watcher attached there, usdtWatcher from this bind,
        // a typed amount can flow on into the PHP field.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_recharge_price.setText(getContext().getString(R.string.recharge_actual_deposit) + et_value.getText());
                et_usdt.setText(et_value.getText());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // Each watcher is kept in its view's tag so removeTextChangedListener can detach it; the
        // tag must hold a TextWatcher. A recycled row's watcher of its earlier bind goes first.
        et_value.removeTextChangedListener((TextWatcher) et_value.getTag());
        et_value.setTag(textWatcher);
        et_value.addTextChangedListener(textWatcher);


        rv_link_type.setHasFixedSize(true);
        rv_link_type.setLayoutManager(new GridLayoutManager(getContext(),4));

        GCashItemAdapter linkAdapter = new GCashItemAdapter(gCashRes.getLinkList(),"link");
        rv_link_type.setAdapter(linkAdapter);
        linkAdapter.setOnItemClickListener((adapter, view, position) -> {

            for (RechargeValue value : gCashRes.getLinkList()){
                value.setSelected(false);
            }
            gCashRes.getLinkList().get(position).setSelected(true);

            linkAdapter.notifyDataSetChanged();

        });



        // The watcher on et_usdt receives the field, the channel's exchange rate and the mode
        // string "ustd". Its callback writes the given value into et_php and copies the USDT text
        // into et_value.
        MyTextWatcher usdtWatcher = new MyTextWatcher(et_usdt, gCashRes.getExchange_rate(), "ustd", new MyTextWatcher.AutoInputListener() { //自动输入PHP
            @Override
            public void inputText(String value) {

                // Both writes go through setTextWithoutWatcher, so filling et_php does not fire
                // phpWatcher back into et_usdt, and filling et_value does not re-copy into
                // et_usdt.
                setTextWithoutWatcher(et_php,value);
                setTextWithoutWatcher(et_value,et_usdt.getText().toString());
                tv_recharge_price.setText(getContext().getString(R.string.recharge_actual_deposit) + et_value.getText());
            }
        });

        MyTextWatcher phpWatcher = new MyTextWatcher(et_php, gCashRes.getExchange_rate(), "php", new MyTextWatcher.AutoInputListener() {
            @Override
            public void inputText(String value) {
                // This mirrors the USDT callback: a PHP edit fills et_usdt, and et_value is then
                // taken from the USDT text just written.
                setTextWithoutWatcher(et_usdt,value);
                setTextWithoutWatcher(et_value,et_usdt.getText().toString());
                tv_recharge_price.setText(getContext().getString(R.string.recharge_actual_deposit) + et_value.getText());
            }
        });

        // Both old watchers are removed before new tags are set, so each field keeps exactly one
        // watcher per bind. Both tags must hold a TextWatcher or the cast fails.
        et_usdt.removeTextChangedListener((TextWatcher) et_usdt.getTag());
        et_php.removeTextChangedListener((TextWatcher) et_php.getTag());
        et_usdt.setTag(usdtWatcher);
        et_usdt.addTextChangedListener(usdtWatcher);

        et_php.setTag(phpWatcher);
        et_php.addTextChangedListener(phpWatcher);


        // The checks run in this order: format, minimum, maximum, USDT account, then sign. For
        // example, with a minimum of 100, an entry of 50 stops at the minimum toast with "100"
        // appended.
        tv_pay_money.setOnClickListener(view->{
            String money = et_value.getText().toString();
            String usdtAccount = "";
            String usdtLinkType = "";
            // Text that is no amount, such as a lone ".", counts as empty.
            if(!StringUtils.isAmount(money)){
                MyToast.makeText(getContext(),getContext().getString(R.string.recharge_input_money)).show();
                return;
            }
            BigDecimal bigMon = new BigDecimal(money);
            if(min != 0 && bigMon.doubleValue() < min){
                MyToast.makeText(getContext(),getContext().getString(R.string.min_depostion_amount) + min).show();
                return;
            }
            if(max != 0 && bigMon.doubleValue() > max){
                MyToast.makeText(getContext(),getContext().getString(R.string.max_depostion_amount) + max).show();
                return;
            }

            // Only USDT needs a non-empty USDT field. The link type is the first selected entry in
            // getLinkList and stays "" if none is selected.
            if("USDT".equals(payType)){
                usdtAccount = et_usdt.getText().toString();
                if(usdtAccount.isEmpty()){
                    MyToast.makeText(getContext(),getContext().getString(R.string.enter_usdt)).show();
                    return;
                }

                for (RechargeValue value : gCashRes.getLinkList()){
                    if(value.getSelected()){
                        usdtLinkType = value.getValue();
                        break;
                    }
                }

            }
            // An amount of zero reaches this check only when min is 0, since any positive minimum
            // rejects it earlier.
            if(bigMon.doubleValue()>0){
                // Outside a GCashAc host, a valid amount is silently ignored.
                if(getContext() instanceof GCashAc){
                    ((GCashAc)getContext()).pay(bigMon,gCashRes,usdtAccount,usdtLinkType);
                }
            }else{
                MyToast.makeText(getContext(),getContext().getString(R.string.recharge_input_money_cant_be_zero)).show();
            }
        });

    }

    /**
     * This resets the flags on the channel's own list, so the highlight is lost on every later
     * bind of this channel, not just for this row.
     */
    private void clearFastSelection(GCashRes res){
        for (RechargeValue value : res.getRechargeMoneyValue()){
            value.setSelected(false);
        }

    }

    /**
     * The watcher stored in the field's tag is detached, the text is set, the caret is moved to
     * the end and the watcher is reattached. The text must be non-null, because its length is
     * read.
     */
    private void setTextWithoutWatcher(EditText editText,String text){
        TextWatcher watcher = (TextWatcher) editText.getTag();
        editText.removeTextChangedListener(watcher);
        editText.setText(text);
        editText.setSelection(text.length());
        editText.addTextChangedListener(watcher);
    }

    /**
     * A tag of 0 opens the row and stores "1". Any other number closes it and stores "0". The USDT
     * block is toggled only when payType is "USDT", and a non-numeric tag makes parseInt throw.
     */
    private void spread(View view, LinearLayout ll_input_content,TextView tv_pay_money,ImageView iv_point,LinearLayout ll_usdt,String payType){
        int tag = Integer.parseInt(view.getTag().toString());
        if(tag == 0){
            ll_input_content.setVisibility(View.VISIBLE);
            tv_pay_money.setVisibility(View.VISIBLE);
            view.setTag("1");

            AnimatorUtil.isExpand(iv_point,true);

            if("USDT".equals(payType)){
                ll_usdt.setVisibility(View.VISIBLE);
            }

        }else{
            AnimatorUtil.isExpand(iv_point,false);
            view.setTag("0");
            ll_input_content.setVisibility(View.GONE);
            tv_pay_money.setVisibility(View.GONE);

            if("USDT".equals(payType)){
                ll_usdt.setVisibility(View.GONE);
            }

        }
    }

}
