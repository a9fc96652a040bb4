/*
 * Row view that inflates a rebate layout into itself and fills its text fields from setData.
 */
package com.jalromex.module_mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.LayoutRebateItemBinding;

public class RebateItemView extends FrameLayout {
    LayoutRebateItemBinding binding;

    public RebateItemView(Context context) {
        super(context);
    }

    public RebateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RebateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_rebate_item, this, true);
    }

    /**
     * Adds a "%" suffix to the rate, so "1.5" shows as "1.5%". The date is placed after the
     * localized rebate_issue prefix.
     */
    public void setData(String dml, String rate, String amount, String date, String title) {
        binding.tvDml.setText(dml);
        binding.tvRate.setText(rate + "%");
        binding.tvTitle.setText(title);
        binding.tvAmount.setText(amount);
        binding.tvDate.setText(getContext().getString(R.string.rebate_issue) + date);
        // mutate() gives this view its own drawable state, so setting alpha to 80 of 255 leaves
        // other views that share the same background resource unchanged.
        binding.tvTitle.getBackground().mutate().setAlpha(80);
    }
}
