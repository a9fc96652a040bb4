/*
 * Binds the account-information layout to an InfoViewModel and an InfoEvent handler. The view
 * model's htmlLiveData and userInfoLiveData are observed in slots 0 and 1, and the included top
 * bar sits in slot 2; a change in any of them sets a dirty bit. executeBindings then copies
 * user-info fields into the text views, works out the description's visibility and passes the
 * toolbar view model to the top bar. Three click listeners, attached on the first full bind, send
 * taps to the event handler.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.info.InfoAc;

/**
 * Serves as the Listener for its three OnClickListener objects and receives their source ids in
 * _internalCallbackOnClick.
 */
public class AcInfoBindingImpl extends AcInfoBinding implements com.jalromex.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 21 slots: 0 is the root, 1 to 8 are views with expressions, 9 is the
        // included top bar, and 10 to 20 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {9},
            new int[] {com.jalromex.module_base.R.layout.top_bar});
        // These views carry no expressions; they are mapped by id so the parent class can still
        // expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvRegisterTime, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.tvAccount, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.tvPhoneTitle, 16);
        sViewsWithIds.put(R.id.phoneContainer, 17);
        sViewsWithIds.put(R.id.bgCountry, 18);
        sViewsWithIds.put(R.id.ivCountry, 19);
        sViewsWithIds.put(R.id.view3, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    // Android Databinding generated listeners
    private final com.jalromex.module_mine.generated.callback.OnClickListener mCallback17;
    private final com.jalromex.module_mine.generated.callback.OnClickListener mCallback15;
    private final com.jalromex.module_mine.generated.callback.OnClickListener mCallback16;

    public AcInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and fills the 21-slot array, which the private
        // constructor hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AcInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: 0 is the html LiveData, 1 the user-info LiveData and 2 the
        // top bar. The index each is registered under selects its handler in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jalromex.module_base.databinding.TopBarBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            );
        // Tags are cleared only on the views found through layout tags (slots 0 to 8); views found
        // by id keep their tags.
        this.btnSave.setTag(null);
        this.etAccount.setTag(null);
        this.etName.setTag(null);
        this.ivEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdContainer.setTag(null);
        // Marks the top bar as contained by this binding, so its rebind requests are handled
        // through this one.
        setContainedBinding(this.topBar);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 3);
        // Source id 1 is the password row, 2 the edit icon and 3 the save button, matching the
        // cases in _internalCallbackOnClick.
        mCallback15 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 2);
        // Makes the first pass bind everything and attach the listeners even if no setter is
        // called.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 html data, 0x2 user info, 0x4 top bar, 0x8 event handlers, 0x10 view model,
     * 0x20 full rebind. Every mask tested in executeBindings includes 0x20, so this single bit
     * drives a complete pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The top bar's own pending changes count here, because executeBindings finishes by
        // running them.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandlers == variableId) {
            setEventHandlers((com.jalromex.module_mine.info.InfoAc.InfoEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_mine.info.InfoViewModel) variable);
        }
        else {
            // Any id other than eventHandlers and viewModel is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.jalromex.module_mine.info.InfoAc.InfoEvent EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // No branch in executeBindings tests 0x8; handlers are read at tap time, so storing
            // them is enough.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eventHandlers);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalromex.module_mine.info.InfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the 0x30, 0x31 and 0x32 masks. A new view model therefore rebinds
            // the top bar, the description text and all user-info views, and re-registers both
            // LiveData slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the top bar uses the same lifecycle owner that this binding uses for its
        // LiveData slots.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects which source changed. A true result makes the base class
        // schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHtmlLiveData((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfoLiveData((androidx.lifecycle.MutableLiveData<com.jalromex.module_base.base_api.res_data.UserInfo>) object, fieldId);
            case 2 :
                return onChangeTopBar((com.jalromex.module_base.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHtmlLiveData(androidx.lifecycle.MutableLiveData<android.text.Spanned> ViewModelHtmlLiveData, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData update reports, sets the
        // html bit; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
            }
        return false;
        }
    private boolean onChangeViewModelUserInfoLiveData(androidx.lifecycle.MutableLiveData<com.jalromex.module_base.base_api.res_data.UserInfo> ViewModelUserInfoLiveData, int fieldId) {
        // The same rule applies to user info: a whole-value update sets 0x2, which drives the 0x32
        // branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
            }
        return false;
        }
    /**
     * Sets 0x4 only when the top bar signals a change to all of its properties.
     */
    private boolean onChangeTopBar(com.jalromex.module_base.databinding.TopBarBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
            }
        return false;
        }

    @Override
    protected void executeBindings() {
        // Every derived value starts as null, 0 or false. When the view model or its user info is
        // null, the bound views therefore get null text and the description is hidden.
        long dirtyFlags = 0;
        java.lang.String viewModelUserInfoLiveDataUserInfoName = null;
        java.lang.String viewModelUserInfoLiveDataUserInfoTrueName = null;
        int viewModelUserInfoLiveDataUserInfoRegisterDays = 0;
        java.lang.String viewModelUserInfoLiveDataMobliePlus = null;
        java.lang.String viewModelUserInfoLiveDataMobile = null;
        com.jalromex.module_base.base_ac.BaseTopBarViewModel viewModelToolbarViewModel = null;
        android.text.Spanned viewModelHtmlLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<android.text.Spanned> viewModelHtmlLiveData = null;
        com.jalromex.module_mine.info.InfoAc.InfoEvent eventHandlers = mEventHandlers;
        java.lang.String viewModelUserInfoLiveDataUserInfoRegisterTime = null;
        int viewModelUserInfoLiveDataRegisterDaysVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.jalromex.module_base.base_api.res_data.UserInfo> viewModelUserInfoLiveData = null;
        boolean viewModelUserInfoLiveDataRegisterDaysInt0 = false;
        com.jalromex.module_mine.info.InfoViewModel viewModel1 = mViewModel;
        com.jalromex.module_base.base_api.res_data.UserInfo viewModelUserInfoLiveDataUserInfo = null;

        synchronized(this) {
            // Flags are read and zeroed under the lock. Bits that a setter sets after this point
            // trigger another pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x33 is the union of the view-model masks below, so the whole block is skipped when only
        // the handlers or the top bar changed.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.htmlLiveData
                        viewModelHtmlLiveData = viewModel1.htmlLiveData;
                    }
                    // Slot 0 is re-registered on each pass, so the current view model's LiveData
                    // is observed instead of an earlier one's. A null view model leaves the slot
                    // with nothing to observe.
                    updateLiveDataRegistration(0, viewModelHtmlLiveData);


                    // getValue may return null, which then clears tvDesc's text.
                    if (viewModelHtmlLiveData != null) {
                        // read viewModel.htmlLiveData.getValue()
                        viewModelHtmlLiveDataValue = viewModelHtmlLiveData.getValue();
                    }
            }
            // 0x32 covers user info, view model or full rebind. For example, Register_days 12
            // makes tvDesc VISIBLE, while 0 or a negative count makes it GONE. The phone text is
            // "+66 " followed by the mobile value, so a mobile of "123" shows "+66 123".
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.userInfoLiveData
                        viewModelUserInfoLiveData = viewModel1.userInfoLiveData;
                    }
                    // Slot 1 works like slot 0, so an update to either LiveData reaches
                    // onFieldChange and sets its own bit.
                    updateLiveDataRegistration(1, viewModelUserInfoLiveData);


                    if (viewModelUserInfoLiveData != null) {
                        // read viewModel.userInfoLiveData.getValue()
                        viewModelUserInfoLiveDataUserInfo = viewModelUserInfoLiveData.getValue();
                    }


                    // With no user info, the names, time and mobile stay null and the day count
                    // stays 0, which hides tvDesc below.
                    if (viewModelUserInfoLiveDataUserInfo != null) {
                        // read viewModel.userInfoLiveData.getValue().UserName
                        viewModelUserInfoLiveDataUserInfoName = viewModelUserInfoLiveDataUserInfo.getUserName();
                        // read viewModel.userInfoLiveData.getValue().Register_days
                        viewModelUserInfoLiveDataUserInfoRegisterDays = viewModelUserInfoLiveDataUserInfo.getRegister_days();
                        // read viewModel.userInfoLiveData.getValue().Register_time
                        viewModelUserInfoLiveDataUserInfoRegisterTime = viewModelUserInfoLiveDataUserInfo.getRegister_time();
                        // read viewModel.userInfoLiveData.getValue().Mobile
                        viewModelUserInfoLiveDataMobile = viewModelUserInfoLiveDataUserInfo.getMobile();
                        // read viewModel.userInfoLiveData.getValue().TrueName
                        viewModelUserInfoLiveDataUserInfoTrueName = viewModelUserInfoLiveDataUserInfo.getTrueName();
                    }


                    // read viewModel.userInfoLiveData.getValue().Register_days > 0
                    viewModelUserInfoLiveDataRegisterDaysInt0 = viewModelUserInfoLiveDataUserInfoRegisterDays > 0;
                    // read "+66 " + viewModel.userInfoLiveData.getValue().Mobile
                    viewModelUserInfoLiveDataMobliePlus = "+66 " + viewModelUserInfoLiveDataMobile;

                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelUserInfoLiveDataRegisterDaysInt0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read viewModel.userInfoLiveData.getValue().Register_days > 0 ? View.VISIBLE : View.GONE
                    viewModelUserInfoLiveDataRegisterDaysVisibility = viewModelUserInfoLiveDataRegisterDaysInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x30 limits the toolbar read to view-model changes and full rebinds.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel1.toolbarViewModel;
                    }
            }
        }
        // Listeners are attached only on the full-rebind bit. They call back into this object, so
        // new handlers never need them reattached.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSave.setOnClickListener(mCallback17);
            this.ivEdit.setOnClickListener(mCallback16);
            this.pwdContainer.setOnClickListener(mCallback15);
        }
        // etAccount gets the user name, etName the real name, tvDate the registration time and
        // tvPhone the prefixed mobile; tvDesc's visibility follows the day count.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelUserInfoLiveDataUserInfoName);
            // TextViewBindingAdapter.setText skips the update when the contents are unchanged, so
            // an unrelated rebind does not reset what the EditText shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelUserInfoLiveDataUserInfoTrueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelUserInfoLiveDataUserInfoRegisterTime);
            this.tvDesc.setVisibility(viewModelUserInfoLiveDataRegisterDaysVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelUserInfoLiveDataMobliePlus);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null toolbar view model, which comes from a null view model, is passed on and
            // clears the top bar's binding.
            this.topBar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvDesc's text comes from the html LiveData regardless of its visibility, which was
            // set from user info above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelHtmlLiveDataValue);
        }
        // Runs the top bar's pending bindings right after this layout's own.
        executeBindingsOn(topBar);
    }
    // Listener Stub Implementations
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The handler is read at tap time; with none set, every tap is ignored.
        final InfoAc.InfoEvent eventHandlers = mEventHandlers;
        final boolean EventHandlersXUpdateInfo1 = eventHandlers != null;
        final boolean EventHandlersXEditRealName2 = EventHandlersXUpdateInfo1;

        switch(sourceId) {
            // Case 1 is the password row, 2 the edit icon and 3 the save button, matching the
            // listener source ids set in the constructor.
            case 1: {

                if (EventHandlersXUpdateInfo1) {
                    // eventHandlers != null

                    eventHandlers.goEditPwd();
                }
                break;
            }
            case 2: {

                if (EventHandlersXEditRealName2) {
                    // eventHandlers != null

                    eventHandlers.editRealName();
                }
                break;
            }
            case 3: {

                if (EventHandlersXUpdateInfo1) {
                    // eventHandlers != null

                    eventHandlers.updateInfo();
                }
                break;
            }
        }
    }
}
