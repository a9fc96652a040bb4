/*
 * Builds the VIP card's binding from an inflated view tree. mapBindings fills a twelve-slot array,
 * with the root at slot 0 and the eleven views with ids at their mapped slots. The private
 * constructor reorders them into the base constructor's alphabetical parameters. The binding hooks
 * do nothing: there is no variable, no observed field and no dirty state, so hasPendingBindings
 * stays false.
 */
package com.jalromex.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalromex.module_mine.R;

public class LayoutVipItemBindingImpl extends LayoutVipItemBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.light, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.iv_red_point, 7);
        sViewsWithIds.put(R.id.iv_received, 8);
        sViewsWithIds.put(R.id.iv_vip_question, 9);
        sViewsWithIds.put(R.id.v_mask, 10);
        sViewsWithIds.put(R.id.iv_lock, 11);
    }

    public LayoutVipItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0 plus mapped slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutVipItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 becomes flRoot, so the layout's root must be a FrameLayout or this
        // cast fails. The other slots are remapped; for example, ivLock takes bindings[11] from
        // R.id.iv_lock.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[0],
                (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[9],
                (android.view.View) bindings[2],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.view.View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty bits exist, so this reports false even right after construction.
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
