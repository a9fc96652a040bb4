/*
 * Binds ac_feed_back_success, whose only data-driven part is the included top bar. The constructor
 * maps three slots (root, top bar, return view), stores them through the base constructor and
 * invalidates everything. The first rebind therefore always passes the current toolbar view model
 * to the bar. Later, setViewModel marks bit 0x1 and invalidateAll bit 0x2; executeBindings acts on
 * either and then runs the bar's own pending bindings.
 */
package com.jalromex.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;

/**
 * Slot 0 is the root, 1 the included top_bar
 * (title from viewModel.toolbarViewModel), then the views by id.
 */
public class AcFeedBackSuccessBindingImpl extends AcFeedBackSuccessBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"top_bar"}, new int[] {1}, new int[] {com.jalromex.module_base.R.layout.top_bar});
        // The return view gets slot 2 so the base class can expose it as tvFeedBack.
        sViewsWithIds.put(R.id.tv_feed_back, 2);
    }
    private long mDirtyFlags = -1L;

    public AcFeedBackSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AcFeedBackSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.jalromex.module_base.databinding.TopBarBinding) bindings[1], (android.view.View) bindings[2]);
        root.setTag(null);
        setContainedBinding(topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || topBar.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_base.base_ac.BaseTopBarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jalromex.module_base.base_ac.BaseTopBarViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is set even when the same view model is passed again, so each call costs a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: nothing here is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            topBar.setToolbarViewModel(mViewModel == null ? null : mViewModel.toolbarViewModel);
        }
        // Runs after the toolbar model is set, so the bar draws the new value in the same pass.
        executeBindingsOn(topBar);
    }
}
