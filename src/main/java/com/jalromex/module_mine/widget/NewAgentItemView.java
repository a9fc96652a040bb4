/*
 * A tile view that inflates its own layout and is filled by set with an icon, a title and a value.
 */
package com.jalromex.module_mine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.LayoutNewItemAgentBinding;

/**
 * One tile of the agent statistics: icon, figure and its name.
 */
public class NewAgentItemView extends FrameLayout {

    private final LayoutNewItemAgentBinding binding;

    public NewAgentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated layout its child, and binding exists before
        // set can be called.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_new_item_agent, this, true);
    }

    /**
     * icon is a drawable resource id, passed to setImageResource.
     */
    public void set(int icon, String title, String value) {
        binding.ivIcon.setImageResource(icon);
        binding.tvTitle.setText(title);
        binding.tvValue.setText(value);
    }
}
