/*
 * Binds each ChannelRes into an rv_item_channel row, writing its name into both name views, its
 * text into tv_txt, its logo with a placeholder drawable and its image into the icon view.
 */
package com.jalromex.module_recharge.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.ChannelRes;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_recharge.R;

import java.util.List;

public class ChannelAdapter extends BaseQuickAdapter<ChannelRes, BaseViewHolder>{


   public ChannelAdapter(List<ChannelRes> res){
        super(R.layout.rv_item_channel,res);
    }


    @Override
    protected void convert(BaseViewHolder holder, ChannelRes channelRes) {
        holder.setText(R.id.tv_name,channelRes.getName());
        holder.setText(R.id.tv_sub_name,channelRes.getName());
        holder.setText(R.id.tv_txt,channelRes.getText());

        // Only the logo load passes a placeholder, so the logo slot shows that drawable while
        // loading, while the icon load passes none.
        GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_logo),channelRes.getLogo(),R.drawable.placeholder);
        GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_icon),channelRes.getImg());

    }
}
