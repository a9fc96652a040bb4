/*
 * Binds each logo entry to an rv_item_third_logo cell that holds only an image, loaded from the
 * item's img through GlideUtil.
 */
package com.jalromex.module_home.adapters;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.ThirdLogoRes;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_home.R;

import java.util.List;

/**
 * One game provider logo per item.
 */
public class ThirdLogoAdapter extends BaseQuickAdapter<ThirdLogoRes, BaseViewHolder> {

    public ThirdLogoAdapter(List<ThirdLogoRes> data) {
        super(R.layout.rv_item_third_logo, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ThirdLogoRes item) {
        // No text is set: the cell shows only the picture, with the placeholder drawable passed
        // along as in the other adapters.
        GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_img), item.getImg(), R.drawable.placeholder);
    }
}
