/*
 * Binds the change-password layout: the view model feeds the included top bar, and a click on
 * bound view 1 is routed through a generated listener back to the event handler. Two dirty bits
 * are kept: 0x1 means the view model changed and 0x2 means a full rebind. setViewModel sets 0x1
 * and schedules a rebind, while setEventHandlers only stores the handler, since it is read at
 * click time. executeBindings pushes the top-bar view model on either bit, attaches listeners only
 * on 0x2, then rebinds the top bar.
 */
package com.jalromex.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;

/**
 * Slot 0 is the root, 1 binding_1 (eventHandlers.updatePwd()), 2 the included top_bar
 * (title from viewModel.toolbarViewModel), then the views by id.
 */
public class AcUpdatePwdBindingImpl extends AcUpdatePwdBinding implements com.jalromex.module_mine.generated.callback.OnClickListener.Listener {
    /**
     * Six slots; the top_bar layout from the base module is included under the root (slot 0), and
     * its binding lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"top_bar"}, new int[] {2}, new int[] {com.jalromex.module_base.R.layout.top_bar});
        sViewsWithIds.put(R.id.old_pet, 3);
        sViewsWithIds.put(R.id.new_pet, 4);
        sViewsWithIds.put(R.id.new_pet2, 5);
    }
    /**
     * Indexed by slot, so only index 1 is used; index 0 stays null because the root gets no click
     * listener.
     */
    private final View[] mboundViews = new View[2];
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[2];
    private long mDirtyFlags = -1L;

    public AcUpdatePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AcUpdatePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 hold oldPet, newPet and newPet2, but the base constructor takes newPet,
        // newPet2, oldPet, hence the order 4, 5, 3.
        super(bindingComponent, root, 0, (com.jalromex.module_mine.info.InputView) bindings[4], (com.jalromex.module_mine.info.InputView) bindings[5], (com.jalromex.module_mine.info.InputView) bindings[3], (com.jalromex.module_base.databinding.TopBarBinding) bindings[2]);
        root.setTag(null);
        for (int i = 1; i <= 1; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
            // Each listener carries its slot number, which comes back as sourceId in
            // _internalCallbackOnClick.
            mCallbacks[i] = new com.jalromex.module_mine.generated.callback.OnClickListener(this, i);
        }
        // Registers the top bar as a child binding so lifecycle and rebinds reach it.
        setContainedBinding(topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Full invalidation cascades to the included binding so its views are redrawn too.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || topBar.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.eventHandlers == variableId) {
            setEventHandlers((com.jalromex.module_mine.info.UpdatePwdAc.UpdatePwdEvent) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_mine.info.UpdatePwdViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEventHandlers(@Nullable com.jalromex.module_mine.info.UpdatePwdAc.UpdatePwdEvent EventHandlers) {
        mEventHandlers = EventHandlers;
        notifyPropertyChanged(BR.eventHandlers);
    }

    @Override
    public void setViewModel(@Nullable com.jalromex.module_mine.info.UpdatePwdViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // With 0x1 set, the next executeBindings re-reads toolbarViewModel, passing null to the
        // top bar when the view model is null.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the top bar is set; after only setViewModel they are 0x1, which also
        // matches.
        if ((dirtyFlags & 0x3L) != 0) {
            topBar.setToolbarViewModel(mViewModel == null ? null : mViewModel.toolbarViewModel);
        }
        // The handler is read at click time, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 1; i <= 1; i++) {
                mboundViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
        executeBindingsOn(topBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.jalromex.module_mine.info.UpdatePwdAc.UpdatePwdEvent eventHandlers = mEventHandlers;
        // With no handler set the click is ignored; sourceId is not checked because only slot 1
        // has a listener.
        if (eventHandlers == null) {
            return;
        }
        eventHandlers.updatePwd();
    }
}
