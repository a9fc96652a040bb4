/*
 * Builds everything in the constructor. It inflates the binding into this frame and puts a
 * vertical list inside a focusable popup. It adds one inflated row per android:entries text and
 * shows the first entry as the current type. Tapping a row copies its text into the binding and
 * dismisses the popup, and any dismiss resets the arrow. The view's own click goes to a
 * FilterTypeViewOnClickListener built with this view, which can reach the binding and popup
 * through the two getters.
 */
package com.jalromex.widget.filter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalromex.widget.R;
import com.jalromex.widget.databinding.LayoutFilterTypeBinding;

/**
 * Type filter: shows the chosen type with an arrow; a tap opens a list of the types (the
 * android:entries of the view in XML) below it, with the arrow flipped until the list closes.
 */
public class FilterTypeView extends FrameLayout {
    private final LayoutFilterTypeBinding binding;
    private final PopupWindow pop;

    public FilterTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutFilterTypeBinding.inflate(LayoutInflater.from(context), this, true);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        pop = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The background together with outside-touchable lets a tap outside the list close the
        // popup, which also fires the dismiss listener.
        pop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        pop.setOutsideTouchable(true);
        // Runs on every close, whether from a row tap or an outside tap, so the arrow always ends
        // back at rotation 0.
        pop.setOnDismissListener(() -> binding.ivTypeArrow.setRotationX(0f));

        // getTextArray gives null when the attribute is missing, which leaves the list empty and
        // the text as laid out.
        TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = attributes.getTextArray(0);
        // The array must not be read after recycle, so the entries are copied out first.
        attributes.recycle();
        if (entries != null) {
            for (CharSequence entry : entries) {
                TextView item = (TextView) LayoutInflater.from(context).inflate(R.layout.item_filter_type, list, false);
                item.setText(entry);
                // Each lambda captures its own entry, so a row always writes its own text.
                item.setOnClickListener(v -> {
                    binding.tvType.setText(entry);
                    pop.dismiss();
                });
                list.addView(item);
            }
            // An empty entries array leaves the text unchanged.
            if (entries.length > 0) {
                binding.tvType.setText(entries[0]);
            }
        }
        setOnClickListener(new FilterTypeViewOnClickListener(this));
    }

    public LayoutFilterTypeBinding getBinding() {
        return binding;
    }

    public PopupWindow getPop() {
        return pop;
    }
}
