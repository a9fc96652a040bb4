/*
 * Binds the daily rebate tab, whose root view is the RebateItemView itself; nothing is bound, so
 * invalidation and rebinding are no-ops and no work is ever pending.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FgRebateTab1BindingImpl extends FgRebateTab1Binding {
    public FgRebateTab1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: the root fills slot 0 and is also cast to the rebateItem field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FgRebateTab1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.jalromex.module_mine.widget.RebateItemView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Calls the empty override, so no rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
