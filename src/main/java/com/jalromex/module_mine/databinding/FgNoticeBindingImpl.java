/*
 * Binds the announcement fragment's layout, whose root is the SmartRefreshLayout; no expression
 * reads the view model, so the rebind cycle only clears the flag set by invalidateAll.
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
 * Slot 0 is the root refresh layout, slot 1 the list. The view model is only stored.
 */
public class FgNoticeBindingImpl extends FgNoticeBinding {
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_notice, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FgNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and rv_notice at 1, found through the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private FgNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 serves twice: it is the root passed as _root and also the smartRefreshLayout
        // field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2, the full-rebind bit; after construction no other bit is set, since
            // setViewModel marks nothing dirty.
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
        // Returns true for the viewModel id even though storing it triggers no rebind; every other
        // id returns false, so the caller knows it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_mine.notice.NoticeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jalromex.module_mine.notice.NoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
