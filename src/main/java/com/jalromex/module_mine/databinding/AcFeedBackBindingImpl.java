/*
 * Binds the feedback form and routes its three clickable views to the event handler. mapBindings
 * fills a twelve-slot array from the include and id tables; the constructor keeps slots 1 to 3 and
 * gives each one a generated OnClickListener carrying its slot number. executeBindings pushes the
 * toolbar model into the top bar when either dirty bit is set and attaches the click listeners
 * only on a full rebind. A click then reaches _internalCallbackOnClick, which reads the current
 * handler and switches on the slot number.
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
 * Slot 0 is the root, 1 binding_1 (eventHandlers.showTypePop()), 2 binding_2 (eventHandlers.changeCode()), 3 binding_3 (eventHandlers.submitApply()), 4 the included top_bar
 * (title from viewModel.toolbarViewModel), then the views by id.
 */
public class AcFeedBackBindingImpl extends AcFeedBackBinding implements com.jalromex.module_mine.generated.callback.OnClickListener.Listener {
    /**
     * Twelve slots: the root, the three clickable views at 1 to 3, the top bar at 4 and the seven
     * views with ids at 5 to 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"top_bar"}, new int[] {4}, new int[] {com.jalromex.module_base.R.layout.top_bar});
        sViewsWithIds.put(R.id.tv_account_hit, 5);
        sViewsWithIds.put(R.id.text_input_account, 6);
        sViewsWithIds.put(R.id.et_reason, 7);
        sViewsWithIds.put(R.id.tv_length, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.et_image_code, 11);
    }
    /**
     * Index 0 is left empty so array indexes equal both slot numbers and click source ids 1 to 3.
     */
    private final View[] mboundViews = new View[4];
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[4];
    /**
     * All bits set, so the binding reads as pending until invalidateAll in the constructor narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AcFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AcFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is llFeedBack and slot 2 ivImageCode; slot 3 is not passed here, so the view for
        // the third click is reachable only through mboundViews.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[11], (com.jalromex.module_mine.info.InputView) bindings[10], (android.widget.EditText) bindings[7], (android.widget.ImageView) bindings[2], (android.view.View) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[9], (android.widget.TextView) bindings[6], (com.jalromex.module_base.databinding.TopBarBinding) bindings[4], (android.view.View) bindings[5], (android.widget.TextView) bindings[8]);
        root.setTag(null);
        for (int i = 1; i <= 3; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
            // The id given here is the sourceId later switched on, so it must stay equal to the
            // slot number.
            mCallbacks[i] = new com.jalromex.module_mine.generated.callback.OnClickListener(this, i);
        }
        setContainedBinding(topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 also gates attaching the listeners, so only a full invalidate, including the
            // one in the constructor, attaches them.
            mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the top bar alone counts as pending, and here that check also runs
            // inside this binding's lock.
            return mDirtyFlags != 0 || topBar.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.eventHandlers == variableId) {
            setEventHandlers((com.jalromex.module_mine.feedback.FeedBackAc.FeedBackEvent) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_mine.feedback.FeedBackViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEventHandlers(@Nullable com.jalromex.module_mine.feedback.FeedBackAc.FeedBackEvent EventHandlers) {
        mEventHandlers = EventHandlers;
        // No dirty bit is set and no rebind is requested; the new handler is seen on the next
        // click.
        notifyPropertyChanged(BR.eventHandlers);
    }

    @Override
    public void setViewModel(@Nullable com.jalromex.module_mine.feedback.FeedBackViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // Ored in so that a full invalidate still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        // Mask 0x3 matches after either setViewModel (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            topBar.setToolbarViewModel(mViewModel == null ? null : mViewModel.toolbarViewModel);
        }
        // The handler is read at click time, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // After setViewModel alone the flags are 0x1, so this loop is skipped and the
            // listeners attached earlier stay in place.
            for (int i = 1; i <= 3; i++) {
                mboundViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
        // Runs the include's pending bindings in the same pass.
        executeBindingsOn(topBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.jalromex.module_mine.feedback.FeedBackAc.FeedBackEvent eventHandlers = mEventHandlers;
        // A click that arrives before any handler is set does nothing.
        if (eventHandlers == null) {
            return;
        }
        // Source ids are the slot numbers from the constructor; any other id falls through without
        // a call.
        switch (sourceId) {
            case 1:
                eventHandlers.showTypePop();
                break;
            case 2:
                eventHandlers.changeCode();
                break;
            case 3:
                eventHandlers.submitApply();
                break;
        }
    }
}
