/*
 * Binds the discount detail screen. mapBindings fills a nine-slot array from the include table for
 * the top bar and the id table for the seven views with ids. The top bar is a contained binding,
 * so invalidation and pending checks reach it too. executeBindings gives the top bar the view
 * model's toolbar model when either dirty bit is set, then runs the top bar's bindings; no other
 * view gets a bound value.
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
 * Slot 0 is the root, slot 1 the included top_bar (title from viewModel.toolbarViewModel), then
 * the views with ids.
 */
public class AcDiscountDetailBindingImpl extends AcDiscountDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root, the top bar at 1 and the seven views with ids at 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"top_bar"}, new int[] {1},
            new int[] {com.jalromex.module_base.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_batch_time, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.ll_table, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.ll_show_gold, 6);
        sViewsWithIds.put(R.id.tv_give_amount, 7);
        sViewsWithIds.put(R.id.btn_post, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AcDiscountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AcDiscountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order, so
        // btnPost comes from slot 8, llShowGold from 6 and tvBatchTime from 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.jalromex.module_base.databinding.TopBarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Registers the include so this binding's rebinds and pending checks cover it.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind, apart from the 0x1 that setViewModel sets.
            mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar alone still counts as pending here.
        return topBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_mine.discount.DiscountDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jalromex.module_mine.discount.DiscountDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Ored in so a pending full invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            mDirtyFlags = 0;
        }
        com.jalromex.module_mine.discount.DiscountDetailViewModel viewModel = mViewModel;
        // Either bit matches mask 0x3: 0x1 after setViewModel, 0x2 after invalidateAll, 0x3 if
        // both happened before the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the top bar is handed null instead of failing on the field read.
            this.topBar.setToolbarViewModel(viewModel == null ? null : viewModel.toolbarViewModel);
        }
        // The include's pending bindings run in the same pass, after its model is set.
        executeBindingsOn(topBar);
    }
}
