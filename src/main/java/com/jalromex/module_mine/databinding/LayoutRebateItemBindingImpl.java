/*
 * Connects the rebate card's layout to its five TextViews. mapBindings fills a six-slot array from
 * sIncludes and sViewsWithIds, and the private constructor reorders those slots into the base
 * constructor's alphabetical parameters. Every binding hook is a no-op here: invalidateAll sets
 * nothing and hasPendingBindings is always false, so there is no dirty state to track.
 */
package com.jalromex.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalromex.module_mine.R;

public class LayoutRebateItemBindingImpl extends LayoutRebateItemBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null, so mapBindings is given no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_dml, 2);
        sViewsWithIds.put(R.id.tv_rate, 3);
        sViewsWithIds.put(R.id.tv_amount, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
    }

    public LayoutRebateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutRebateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are remapped, not taken in order: tvAmount takes bindings[4] and tvTitle takes
        // bindings[1], matching R.id.tv_amount's slot 4 and R.id.tv_title's slot 1.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
