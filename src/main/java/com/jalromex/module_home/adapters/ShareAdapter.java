/*
 * Binds each share entry to an rv_item_share row, setting its name and loading its img through
 * GlideUtil with the placeholder drawable passed along.
 */
package com.jalromex.module_home.adapters;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.ShareRes;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_home.R;

import java.util.List;

/**
 * One community link per item: its icon and name.
 */
public class ShareAdapter extends BaseQuickAdapter<ShareRes, BaseViewHolder> {

    public ShareAdapter(List<ShareRes> data) {
        // The row layout is fixed here, unlike the game adapters, which take their layout from the
        // caller.
        super(R.layout.rv_item_share, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareRes item) {
        holder.setText(R.id.tv_name, item.getName());
        GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_img), item.getImg(), R.drawable.placeholder);
    }
}
