/*
 * Concrete binding for the discount detail layout. It maps the layout's views into the fields of
 * the abstract binding and holds the included top bar as a nested binding. It keeps the top bar's
 * toolbar view model in step with the detail view model. Setting the view model marks a dirty bit
 * and requests a rebind. executeBindings later copies toolbarViewModel into the top bar and then
 * runs the top bar's own pending bindings. Invalidation, pending-binding checks and the lifecycle
 * owner are passed on to the nested binding as well.
 */
package com.jalromex.module_discounts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_base.R;
import com.jalromex.module_base.databinding.TopBarBinding;
import com.jalromex.module_discounts.BR;

public class AcDiscountsDetailsBindingImpl extends AcDiscountsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, whose include places the top_bar layout at binding slot 1. 13 is the
        // total number of slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
                0, new String[] {"top_bar"},
                new int[] {1},
                new int[] {R.layout.top_bar});
        // Maps each view id to its slot, 2 through 12. The private constructor reads the views
        // back from these slots, so the two must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalromex.module_discounts.R.id.iv_banner, 2);
        sViewsWithIds.put(com.jalromex.module_discounts.R.id.ll_recharge, 3);
        sViewsWithIds.put(com.jalromex.module_discounts.R.id.tv_recharge_amount, 4);
        sViewsWithIds.put(com.jalromex.module_discounts.R.id.tv_rewards_available, 5);
        sViewsWithIds.put(com.jalromex.module_discounts.R.id.ll_normal, 6);
        sViewsWithIds.put(com.jalromex.module_discounts.R.id.tv_title, 7);
        sViewsWithIds.put(com.jalromex.module_discounts.R.id.tv_date, 8);
        sViewsWithIds.put(com.jalromex.module_discounts.R.id.ll_option, 9);
        sViewsWithIds.put(com.jalromex.module_discounts.R.id.iv_state_icon, 10);
        sViewsWithIds.put(com.jalromex.module_discounts.R.id.tv_state, 11);
        sViewsWithIds.put(com.jalromex.module_discounts.R.id.web_content, 12);
    }
    // views
    private final TopBarBinding topBarBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AcDiscountsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-slot array from the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AcDiscountsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields. None are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.topBarBinding = (com.jalromex.module_base.databinding.TopBarBinding) bindings[1];
        setContainedBinding(this.topBarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then marks the root view as belonging to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only flag 1, replacing any pending bits.
                // Because executeBindings tests mask 0x3, either bit still pushes the toolbar view
                // model.
                mDirtyFlags = 0x2L;
        }
        // The top bar is invalidated too, so it also rebinds fully.
        topBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if either this binding or the nested top bar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false. An object of another type
     * passed for viewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_discounts.details.DiscountsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalromex.module_discounts.details.DiscountsDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 marks the view model as changed. requestRebind schedules executeBindings
            // instead of running it now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested top bar gets the same owner, so both bindings observe against one lifecycle.
        this.topBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change arriving during binding sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalromex.module_discounts.details.DiscountsDetailsViewModel viewModel = mViewModel;
        com.jalromex.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;

        // Mask 0x3 covers both flags. With a null view model the top bar receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.topBarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the top bar's bindings after its variable is set, so the new toolbar view model is
        // applied in this same pass.
        executeBindingsOn(topBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
