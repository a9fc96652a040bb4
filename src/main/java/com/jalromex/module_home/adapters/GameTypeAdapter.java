package com.jalromex.module_home.adapters;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.GameTypeRes;
import com.jalromex.module_home.R;

import java.util.List;

/**
 * One game type tab per item: its name, on the checked background when it is the selected type.
 */
public class GameTypeAdapter extends BaseQuickAdapter<GameTypeRes, BaseViewHolder> {

    public GameTypeAdapter(Context context, List<GameTypeRes> data, int layoutResId, String from) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GameTypeRes item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setBackgroundResource(R.id.tv_name, item.isChecked() ? R.drawable.shape_home_checked : R.drawable.shape_home_unchecked);
    }
}
