/*
 * Shows the pictures attached to one sent feedback, one cell per image address, each loaded
 * through GlideUtil into the shared picture cell.
 */
package com.jalromex.module_mine.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_mine.R;

import java.util.List;

/**
 * The pictures of a sent feedback, by address.
 */
public class FeedBackDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedBackDetailAdapter(List<String> data) {
        super(R.layout.item_images1, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The cell layout carries a delete button, but a sent feedback is only viewed here, so the
        // button is hidden on every cell.
        holder.setGone(R.id.iv_del, true);
        // The placeholder drawable is handed to the loader together with the address.
        GlideUtil.getInstance().loadImage(holder.getView(R.id.iv_image), item, R.drawable.placeholder);
    }
}
