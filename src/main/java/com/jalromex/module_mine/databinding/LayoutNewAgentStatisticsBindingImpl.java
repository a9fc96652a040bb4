/*
 * Builds the statistics panel's binding from an inflated view tree. The public constructor asks
 * mapBindings for a twenty-three-slot array, where the root takes slot 0 and each view listed in
 * sViewsWithIds takes its mapped slot. The private constructor casts slots 1 to 22 into the base
 * constructor in order, clears the root's plain tag, attaches the binding to the root and requests
 * a first rebind. The layout has no variable, so each rebind only clears mDirtyFlags.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalromex.module_mine.R;

/**
 * Slot 0 is the root, then the views with ids; the layout binds no variable.
 */
public class LayoutNewAgentStatisticsBindingImpl extends LayoutNewAgentStatisticsBinding {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the text-sorted field order: R.id.item2 maps to 6, and bindings[6]
        // becomes the sixth tile parameter, item2, not the second.
        sViewsWithIds.put(R.id.item10, 1);
        sViewsWithIds.put(R.id.item11, 2);
        sViewsWithIds.put(R.id.item12, 3);
        sViewsWithIds.put(R.id.item13, 4);
        sViewsWithIds.put(R.id.item14, 5);
        sViewsWithIds.put(R.id.item2, 6);
        sViewsWithIds.put(R.id.item3, 7);
        sViewsWithIds.put(R.id.item4, 8);
        sViewsWithIds.put(R.id.item5, 9);
        sViewsWithIds.put(R.id.item7, 10);
        sViewsWithIds.put(R.id.item8, 11);
        sViewsWithIds.put(R.id.item9, 12);
        // Slots 13 to 22 hold the views that are not tiles, again in the base constructor's
        // parameter order.
        sViewsWithIds.put(R.id.ll_game_content, 13);
        sViewsWithIds.put(R.id.ll_game_title_view, 14);
        sViewsWithIds.put(R.id.rb_last_month, 15);
        sViewsWithIds.put(R.id.rb_last_week, 16);
        sViewsWithIds.put(R.id.rb_this_month, 17);
        sViewsWithIds.put(R.id.rb_this_week, 18);
        sViewsWithIds.put(R.id.rb_yesterday, 19);
        sViewsWithIds.put(R.id.rv_game_list, 20);
        sViewsWithIds.put(R.id.rv_member, 21);
        sViewsWithIds.put(R.id.tv_no_data, 22);
    }
    /**
     * Every bit is set from the start, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNewAgentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 covers slot 0 for the root up to the highest mapped slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private LayoutNewAgentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[1]
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[2]
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[3]
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[4]
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[5]
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[6]
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[7]
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[8]
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[9]
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[10]
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[11]
            , (com.jalromex.module_mine.widget.NewAgentItemView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first rebind; with nothing bound, it only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is queued but has not yet run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variable, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
