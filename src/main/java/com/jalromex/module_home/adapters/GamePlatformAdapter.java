/*
 * Binds each game platform to a chip in the caller's layout: the name text, the logo from img
 * loaded through GlideUtil, and a background chosen from the item's checked flag.
 */
package com.jalromex.module_home.adapters;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.GameTypeRes;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_home.R;

import java.util.List;

/**
 * One platform chip per item: its logo and name, on the checked background when it is the
 * selected platform.
 */
public class GamePlatformAdapter extends BaseQuickAdapter<GameTypeRes, BaseViewHolder> {

    public GamePlatformAdapter(Context context, List<GameTypeRes> data, int layoutResId, String from) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameTypeRes item) {
        holder.setText(R.id.tv_name, item.getName());
        // The background is set on the ll_item container only when the row is bound. Flipping
        // isChecked shows only after that row is bound again, for example after notifying the
        // adapter.
        holder.setBackgroundResource(R.id.ll_item, item.isChecked() ? R.drawable.shape_home_checked : R.drawable.shape_home_unchecked);
        GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_img), item.getImg(), R.drawable.placeholder);
    }
}
