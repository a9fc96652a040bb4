/*
 * Shows picked images in a list where an item of type 0 acts as the add button, with the add icon
 * and no delete icon. Every other item loads its source as a rounded image with a placeholder and
 * shows the delete icon.
 */
package com.jalromex.module_discounts.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.ItemImages;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_discounts.R;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<ItemImages, BaseViewHolder> {

    public ImageAdapter(List<ItemImages> data) {
        super(R.layout.item_images1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemImages item) {
        ImageView image = helper.findView(R.id.iv_image);
        ImageView del = helper.findView(R.id.iv_del);
        // Visibility is set in both branches because rows are recycled, so a reused row must not
        // keep the delete icon of the other kind.
        if (item.getType() == 0) {
            del.setVisibility(View.GONE);
            image.setImageResource(R.mipmap.ic_add_btn);
        } else {
            del.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadRoundImage(image, item.getSrc(), R.drawable.placeholder, 20);
        }
    }

}
