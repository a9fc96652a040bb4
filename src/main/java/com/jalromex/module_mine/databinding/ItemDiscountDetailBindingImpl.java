/*
 * Finds the row's root and its two texts by id, in slots 0-2, and keeps a dirty mask that only
 * full refreshes touch. invalidateAll sets 0x2 and schedules a pass, and executeBindings clears
 * the mask without writing any view.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;

/**
 * Slot 0 is the row, slots 1 and 2 its texts. The item is only stored.
 */
public class ItemDiscountDetailBindingImpl extends ItemDiscountDetailBinding {
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_require_bet, 1);
        sViewsWithIds.put(R.id.tv_value, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDiscountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ItemDiscountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under
            // BR.item.
            setItem((com.jalromex.module_base.base_api.res_data.ContentList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.jalromex.module_base.base_api.res_data.ContentList Item) {
        // Unlike the other item bindings, this sets no dirty bit, sends no notification and
        // schedules no pass, so a new item changes no view by itself.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is all a pass does here; it ends the pending state that invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
