/*
 * Writes a NoticeBean's title and creation date into the two tagged text views in slots 1 and 2.
 * setItem marks bit 0x1 and invalidateAll marks bit 0x2, and each schedules a pass.
 * executeBindings rewrites both texts when either bit is set. No view is found by id, so
 * mapBindings gets a null id map.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalromex.module_base.base_api.res_data.NoticeBean;
import com.jalromex.module_mine.BR;

/**
 * binding_1 shows item.title, binding_2 item.created.
 */
public class ItemNoticeBindingImpl extends ItemNoticeBinding {
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the texts tagged binding_1 and binding_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private ItemNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor's call replaces the all-ones start value with 0x2, so the first pass
            // rewrites both texts even before an item is set, leaving them empty.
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
            setItem((NoticeBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable NoticeBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules a pass; the texts change when it runs or when executePendingBindings is
        // called.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the same lock setItem uses, so a concurrent setItem is either seen by
            // this pass or left for the next one.
            mDirtyFlags = 0;
        }
        NoticeBean item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item == null ? null : item.getTitle());
            TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : item.getCreated());
        }
    }
}
