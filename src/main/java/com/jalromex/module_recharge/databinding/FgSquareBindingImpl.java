/*
 * Binds a RechargeViewModel to a five-slot layout: the root, a balance text view, the included top
 * bar, the name text and the channel list. Besides the view model, it observes one
 * ObservableField, sumBalance, so setting that field alone marks the text dirty. setViewModel,
 * invalidateAll and field changes each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings then updates only what those bits touch.
 */
package com.jalromex.module_recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_recharge.BR;
import com.jalromex.module_recharge.R;

/**
 * Slot 0 is the root, slot 1 the text tagged binding_1 (viewModel.sumBalance), slot 2 the
 * included top_bar (title from viewModel.toolbarViewModel), then the views with ids.
 */
public class FgSquareBindingImpl extends FgSquareBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"top_bar"}, new int[] {2},
            new int[] {com.jalromex.module_base.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.rv_channel, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * 0x1 marks a sumBalance change, 0x2 a new view model and 0x4 a full invalidate; the
     * constructor's invalidateAll replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FgSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FgSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves registration slot 0 for the sumBalance field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.jalromex.module_base.databinding.TopBarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        return topBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_recharge.recharge.RechargeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jalromex.module_recharge.recharge.RechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id on slot 0 marks the text
        // dirty; anything else is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalromex.module_recharge.recharge.RechargeViewModel viewModel = mViewModel;
        // Mask 0x7 means any bit rebinds the text. Registering the field here moves the listener
        // to the new model's field and drops it when the model is null, in which case the text is
        // set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> viewModelSumBalance = viewModel == null ? null : viewModel.sumBalance;
            updateRegistration(0, viewModelSumBalance);
            this.mboundView1.setText(viewModelSumBalance == null ? null : viewModelSumBalance.get());
        }
        // Mask 0x6 leaves out 0x1, so a balance change alone does not reset the bar: setting
        // sumBalance to a new string gives flags 0x1, the text updates, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topBar.setToolbarViewModel(viewModel == null ? null : viewModel.toolbarViewModel);
        }
        executeBindingsOn(topBar);
    }
}
