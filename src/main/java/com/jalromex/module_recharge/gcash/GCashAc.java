/*
 * Shows the payment channels of one recharge method, filled from a JSON channel description passed
 * in the intent. setParam parses that JSON into the title, subtitle, pay type and one GCashRes per
 * child channel before the adapter is created, so the adapter receives both the filled list and
 * the pay type. pay forwards an order to the view model, and the resulting PayInfo opens a payment
 * URL in an in-app web page or an external viewer, or ends in a failure toast.
 */
package com.jalromex.module_recharge.gcash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.ChannelRes;
import com.jalromex.module_base.base_api.res_data.GCashRes;
import com.jalromex.module_base.base_api.res_data.RechargeValue;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_recharge.BR;
import com.jalromex.module_recharge.R;
import com.jalromex.module_recharge.adapters.GCashAdapter;
import com.jalromex.module_recharge.databinding.AcGcashBinding;
import com.jalromex.module_recharge.dialog.RechargeHelperDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GCashAc extends BaseMvvmAc<AcGcashBinding, GCashViewModel>{

    private GCashAdapter adapter;

    private List<GCashRes> gCashResList = new ArrayList<>();

    private RechargeHelperDialog dialog;

    private String payType;

    /**
     * The json extra is read back by setParam; null or an empty string leaves the list empty and
     * the title at the view model's default.
     */
    public static void launch(Context context,String json) {
        Intent intent = new Intent(context,GCashAc.class);
        intent.putExtra("json",json);
        context.startActivity(intent);
    }


    @Override
    public void initViews() {
        setRightImg(R.mipmap.ic_qestion);
        initObserve();

        initListView();

        dialog = new RechargeHelperDialog(this);
        setOnRightImgClickListener(view -> dialog.show());
    }

    private void initListView() {
        // Must run before the adapter is built, since it sets payType, which the GCashAdapter
        // constructor takes, and fills gCashResList.
        setParam();
        Log.d("initListView", payType + "");
        adapter = new GCashAdapter(gCashResList,payType);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setAdapter(adapter);
    }

    private void setParam(){
        String json = getIntent().getStringExtra("json");
        if (json!=null && !"".equals(json)){
            ChannelRes channelRes = new Gson().fromJson(json,ChannelRes.class);
            if (channelRes!=null){
                payType = channelRes.getType();
                viewModel.setTitleText(channelRes.getName());
                binding.tvSubTitle.setText(channelRes.getName());
                List<ChannelRes> channel = channelRes.getChannel();
                if (channel!=null&&channel.size()>0){
                    for (ChannelRes data:channel) {
                        GCashRes res = new GCashRes();
                        // Both pay_id and id take the child channel's id, so pay later sends that
                        // id as the pay_id.
                        res.setPay_id(data.getId());
                        res.setName(data.getName());
                        res.setMax_money(data.getMax_money());
                        res.setMin_money(data.getMin_money());
                        res.setId(data.getId());
                        res.setText(data.getText());
                        res.setLogo(data.getLogo());
                        res.setExchange_rate(data.getExchange_rate());
                        List<String> rechage_money = data.getRechage_money();
                        List<RechargeValue> values=new ArrayList<>();
                        // Each preset amount becomes an unselected RechargeValue; a null or empty
                        // list gives an empty value list, not null.
                        if (rechage_money!=null&&rechage_money.size()>0){
                            for (String value:rechage_money) {
                                values.add(new RechargeValue(value,false));
                            }
                        }
                        res.setRechargeMoneyValue(values);
                        if (data.getCoin_type()!=null && !"".equals(data.getCoin_type())) {
                            List<RechargeValue> typeList = new ArrayList<>();
                            // The comma-separated coin_type becomes the link list with its first
                            // entry preselected, e.g. "a,b" gives [a selected, b]; "," splits to
                            // an empty array, which the size check guards against.
                            String[] split = data.getCoin_type().split(",");
                            for (String s : split) {
                                typeList.add(new RechargeValue(s,false));
                            }
                            if (typeList.size()>0){
                                typeList.get(0).setSelected(true);
                            }
                            res.setLinkList(typeList);
                        }

                        gCashResList.add(res);
                    }
                }
            }

        }
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_gcash;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    public void pay(BigDecimal money, GCashRes gCashRes, String remarks, String type_id){
        // The two empty strings fill bank_id and bank_name, and remarks lands in the view model's
        // account_name position after type_id.
        viewModel.rechargeOnLines(gCashRes.getPay_id(), money.toPlainString(),"","", type_id, remarks);
    }

    private void initObserve() {
        viewModel.payInfoLiveData.observe(this, payInfo -> {
            if ("jump".equals(payInfo.getShowType())){
                // An is_html of 1 opens the URL in the in-app pay web page through the router; any
                // other value hands it to an external app via ACTION_VIEW.
                if (payInfo.getIs_html()==1){
                    RouterUtil.launchPayWeb(payInfo.getUrl());
                }else{
                    Uri uri = Uri.parse(payInfo.getUrl());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }else{
                MyToast.makeText(this, getString(R.string.recharge_pay_fail)).show();
            }
        });
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }
}
