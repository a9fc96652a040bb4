/*
 * Overrides createBaseViewHolder so that each row holder comes with its data binding already
 * attached. BaseQuickAdapter then calls convert with these holders, and convert only has to set
 * variables on holder.databinding.
 */
package com.jalromex.module_base.base_adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A list adapter whose rows are data bindings of one layout; convert() fills
 * holder.databinding.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding>
        extends BaseQuickAdapter<T, BaseBindingAdapter.BaseBindingViewHolder<B>> {

    public BaseBindingAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @NonNull
    @Override
    protected BaseBindingViewHolder<B> createBaseViewHolder(@NonNull View view) {
        // Called once for each new row view; recycled holders keep their binding.
        return new BaseBindingViewHolder<>(view);
    }

    public static class BaseBindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {

        public final B databinding;

        public BaseBindingViewHolder(@NonNull View view) {
            super(view);
            // Bound once when the holder is created, so convert does not have to bind again on
            // each reuse.
            databinding = DataBindingUtil.bind(view);
        }
    }
}
