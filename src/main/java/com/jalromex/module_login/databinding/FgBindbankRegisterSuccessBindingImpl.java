/*
 * Concrete binding for the screen shown after bank binding and registration: it resolves the
 * layout's views, attaches four click listeners and forwards each click to the current
 * RegisterEvent handler. Slots 0–4 of the bindings array hold the tagged views: the root
 * ScrollView, two copy text views, the login button and the language row. Slots 5–10 hold the
 * views with ids. One mDirtyFlags word, read and written under synchronized(this), records
 * changes: invalidateAll sets 0x4, setEventHandlers sets 0x1, and executeBindings clears the word
 * and attaches listeners only when 0x4 was set. Each listener carries a source id from 1 to 4 that
 * _internalCallbackOnClick switches on.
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

public class FgBindbankRegisterSuccessBindingImpl extends FgBindbankRegisterSuccessBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to bindings slot; six id views start at slot 5, so 5 tagged plus 6 id views
     * give the 11 slots mapBindings is asked for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.ll_input_container, 6);
        sViewsWithIds.put(R.id.tv_account, 7);
        sViewsWithIds.put(R.id.tv_pwd, 8);
        sViewsWithIds.put(R.id.iv_language_logo, 9);
        sViewsWithIds.put(R.id.iv_language_txt, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot-1 text view; a click on it reaches onCopyAccount.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot-2 text view; a click on it reaches onCopyPwd.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback14;
    /**
     * Field names run eleven above their source ids: mCallback12 carries 1, mCallback13 carries 2,
     * mCallback14 carries 3 (login) and mCallback15 carries 4 (language).
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;

    /**
     * mapBindings walks root once, filling tagged views by tag index and id views by sViewsWithIds
     * into an array of 11.
     */
    public FgBindbankRegisterSuccessBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must follow the parent constructor's order, e.g. bindings[3] is btnLogin, bindings[4]
     * llLanguage, bindings[7] tvAccount and bindings[8] tvPwd.
     */
    private FgBindbankRegisterSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags mapBindings used to locate these views; setRootTag then records this
        // binding on the root.
        this.btnLogin.setTag(null);
        this.llLanguage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        // Schedules the first pass, in which the listeners get attached.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it, so a pending 0x1 is replaced; executeBindings tests only
     * 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, until executeBindings zeroes the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.eventHandlers or BR.viewModel; a value of another type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandlers == variableId) {
            setEventHandlers((com.jalromex.module_login.register.BindBankRegisterSuccessFg.RegisterEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_login.register.AccountRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks look the handler up each time, so a replacement takes effect at once; executeBindings
     * ignores bit 0x1, and listener wiring depends only on 0x4.
     */
    public void setEventHandlers(@Nullable com.jalromex.module_login.register.BindBankRegisterSuccessFg.RegisterEvent EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHandlers);
        super.requestRebind();
    }
    /**
     * Stores the reference only: no dirty bit, notification or rebind request.
     */
    public void setViewModel(@Nullable com.jalromex.module_login.register.AccountRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are tracked (local field count 0), so there is never a change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step, so a change made during the pass is kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalromex.module_login.register.BindBankRegisterSuccessFg.RegisterEvent eventHandlers = mEventHandlers;
        // Listeners are set on the first pass and after invalidateAll only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback14);
            this.llLanguage.setOnClickListener(mCallback15);
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 3 comes from btnLogin. In every case a null handler turns the click into a no-op,
            // and an id with no case is ignored.
            case 3: {
                // eventHandlers.onAutoLogin()
                com.jalromex.module_login.register.BindBankRegisterSuccessFg.RegisterEvent eventHandlers = mEventHandlers;
                boolean eventHandlersJavaLangObjectNull = false;
                eventHandlersJavaLangObjectNull = (eventHandlers != (null));
                if (eventHandlersJavaLangObjectNull) {

                    eventHandlers.onAutoLogin();
                }
                break;
            }
            // Id 4 comes from llLanguage.
            case 4: {
                // eventHandlers.onChangeLanguageClick()
                com.jalromex.module_login.register.BindBankRegisterSuccessFg.RegisterEvent eventHandlers = mEventHandlers;
                boolean eventHandlersJavaLangObjectNull = false;
                eventHandlersJavaLangObjectNull = (eventHandlers != (null));
                if (eventHandlersJavaLangObjectNull) {

                    eventHandlers.onChangeLanguageClick();
                }
                break;
            }
            // Id 1 comes from the slot-1 text view.
            case 1: {
                // eventHandlers.onCopyAccount()
                com.jalromex.module_login.register.BindBankRegisterSuccessFg.RegisterEvent eventHandlers = mEventHandlers;
                boolean eventHandlersJavaLangObjectNull = false;
                eventHandlersJavaLangObjectNull = (eventHandlers != (null));
                if (eventHandlersJavaLangObjectNull) {

                    eventHandlers.onCopyAccount();
                }
                break;
            }
            // Id 2 comes from the slot-2 text view.
            case 2: {
                // eventHandlers.onCopyPwd()
                com.jalromex.module_login.register.BindBankRegisterSuccessFg.RegisterEvent eventHandlers = mEventHandlers;
                boolean eventHandlersJavaLangObjectNull = false;
                eventHandlersJavaLangObjectNull = (eventHandlers != (null));
                if (eventHandlersJavaLangObjectNull) {

                    eventHandlers.onCopyPwd();
                }
                break;
            }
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
