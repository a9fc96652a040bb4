/*
 * Routes clicks on the bar's three tagged buttons to MineEvent.onItemClick. The constructor makes
 * one listener per button with source ids 1 to 3, and the first pass after invalidateAll attaches
 * them. Each click reads mEventHandlers at that moment and passes the index 0 to 2. Setting either
 * variable only stores it, so no rebind is needed when the handlers change.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalromex.module_mine.BR;

/**
 * Binds layout_mine_bar: its buttons binding_1 to binding_3 call eventHandlers.onItemClick(0..2).
 */
public class LayoutMineBarBindingImpl extends LayoutMineBarBinding implements com.jalromex.module_mine.generated.callback.OnClickListener.Listener {

    /**
     * Built once with source ids 1-3 and reused on every full rebind, so reattaching allocates
     * nothing.
     */
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[3];
    private final View[] mboundViews = new View[3];
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMineBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the buttons tagged binding_1 to binding_3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutMineBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < 3; i++) {
            // Slot i + 1 holds button i, so mboundViews[0] is binding_1.
            mboundViews[i] = (View) bindings[i + 1];
            mboundViews[i].setTag(null);
            mCallbacks[i] = new com.jalromex.module_mine.generated.callback.OnClickListener(this, i + 1);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit any code here sets, and executeBindings tests it alone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.eventHandlers == variableId) {
            setEventHandlers((com.jalromex.module_mine.mine.MineFg.MineEvent) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_mine.mine.MineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEventHandlers(@Nullable com.jalromex.module_mine.mine.MineFg.MineEvent EventHandlers) {
        this.mEventHandlers = EventHandlers;
        // No dirty bit and no rebind are needed, because the listeners read this field at click
        // time.
        notifyPropertyChanged(BR.eventHandlers);
    }

    @Override
    public void setViewModel(@Nullable com.jalromex.module_mine.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Nothing in executeBindings reads the view model, so storing and notifying is all this
        // does.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read at click time, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            for (int i = 0; i < 3; i++) {
                mboundViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;
        if (eventHandlers != null) {
            // Source ids 1, 2 and 3 become item indexes 0, 1 and 2; with no handler set, the click
            // is ignored.
            eventHandlers.onItemClick(sourceId - 1);
        }
    }
}
