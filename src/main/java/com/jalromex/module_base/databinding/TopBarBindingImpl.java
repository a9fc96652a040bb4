/*
 * Binds the top bar title to toolbarViewModel.titleText and keeps the two in step. Setting the
 * model, a change of the observed titleText, or invalidateAll each set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock, re-reads titleText.get()
 * and sets the result on the title view. The registration on titleText is renewed on each pass, so
 * replacing the model moves the listener to the new field.
 */
package com.jalromex.module_base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_base.BR;
import com.jalromex.module_base.R;

public class TopBarBindingImpl extends TopBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 2 to 4, which match the casts in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root (topbar) and slot 1 the bound title (tag binding_1).
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv_top_right, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }
    public TopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots: the root, the title and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is toolbarViewModel.titleText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings found these views by their tags; once the views are held in fields, the tags
        // are cleared.
        this.topbar.setTag(null);
        this.tvTopTitle.setTag(null);
        setRootTag(root);
        // Flag 0x4 makes the first executeBindings set the title even before any model is set, so
        // the title starts as null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already makes every expression
                // rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.jalromex.module_base.base_ac.BaseTopBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarViewModel(@Nullable com.jalromex.module_base.base_ac.BaseTopBarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding itself, then queues the rebind that shows the new
        // model's title.
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        // An ObservableField's set() reports its change with BR._all, so that is the only id
        // handled; any other id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarViewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        com.jalromex.module_base.base_ac.BaseTopBarViewModel toolbarViewModel = mToolbarViewModel;

        // 0x7 covers all three flags, so any cause re-reads the title; e.g. a titleText change
        // alone (0x1) still passes this test.
        if ((dirtyFlags & 0x7L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                // A null model drops the slot 0 listener, so an old model no longer rebinds.
                updateRegistration(0, toolbarViewModelTitleText);
                if (toolbarViewModelTitleText != null) {
                    // read toolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = toolbarViewModelTitleText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvTopTitle.setText(toolbarViewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.titleText
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
