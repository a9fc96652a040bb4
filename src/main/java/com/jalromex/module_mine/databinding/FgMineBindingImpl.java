/*
 * Binds a screen's views to a MineViewModel and a MineFg.MineEvent handler, and drives an included
 * bar binding from the same two variables. The constructor takes the views out of the mapped
 * binding array, wraps eighteen clickable views in click callbacks with source ids 1 to 18, and
 * marks everything dirty. Setters and observed field changes OR bits into mDirtyFlags.
 * executeBindings copies and clears those bits, then pushes userName and sumBalance into two
 * TextViews, attaches listeners, and forwards both variables to the bar. Text edits flow back into
 * the fields through the two inverse listeners, and clicks reach the current handler through
 * _internalCallbackOnClick.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_mine.BR;

/**
 * Implementing the Listener interface lets each click callback object call back into
 * _internalCallbackOnClick with its own source id, so one switch handles every click on this
 * screen.
 */
public class FgMineBindingImpl extends FgMineBinding implements com.jalromex.module_mine.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout. The array size of 35 matches the binding slots that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The view bound at slot 1 hosts layout_mine_bar, and that layout's binding object goes
        // into slot 22, which the private constructor passes on as the bar binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mine_bar"},
            new int[] {22},
            new int[] {com.jalromex.module_mine.R.layout.layout_mine_bar});
        // Views that carry an id but no binding expression are mapped here to slots 23 to 34, so
        // mapBindings still places them in the array and the constructor can hand them to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalromex.module_mine.R.id.v_bar, 23);
        sViewsWithIds.put(com.jalromex.module_mine.R.id.topTitle, 24);
        sViewsWithIds.put(com.jalromex.module_mine.R.id.ll_promote, 25);
        sViewsWithIds.put(com.jalromex.module_mine.R.id.iv_promote, 26);
        sViewsWithIds.put(com.jalromex.module_mine.R.id.tv_pro_number, 27);
        sViewsWithIds.put(com.jalromex.module_mine.R.id.ll_code, 28);
        sViewsWithIds.put(com.jalromex.module_mine.R.id.et_code, 29);
        sViewsWithIds.put(com.jalromex.module_mine.R.id.v_lien_share, 30);
        sViewsWithIds.put(com.jalromex.module_mine.R.id.v_lien_rebate, 31);
        sViewsWithIds.put(com.jalromex.module_mine.R.id.lien_promotion, 32);
        sViewsWithIds.put(com.jalromex.module_mine.R.id.fl_vip_view, 33);
        sViewsWithIds.put(com.jalromex.module_mine.R.id.iv_point, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Bound at slot 2. Its text is written from viewModel.userName and read back through
     * userNameAttrChanged, so it is bound both ways.
     */
    @NonNull
    private final android.widget.TextView userNameView;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bound at slot 5. It mirrors viewModel.sumBalance both ways, in the same way as userNameView.
     */
    @NonNull
    private final android.widget.TextView sumBalanceView;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback field is created once in the constructor and is never reassigned. The number
     * in a field's name is 60 more than the source id it carries: for example, mCallback69 carries
     * id 9 and mCallback78 carries id 18.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Bound at slot 20. Clicking it sends source id 17, which calls onVipClick.
     */
    @Nullable
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in userNameView. It copies the view's current text into
        // viewModel.userName. Setting the field notifies its observer, which sets dirty bit 0x1
        // and schedules a rebind that writes the value back to the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameView);
            // localize variables for thread safety
            // viewModel
            com.jalromex.module_mine.mine.MineViewModel viewModel = mViewModel;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If there is no view model, or it has no userName field, the typed text stays only in
            // the view and no field is updated.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors userNameAttrChanged for sumBalanceView. Text typed into that view is written into
     * viewModel.sumBalance, and the resulting notification sets dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener sumBalanceAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sumBalance.get()
            //         is viewModel.sumBalance.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sumBalanceView);
            // localize variables for thread safety
            // viewModel.sumBalance != null
            boolean viewModelSumBalanceJavaLangObjectNull = false;
            // viewModel
            com.jalromex.module_mine.mine.MineViewModel viewModel = mViewModel;
            // viewModel.sumBalance
            androidx.databinding.ObservableField<java.lang.String> viewModelSumBalance = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Either a null view model or a null sumBalance field leaves the edit unrecorded, with
            // nothing thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSumBalance = viewModel.sumBalance;

                viewModelSumBalanceJavaLangObjectNull = (viewModelSumBalance) != (null);
                if (viewModelSumBalanceJavaLangObjectNull) {




                    viewModelSumBalance.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Software registry; holds the current version of everything we want to
    // bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy once and fills a 35-slot array, using sIncludes for
     * the bar layout and sViewsWithIds for the plain views. The private constructor then reads
     * views from that array by slot number.
     */
    public FgMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The count 3 passed to the superclass matches the three local field ids, 0, 1 and 2, that
     * onFieldChange switches on. The remaining arguments are the named views that the superclass
     * exposes.
     */
    private FgMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[29]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[33]
            , (com.jalromex.module_mine.databinding.LayoutMineBarBinding) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jalromex.module_base.widget.CommonTitleView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[30]
            );
        // Each bound view has its tag cleared once it is stored in a field, so the tag no longer
        // holds the marker that mapBindings matched on.
        this.flPromote.setTag(null);
        // Registers the bar binding as a child of this binding. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all act on it as well.
        setContainedBinding(this.inMineBar);
        this.ivRefreshAmount.setTag(null);
        this.llItemRebate.setTag(null);
        this.llItemShare.setTag(null);
        this.llPromotion.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[2];
        this.userNameView.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sumBalanceView = (android.widget.TextView) bindings[5];
        this.sumBalanceView.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvConfirm.setTag(null);
        // Stores this binding on the root view, so the data binding library's lookup from a view
        // back to its binding returns this object.
        setRootTag(root);
        // listeners
        mCallback69 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 9);
        // Each OnClickListener is given this binding and a fixed source id. The listeners are only
        // attached to views in executeBindings when bit 0x20 is set.
        mCallback67 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 7);
        mCallback65 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 5);
        mCallback77 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 17);
        mCallback74 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 14);
        mCallback64 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 4);
        mCallback72 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 12);
        mCallback62 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 10);
        mCallback78 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 18);
        mCallback68 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 8);
        mCallback76 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 16);
        mCallback66 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 6);
        mCallback63 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 15);
        mCallback61 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 13);
        mCallback71 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 11);
        // Must come after the callbacks are created, because the first executeBindings pass
        // attaches them to their views.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for a userName change, 0x2 for a bar change, 0x4 for a sumBalance change,
     * 0x8 for the event handler, 0x10 for the view model and 0x20 for a full rebind. Assigning
     * 0x20 instead of ORing it still rebinds everything, because 0x20 is part of every mask that
     * executeBindings tests (0x31, 0x34, 0x20, 0x28, 0x30).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The bar binding is invalidated as well, so its own views are refreshed in the same pass
        // when executeBindingsOn runs.
        inMineBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set here or while the bar binding still has work
     * pending. The bit check is done under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inMineBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching setter. It returns false for any other id, so
     * the caller can tell the variable does not belong to this layout. A value of the wrong type
     * makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandlers == variableId) {
            setEventHandlers((com.jalromex.module_mine.mine.MineFg.MineEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_mine.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.jalromex.module_mine.mine.MineFg.MineEvent EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eventHandlers);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalromex.module_mine.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the bar binding too, so both bindings use the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.inMineBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under: 0 and 2 are registered with
        // updateRegistration in executeBindings, and 1 stands for the bar binding. A true result
        // tells the superclass to schedule a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInMineBar((com.jalromex.module_mine.databinding.LayoutMineBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSumBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the field dirty, which is what a whole-value set on an
     * ObservableField sends. Any other field id is ignored and returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-value change reported by the bar binding sets bit 0x2. executeBindings still runs
     * the bar's own pass through executeBindingsOn.
     */
    private boolean onChangeInMineBar(com.jalromex.module_mine.databinding.LayoutMineBarBinding InMineBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeViewModelUserName, setting bit 0x4 so that masks containing 0x4 reread
     * sumBalance.
     */
    private boolean onChangeViewModelSumBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelSumBalance, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding is
        // running sets fresh bits and triggers another pass, rather than being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSumBalanceGet = null;
        // The variables are read once into locals, so the whole pass uses the same handler and
        // view model even if a setter runs in the middle of it.
        com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;
        com.jalromex.module_mine.mine.MineViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSumBalance = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;

        // 0x31 is 0x20, 0x10 and 0x1 together. For example, if only sumBalance changed, the flags
        // are 0x4 and 0x4 & 0x31 is 0, so userName is skipped, while 0x4 & 0x34 is 4, so
        // sumBalance is reread.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Replaces the object observed in slot 0. Passing null when the view model is
                // absent drops the old observer, so a previous view model's field no longer
                // triggers rebinds.
                updateRegistration(0, viewModelUserName);


                // A missing field leaves the text null, and that null is passed to setText below.
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.sumBalance
                    viewModelSumBalance = viewModel.sumBalance;
                }
                // Same as slot 0, but for sumBalance in slot 2, which onFieldChange routes to
                // onChangeViewModelSumBalance.
                updateRegistration(2, viewModelSumBalance);


                if (viewModelSumBalance != null) {
                    // read viewModel.sumBalance.get()
                    viewModelSumBalanceGet = viewModelSumBalance.get();
                }
        }
        // Only invalidateAll sets 0x20, so the click listeners and text watchers are attached on
        // the first pass and on any full invalidation, not on ordinary field updates.
        if ((dirtyFlags & 0x20L) != 0) {

            this.flPromote.setOnClickListener(mCallback61);
            this.ivRefreshAmount.setOnClickListener(mCallback63);
            this.llItemRebate.setOnClickListener(mCallback68);
            this.llItemShare.setOnClickListener(mCallback67);
            this.llPromotion.setOnClickListener(mCallback71);
            this.mboundView12.setOnClickListener(mCallback69);
            this.mboundView13.setOnClickListener(mCallback70);
            this.mboundView15.setOnClickListener(mCallback72);
            this.mboundView16.setOnClickListener(mCallback73);
            this.mboundView17.setOnClickListener(mCallback74);
            this.mboundView18.setOnClickListener(mCallback75);
            this.mboundView19.setOnClickListener(mCallback76);
            // Only the after-change hook is supplied, as the inverse listener. Every edit of
            // userNameView therefore ends in userNameAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameAttrChanged);
            this.mboundView20.setOnClickListener(mCallback77);
            this.mboundView21.setOnClickListener(mCallback78);
            this.mboundView4.setOnClickListener(mCallback62);
            // The same watcher setup as for userNameView, writing edits of sumBalanceView back
            // through sumBalanceAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sumBalanceView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sumBalanceAttrChanged);
            this.mboundView8.setOnClickListener(mCallback65);
            this.mboundView9.setOnClickListener(mCallback66);
            this.tvConfirm.setOnClickListener(mCallback64);
        }
        // 0x28 covers a full rebind or a new event handler, and either one passes the current
        // handler, possibly null, to the bar.
        if ((dirtyFlags & 0x28L) != 0) {

            this.inMineBar.setEventHandlers(eventHandlers);
        }
        // 0x30 covers a full rebind or a new view model, and the bar then receives the same model
        // this binding reads from.
        if ((dirtyFlags & 0x30L) != 0) {

            this.inMineBar.setViewModel(viewModel);
        }
        // Uses the same mask as the read above, so the text is only written when the value was
        // actually reread in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, viewModelUserNameGet);
        }
        // Uses mask 0x34, matching the sumBalance read, so a change to userName alone leaves this
        // view untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumBalanceView, viewModelSumBalanceGet);
        }
        // Runs the bar binding's pending work right away, after its variables were set above, so
        // the bar is updated in the same pass as this binding.
        executeBindingsOn(inMineBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mEventHandlers at click time and does nothing if it is null, so clicks
        // before setEventHandlers are dropped. Ids 1, 2, 3, 4, 17 and 18 call named handler
        // methods, while ids 5 to 16 call onItemClick with a value that differs from the id. A
        // source id with no case does nothing.
        switch(sourceId) {
            // Id 1 comes from flPromote.
            case 1: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onPromote();
                }
                break;
            }
            // Id 17 comes from mboundView20.
            case 17: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onVipClick();
                }
                break;
            }
            // Id 9 comes from mboundView12 and passes 5.
            case 9: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(5);
                }
                break;
            }
            // Id 7 comes from llItemShare and passes 13.
            case 7: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(13);
                }
                break;
            }
            // Id 4 comes from tvConfirm.
            case 4: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.verify();
                }
                break;
            }
            // Id 12 comes from mboundView15 and passes 8.
            case 12: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(8);
                }
                break;
            }
            // Id 2 comes from mboundView4, the TextView at slot 4.
            case 2: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onLoginOut();
                }
                break;
            }
            // Id 10 comes from mboundView13 and passes 6.
            case 10: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(6);
                }
                break;
            }
            // Id 18 comes from mboundView21.
            case 18: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onVipHideClick();
                }
                break;
            }
            // Id 8 comes from llItemRebate and passes 14.
            case 8: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(14);
                }
                break;
            }
            // Id 16 comes from mboundView19 and passes 11.
            case 16: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(11);
                }
                break;
            }
            // Id 6 comes from mboundView9 and passes 4.
            case 6: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(4);
                }
                break;
            }
            // Id 15 comes from mboundView18 and passes 12.
            case 15: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(12);
                }
                break;
            }
            // Id 3 comes from ivRefreshAmount.
            case 3: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onRefreshAmount();
                }
                break;
            }
            // Id 14 comes from mboundView17 and passes 10.
            case 14: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(10);
                }
                break;
            }
            // Id 11 comes from llPromotion and passes 7.
            case 11: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(7);
                }
                break;
            }
            // Id 13 comes from mboundView16 and passes 9.
            case 13: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(9);
                }
                break;
            }
            // Id 5 comes from mboundView8 and passes 3.
            case 5: {
                // localize variables for thread safety
                // eventHandlers != null
                boolean eventHandlersJavaLangObjectNull = false;
                // eventHandlers
                com.jalromex.module_mine.mine.MineFg.MineEvent eventHandlers = mEventHandlers;



                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.onItemClick(3);
                }
                break;
            }
        }
    }
}
