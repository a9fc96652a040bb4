/*
 * Lists the user's sent feedback, one plain text row per entry.
 */
package com.jalromex.module_mine.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalromex.module_base.base_api.res_data.Feedback;
import com.jalromex.module_mine.R;

import java.util.List;

/**
 * One row per sent feedback: its date and question.
 */
public class RvFeedBackListAdapter extends BaseQuickAdapter<Feedback, BaseViewHolder> {

    public RvFeedBackListAdapter(List<Feedback> data) {
        super(R.layout.item_simple_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Feedback item) {
        // Date and question share one text view, parted by two spaces: created "X" and question
        // "Y" show as "X  Y".
        holder.setText(R.id.tv_simple_text, item.getCreated() + "  " + item.getQuestion());
    }
}
