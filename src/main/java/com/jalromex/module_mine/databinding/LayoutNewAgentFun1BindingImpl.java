/*
 * Fills the card's binding from an inflated view tree. mapBindings walks the root into a nine-slot
 * array and puts each view whose id is in sViewsWithIds at its mapped slot. The private
 * constructor casts slots 1 to 8 into the base constructor, tags the root and marks the binding
 * dirty. No variable exists, so a rebind changes no view and only clears the dirty flag.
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
public class LayoutNewAgentFun1BindingImpl extends LayoutNewAgentFun1Binding {
    /**
     * Each id's slot must match the cast order in the private constructor: R.id.tv_code maps to 5,
     * and bindings[5] becomes tvCode.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.apply_agent, 1);
        sViewsWithIds.put(R.id.iv_referral_copy, 2);
        sViewsWithIds.put(R.id.tv_back_manager, 3);
        sViewsWithIds.put(R.id.tv_big_copy, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.tv_explain, 6);
        sViewsWithIds.put(R.id.tv_referral, 7);
        sViewsWithIds.put(R.id.tv_share, 8);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutNewAgentFun1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the highest mapped slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutNewAgentFun1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false after the first pass.
            mDirtyFlags = 0;
        }
    }
}
