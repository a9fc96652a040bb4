/*
 * Binds the rebate page as a shell around three included tab layouts: it keeps no variables or
 * flags, and every invalidation, pending check, lifecycle change and rebind is passed to each tab
 * in the order 1, 2, 3.
 */
package com.jalromex.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalromex.module_mine.R;

public class FgRebateBindingImpl extends FgRebateBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, the three tab includes at 1, 2 and 3 under the root, and rg_tab at
        // 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"fg_rebate_tab1", "fg_rebate_tab2", "fg_rebate_tab3"}, new int[]{1, 2, 3},
                new int[]{R.layout.fg_rebate_tab1, R.layout.fg_rebate_tab2, R.layout.fg_rebate_tab3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_tab, 4);
    }

    public FgRebateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FgRebateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab bar comes from slot 4, although the base constructor takes it first.
        super(bindingComponent, root, 0,
                (android.widget.RadioGroup) bindings[4],
                (FgRebateTab1Binding) bindings[1],
                (FgRebateTab2Binding) bindings[2],
                (FgRebateTab3Binding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Registers each tab as a child binding so rebinds and the lifecycle owner reach all
        // three.
        setContainedBinding(tab1);
        setContainedBinding(tab2);
        setContainedBinding(tab3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        tab1.invalidateAll();
        tab2.invalidateAll();
        tab3.invalidateAll();
        // Requested after the tabs have been invalidated; the rebind then runs executeBindingsOn
        // for each tab.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any tab reports pending work, stopping at the first true; tab 1 always reports
        // false.
        return tab1.hasPendingBindings() || tab2.hasPendingBindings() || tab3.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tab1.setLifecycleOwner(lifecycleOwner);
        tab2.setLifecycleOwner(lifecycleOwner);
        tab3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(tab1);
        executeBindingsOn(tab2);
        executeBindingsOn(tab3);
    }
}
