package com.jalromex.module_mine.adapters;

import com.jalromex.module_base.base_api.res_data.ItemImages;
import com.jalromex.module_discounts.adapters.ImageAdapter;

import java.util.List;

/**
 * The feedback form's picture grid: the add tile (type 0) and the uploaded pictures, as in the
 * bonus application's ImageAdapter.
 */
public class RvFeedBackAdapter extends ImageAdapter {

    public RvFeedBackAdapter(List<ItemImages> data) {
        super(data);
    }
}
