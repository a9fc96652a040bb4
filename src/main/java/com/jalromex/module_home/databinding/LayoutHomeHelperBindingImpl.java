/*
 * Connects the help section's views to a HomeFg.HomeEvent handler. The constructor finds the views
 * through mapBindings, makes four click listeners with source ids 1 to 4, and calls invalidateAll
 * so that the first executeBindings attaches them. Each click comes back through
 * _internalCallbackOnClick, which reads the current handler and passes it an item index. A bit
 * field of dirty flags, guarded by this object's lock, records what changed between requestRebind
 * and executeBindings.
 */
package com.jalromex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalromex.module_home.BR;
import com.jalromex.module_home.R;

/**
 * Binds layout_home_helper: the four help links call HomeFg.HomeEvent.onHelperItemClick(0..3).
 */
public class LayoutHomeHelperBindingImpl extends LayoutHomeHelperBinding implements com.jalromex.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_share is looked up by its id and placed in slot 5 of the array mapBindings returns.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_share, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public LayoutHomeHelperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four text views at 1 to 4, and rv_share at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHomeHelperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout put on these views so mapBindings could find them; rv_share,
        // found by id, is left alone.
        this.tvAboutUs.setTag(null);
        this.tvHelp.setTag(null);
        this.tvRules.setTag(null);
        this.tvGameRules.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.jalromex.module_home.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.jalromex.module_home.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.jalromex.module_home.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.jalromex.module_home.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones start value with the full-rebind bit 0x2 and schedules the first
        // executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x1 after setEventHandlers, means executeBindings has not run
            // since that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only eventHandlers belongs to this layout, so any other id returns false and the caller
        // can tell the variable was not taken; a value of another type fails the cast with
        // ClassCastException.
        if (BR.eventHandlers == variableId) {
            setEventHandlers((com.jalromex.module_home.home.HomeFg.HomeEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.jalromex.module_home.home.HomeFg.HomeEvent EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // Marks the handler bit, which executeBindings ignores because clicks read
            // mEventHandlers directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a flag set while the
            // bindings run waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is read at click time, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvAboutUs.setOnClickListener(mCallback6);
            this.tvHelp.setOnClickListener(mCallback7);
            this.tvRules.setOnClickListener(mCallback8);
            this.tvGameRules.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventHandlers
        com.jalromex.module_home.home.HomeFg.HomeEvent eventHandlers = mEventHandlers;
        // With no eventHandlers set, a click does nothing.
        switch(sourceId) {
            // An id outside 1 to 4 matches no case, so the click does nothing.
            case 1: {
                if ((eventHandlers) != (null)) {
                    eventHandlers.onHelperItemClick(0);
                }
                break;
            }
            case 2: {
                if ((eventHandlers) != (null)) {
                    eventHandlers.onHelperItemClick(1);
                }
                break;
            }
            case 3: {
                if ((eventHandlers) != (null)) {
                    eventHandlers.onHelperItemClick(2);
                }
                break;
            }
            case 4: {
                if ((eventHandlers) != (null)) {
                    eventHandlers.onHelperItemClick(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandlers
        flag 1 (0x2L): null
    flag mapping end*/
}
