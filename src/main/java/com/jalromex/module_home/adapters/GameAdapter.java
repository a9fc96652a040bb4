/*
 * Binds each game in the list to a cell of the layout the caller passes. Each cell gets the game's
 * name as text and its img loaded through GlideUtil, with the placeholder drawable passed along.
 */
package com.jalromex.module_home.adapters;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.GameInfoRes;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_home.R;

import java.util.List;

/**
 * One game cell per item: its picture and name.
 */
public class GameAdapter extends BaseQuickAdapter<GameInfoRes, BaseViewHolder> {

    public GameAdapter(Context context, List<GameInfoRes> data, int layoutResId, String from) {
        // The cell layout comes from layoutResId rather than a fixed resource, and the list
        // becomes the base adapter's data.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameInfoRes item) {
        holder.setText(R.id.tv_name, item.getName());
        GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_img), item.getImg(), R.drawable.placeholder);
    }
}
