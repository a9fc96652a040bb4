/*
 * Binds the VIP layout with no variables and no dirty flags of its own; invalidation, the pending
 * check, the lifecycle owner and rebinding are all forwarded to the included top bar, the only
 * part with bindings.
 */
package com.jalromex.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalromex.module_mine.R;

public class AcVipBindingImpl extends AcVipBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, the top_bar include at 1 under the root, then tv_level at 2,
        // vip_week at 3 and vip_month at 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"top_bar"}, new int[]{1},
                new int[]{R.layout.top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_level, 2);
        sViewsWithIds.put(R.id.vip_week, 3);
        sViewsWithIds.put(R.id.vip_month, 4);
    }

    public AcVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AcVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 3 because the base constructor takes vipMonth before
        // vipWeek.
        super(bindingComponent, root, 0,
                (com.jalromex.module_base.databinding.TopBarBinding) bindings[1],
                (android.widget.TextView) bindings[2],
                (com.jalromex.module_mine.widget.VipItemView) bindings[4],
                (com.jalromex.module_mine.widget.VipItemView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Makes the top bar a child binding so it follows this binding's rebinds.
        setContainedBinding(topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the top bar can have pending work, since this binding keeps no flags.
        return topBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the top bar's lifecycle-aware bindings observe the same owner.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(topBar);
    }
}
