/*
 * Concrete binding for the bind-bank-and-register screen: it resolves the layout's views from the
 * array mapBindings fills, attaches five click listeners and routes each click to the current
 * RegisterEvent handler. Slots 0–5 of that array hold the tagged views: the root ScrollView, the
 * sex and bank pickers, a close text, the register button and the language row. Slots 6–17 hold
 * the views found by id through sViewsWithIds. One mDirtyFlags word, guarded by
 * synchronized(this), records changes: invalidateAll sets 0x4, setEventHandlers sets 0x1, and
 * executeBindings clears the word and attaches listeners only when 0x4 was set.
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

public class FgBindbankRegisterBindingImpl extends FgBindbankRegisterBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; numbering starts at 6 because slots 0–5
     * go to the tagged views, and 12 id views plus those 6 give the 18 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.ll_input_container, 7);
        sViewsWithIds.put(R.id.tvLastNameHit, 8);
        sViewsWithIds.put(R.id.etLastName, 9);
        sViewsWithIds.put(R.id.tvFirstNameHit, 10);
        sViewsWithIds.put(R.id.etFirstName, 11);
        sViewsWithIds.put(R.id.etBankAccount, 12);
        sViewsWithIds.put(R.id.etLineId, 13);
        sViewsWithIds.put(R.id.cb_agreement, 14);
        sViewsWithIds.put(R.id.tv_agreement, 15);
        sViewsWithIds.put(R.id.iv_language_logo, 16);
        sViewsWithIds.put(R.id.iv_language_txt, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot-3 text view with no public field in the parent class; a click on it reaches
     * onCloseClick.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * Listener field names run one above their source ids: mCallback2 carries 1 (sex), mCallback3
     * carries 2 (bank), mCallback4 carries 3 (close), mCallback5 carries 4 (register) and
     * mCallback6 carries 5 (language).
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;

    /**
     * 18 is the total slot count; mapBindings walks root once, placing tagged views by tag index
     * and id views by sViewsWithIds.
     */
    public FgBindbankRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the order of the parent constructor's parameters, e.g. bindings[4]
     * becomes btnLogin, bindings[5] llLanguage and bindings[1] tvSex.
     */
    private FgBindbankRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views once each view is held in a field.
        this.btnLogin.setTag(null);
        this.llLanguage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBank.setTag(null);
        this.tvSex.setTag(null);
        // Records this binding on the root view, which later lookups of the binding from that view
        // rely on.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which is when the listeners are actually
        // attached to the views.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, so a pending 0x1 from setEventHandlers is replaced;
     * executeBindings tests only 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, e.g. right after setEventHandlers (0x1) until executeBindings
     * zeroes the word.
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
     * Sets a variable by BR id and returns false for any id other than eventHandlers or viewModel;
     * a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandlers == variableId) {
            setEventHandlers((com.jalromex.module_login.register.BindBankAndRegisterFg.RegisterEvent) variable);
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
     * Each click reads mEventHandlers afresh, so a new handler applies from the next click even
     * though executeBindings does nothing for bit 0x1; notifyPropertyChanged informs observers
     * registered on this binding.
     */
    public void setEventHandlers(@Nullable com.jalromex.module_login.register.BindBankAndRegisterFg.RegisterEvent EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventHandlers);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit, sends no notification and requests no
     * rebind.
     */
    public void setViewModel(@Nullable com.jalromex.module_login.register.AccountRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * The binding tracks no observable fields (local field count 0), so there is no change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so a flag set after that point stays for a
     * later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalromex.module_login.register.BindBankAndRegisterFg.RegisterEvent eventHandlers = mEventHandlers;
        // Bit 0x4 comes only from invalidateAll, so listeners are attached on the first pass and
        // after a full invalidation, not on every handler change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback5);
            this.llLanguage.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback4);
            this.tvBank.setOnClickListener(mCallback3);
            this.tvSex.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 4 comes from btnLogin. Each case calls the handler only when it is non-null, so a
            // click before setEventHandlers, or after passing null, does nothing; an id with no
            // case is ignored.
            case 4: {
                // eventHandlers.onRegisterClick()
                com.jalromex.module_login.register.BindBankAndRegisterFg.RegisterEvent eventHandlers = mEventHandlers;
                boolean eventHandlersJavaLangObjectNull = false;
                eventHandlersJavaLangObjectNull = (eventHandlers != (null));
                if (eventHandlersJavaLangObjectNull) {

                    eventHandlers.onRegisterClick();
                }
                break;
            }
            // Id 5 comes from llLanguage.
            case 5: {
                // eventHandlers.onChangeLanguageClick()
                com.jalromex.module_login.register.BindBankAndRegisterFg.RegisterEvent eventHandlers = mEventHandlers;
                boolean eventHandlersJavaLangObjectNull = false;
                eventHandlersJavaLangObjectNull = (eventHandlers != (null));
                if (eventHandlersJavaLangObjectNull) {

                    eventHandlers.onChangeLanguageClick();
                }
                break;
            }
            // Id 2 comes from tvBank.
            case 2: {
                // eventHandlers.onSelectedBank()
                com.jalromex.module_login.register.BindBankAndRegisterFg.RegisterEvent eventHandlers = mEventHandlers;
                boolean eventHandlersJavaLangObjectNull = false;
                eventHandlersJavaLangObjectNull = (eventHandlers != (null));
                if (eventHandlersJavaLangObjectNull) {

                    eventHandlers.onSelectedBank();
                }
                break;
            }
            // Id 3 comes from the slot-3 text view.
            case 3: {
                // eventHandlers.onCloseClick()
                com.jalromex.module_login.register.BindBankAndRegisterFg.RegisterEvent eventHandlers = mEventHandlers;
                boolean eventHandlersJavaLangObjectNull = false;
                eventHandlersJavaLangObjectNull = (eventHandlers != (null));
                if (eventHandlersJavaLangObjectNull) {

                    eventHandlers.onCloseClick();
                }
                break;
            }
            // Id 1 comes from tvSex.
            case 1: {
                // eventHandlers.onSelectedGander()
                com.jalromex.module_login.register.BindBankAndRegisterFg.RegisterEvent eventHandlers = mEventHandlers;
                boolean eventHandlersJavaLangObjectNull = false;
                eventHandlersJavaLangObjectNull = (eventHandlers != (null));
                if (eventHandlersJavaLangObjectNull) {

                    eventHandlers.onSelectedGander();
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
