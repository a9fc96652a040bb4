/*
 * Connects the exchange-code dialog's cancel and verify buttons to whichever click proxy is
 * current when they are tapped. The constructor maps the five layout slots, builds one
 * OnClickListener per button with source id 1 or 2, and requests a full rebind. executeBindings
 * later attaches those listeners, and each tap ends in _internalCallbackOnClick, which reads
 * mClick at that moment. mDirtyFlags, always changed under synchronized(this), is the state that
 * the setters and the binding pass share.
 */
package com.jalromex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalromex.module_home.BR;
import com.jalromex.module_home.R;

/**
 * Binds the exchange-code dialog: tvCancel calls the click proxy's cancel() and tvVerify its
 * verify().
 */
public class DialogCodeBindingImpl extends DialogCodeBinding implements com.jalromex.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_code and et_code carry ids but no binding expressions, so they are found by id and
        // placed in slots 3 and 4; slot 0 is the root and slots 1 and 2 are the two tagged
        // buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_code, 3);
        sViewsWithIds.put(R.id.et_code, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public DialogCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two buttons and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers that mapBindings used to locate these views, so the view tags are
        // free again after binding.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalromex.module_home.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalromex.module_home.generated.callback.OnClickListener(this, 2);
        // The callbacks are created first so that they exist when the scheduled pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning instead of OR-ing drops a pending 0x1,
                // which executeBindings would ignore anyway.
                mDirtyFlags = 0x2L;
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
        // Only BR.click is recognized; any other id returns false, and an object of the wrong type
        // fails the cast with ClassCastException.
        if (BR.click == variableId) {
            setClick((com.jalromex.module_home.dialog.CodeDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.jalromex.module_home.dialog.CodeDialog.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 and asks for a pass, but executeBindings acts only on 0x2: after
            // setClick alone the flags are 0x1, 0x1 & 0x2 is 0, and no listener is reattached. The
            // new proxy still takes effect because each click reads mClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The proxy is read at click time, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallback1);
            this.tvVerify.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.jalromex.module_home.dialog.CodeDialog.ClickProxy click = mClick;
        // With no click proxy set, a click does nothing.
        switch(sourceId) {
            case 1: {
                if ((click) != (null)) {
                    click.cancel();
                }
                break;
            }
            case 2: {
                if ((click) != (null)) {
                    click.verify();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
