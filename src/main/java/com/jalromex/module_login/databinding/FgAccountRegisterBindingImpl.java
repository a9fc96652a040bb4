/*
 * Builds the register form's binding and runs its one-way bindings. The constructor maps 20 view
 * slots, takes the included phone row as observed field 0, and makes three click listeners whose
 * source ids 1 to 3 lead into _internalCallbackOnClick. Setters record the variable and set a
 * dirty bit. executeBindings reads and clears the bits under the lock, attaches the listeners on a
 * full pass, and forwards each changed variable to includePhone before running that row's
 * bindings.
 */
package com.jalromex.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_login.BR;
import com.jalromex.module_login.R;
import com.jalromex.module_login.generated.callback.OnClickListener;

/**
 * Sends the close, area-code and register clicks to RegisterEvent and hands the handlers and view
 * model on to the included phone row (slot 5, inside the container in slot 2).
 */
public class FgAccountRegisterBindingImpl extends FgAccountRegisterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 20 slots in all. Slot 2, the FrameLayout, holds the include, which takes slot
        // 5 and is bound as layout_phone.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2,
            new String[] {"layout_phone"},
            new int[] {5},
            new int[] {R.layout.layout_phone});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id start at slot 6. Slots 0 to 5 are the root, mboundView1 to
        // mboundView3, btnRegister and the include.
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.tv_account, 7);
        sViewsWithIds.put(R.id.et_account, 8);
        sViewsWithIds.put(R.id.tv_password, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.cb_pwd, 11);
        sViewsWithIds.put(R.id.et_again_password, 12);
        sViewsWithIds.put(R.id.cb_again_pwd, 13);
        sViewsWithIds.put(R.id.tv_code, 14);
        sViewsWithIds.put(R.id.ll_verification_code, 15);
        sViewsWithIds.put(R.id.et_code, 16);
        sViewsWithIds.put(R.id.et_recommend_code, 17);
        sViewsWithIds.put(R.id.cb_agreement, 18);
        sViewsWithIds.put(R.id.tv_agreement, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;

    public FgAccountRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FgAccountRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: includePhone is watched as field 0, which
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[17]
            , (com.jalromex.module_login.databinding.LayoutPhoneBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // The tags used to find btnRegister and mboundView0 to mboundView3 are cleared once each
        // view is held.
        this.btnRegister.setTag(null);
        // Makes includePhone a child binding, so its changes reach onFieldChange as field 0.
        setContainedBinding(this.includePhone);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. Together with the masks 0xa and 0xc, it makes the next
                // pass attach the listeners and forward both variables.
                mDirtyFlags = 0x8L;
        }
        includePhone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the phone row counts too, since this binding runs it.
        if (includePhone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.eventHandlers or BR.viewModel returns false, so a caller can tell
        // that this layout does not declare it.
        if (BR.eventHandlers == variableId) {
            setEventHandlers((com.jalromex.module_login.register.AccountRegisterFg.RegisterEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_login.register.AccountRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventHandlers(@Nullable com.jalromex.module_login.register.AccountRegisterFg.RegisterEvent EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // ORs the bit in rather than assigning it, so bits that other setters set before the
            // next pass are kept.
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding about the change, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.eventHandlers);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalromex.module_login.register.AccountRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The phone row shares the form's lifecycle owner, so both observe with the same owner.
        includePhone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePhone((com.jalromex.module_login.databinding.LayoutPhoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePhone(com.jalromex.module_login.databinding.LayoutPhoneBinding IncludePhone, int fieldId) {
        // Only a change of the whole phone binding (BR._all) is tracked. It sets 0x1, which none
        // of the three masks in executeBindings tests, so its only effect is the executeBindingsOn
        // call at the end.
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
            // The flags are copied and cleared under the lock, so a setter that runs meanwhile
            // sets its bit again and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalromex.module_login.register.AccountRegisterFg.RegisterEvent eventHandlers = mEventHandlers;
        com.jalromex.module_login.register.AccountRegisterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnRegister.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
        }
        // Example: after setEventHandlers the flags are 0x2. 0x2 & 0x8 is 0, so the listeners are
        // not re-attached; 0x2 & 0xa is nonzero, so the handlers go to includePhone; 0x2 & 0xc is
        // 0, so the view model is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.includePhone.setEventHandlers(eventHandlers);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.includePhone.setViewModel(viewModel);
        }
        // Runs the phone row's own pending bindings after this pass has set its variables.
        executeBindingsOn(includePhone);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current handlers at click time rather than the value from the last pass. With
        // none set, the click is ignored.
        com.jalromex.module_login.register.AccountRegisterFg.RegisterEvent eventHandlers = mEventHandlers;
        if (eventHandlers == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // eventHandlers.onCloseClick()
                eventHandlers.onCloseClick();
                break;
            }
            case 2: {
                // eventHandlers.onShowMoreAreaClick()
                eventHandlers.onShowMoreAreaClick();
                break;
            }
            case 3: {
                // eventHandlers.onLoginClick()
                eventHandlers.onLoginClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePhone
        flag 1 (0x2L): eventHandlers
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
