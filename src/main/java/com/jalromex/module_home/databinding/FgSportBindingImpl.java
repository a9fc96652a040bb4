/*
 * Routes taps on the sport page's login view to whichever SportEvent handler is current when the
 * tap happens. The constructor maps four layout slots, builds a single OnClickListener and
 * requests a full rebind, which attaches it to llLoginView. setVariable dispatches to the two
 * setters. Only setEventHandlers marks a dirty bit, and neither setter's bit changes what
 * executeBindings does.
 */
package com.jalromex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalromex.module_home.BR;
import com.jalromex.module_home.R;

/**
 * Binds fg_sport. A click on llLoginView goes to SportFg.SportEvent.onLoginOutClick().
 */
public class FgSportBindingImpl extends FgSportBinding implements com.jalromex.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // v_bar and parent have ids but no binding expressions, so they go to slots 2 and 3;
        // llLoginView is found by its tag in slot 1.
        sViewsWithIds.put(R.id.v_bar, 2);
        sViewsWithIds.put(R.id.parent, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public FgSportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, llLoginView, v_bar and parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FgSportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 2 to match the base constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.llLoginView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalromex.module_home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; assigning replaces any pending 0x1.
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
        // BR.eventHandlers and BR.viewModel are recognized, and any other id returns false.
        if (BR.eventHandlers == variableId) {
            setEventHandlers((com.jalromex.module_home.home.SportFg.SportEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_home.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.jalromex.module_home.home.SportFg.SportEvent EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // Sets 0x1 and asks for a pass, but executeBindings checks only 0x4: flags of 0x1 give
            // 0x1 & 0x4 = 0, so the listener stays as it is and the new handlers are read at the
            // next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHandlers);
        super.requestRebind();
    }
    /**
     * Unlike setEventHandlers, it sets no dirty bit and requests no pass, so bit 0x2 is never set
     * and hasPendingBindings does not change.
     */
    @Override
    public void setViewModel(@Nullable com.jalromex.module_home.home.HomeViewModel ViewModel) {
        // Only stored: nothing in this layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a setter that runs during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handlers are read at click time, so the listener is attached once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llLoginView.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // eventHandlers
        com.jalromex.module_home.home.SportFg.SportEvent eventHandlers = mEventHandlers;
        // With no handlers set, a click does nothing.
        if ((eventHandlers) != (null)) {
            // Each tap on llLoginView reaches this call if handlers are set, whatever sourceId is.
            eventHandlers.onLoginOutClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandlers
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
