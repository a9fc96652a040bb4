/*
 * Declares the view references and two bindable variables, the event handlers and the view model,
 * for the ac_info layout, and offers static inflate and bind entry points. The inflate and bind
 * methods go through ViewDataBinding with R.layout.ac_info to get a concrete subclass. That
 * subclass passes the views into the constructor and implements both setters so that each
 * assignment schedules a rebind.
 */
package com.jalromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_mine.R;

/**
 * eventHandlers
 * viewModel
 */
public abstract class AcInfoBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.view.View bgCountry;
    @NonNull
    public final android.widget.TextView btnSave;
    /**
     * Despite the et prefix this is a TextView; it shows the user name read from the view model's
     * user info.
     */
    @NonNull
    public final android.widget.TextView etAccount;
    /**
     * The only editable field; it is filled with the user's real name whenever user info changes.
     */
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.ImageView ivCountry;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout phoneContainer;
    /**
     * A clickable row; a tap is sent to the event handler's goEditPwd.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pwdContainer;
    /**
     * The included top-bar binding. Its toolbar view model comes from the view model, and its
     * bindings run after this layout's own.
     */
    @NonNull
    public final com.jalromex.module_base.databinding.TopBarBinding topBar;
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvDate;
    /**
     * Its visibility and its text come from two separate view-model sources, so it can be hidden
     * while still holding text.
     */
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneTitle;
    @NonNull
    public final android.widget.TextView tvRegisterTime;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    // variables
    @Bindable
    protected com.jalromex.module_mine.info.InfoAc.InfoEvent mEventHandlers;
    /**
     * Read by the subclass during binding. When it is null, the bound text views receive null text
     * and the description is hidden.
     */
    @Bindable
    protected com.jalromex.module_mine.info.InfoViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in the matching final field. The subclass passes them
     * by position from the array its layout scan produced, so the parameter order must match that
     * call.
     */
    protected AcInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgCountry
        , android.widget.TextView btnSave
        , android.widget.TextView etAccount
        , android.widget.EditText etName
        , android.widget.ImageView ivCountry
        , android.widget.ImageView ivEdit
        , androidx.constraintlayout.widget.ConstraintLayout phoneContainer
        , androidx.constraintlayout.widget.ConstraintLayout pwdContainer
        , com.jalromex.module_base.databinding.TopBarBinding topBar
        , android.widget.TextView tvAccount
        , android.widget.TextView tvDate
        , android.widget.TextView tvDesc
        , android.widget.TextView tvName
        , android.widget.TextView tvPhone
        , android.widget.TextView tvPhoneTitle
        , android.widget.TextView tvRegisterTime
        , android.view.View view
        , android.view.View view1
        , android.view.View view2
        , android.view.View view3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgCountry = bgCountry;
        this.btnSave = btnSave;
        this.etAccount = etAccount;
        this.etName = etName;
        this.ivCountry = ivCountry;
        this.ivEdit = ivEdit;
        this.phoneContainer = phoneContainer;
        this.pwdContainer = pwdContainer;
        this.topBar = topBar;
        this.tvAccount = tvAccount;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvRegisterTime = tvRegisterTime;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }
    /**
     * Implementations store the handler and set a dirty bit. The click listeners look the handler
     * up on each tap, so replacing it needs no rebind of the views.
     */
    public abstract void setEventHandlers(@Nullable com.jalromex.module_mine.info.InfoAc.InfoEvent EventHandlers);
    @Nullable
    public com.jalromex.module_mine.info.InfoAc.InfoEvent getEventHandlers() {
        return mEventHandlers;
    }
    public abstract void setViewModel(@Nullable com.jalromex.module_mine.info.InfoViewModel ViewModel);
    @Nullable
    public com.jalromex.module_mine.info.InfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AcInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AcInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root. When it is not
        // attached, root still supplies layout parameters if it is non-null.
        return ViewDataBinding.<AcInfoBinding>inflateInternal(inflater, R.layout.ac_info, root, attachToRoot, component);
    }
    @NonNull
    public static AcInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AcInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the layout's root parameters are not resolved against any
        // container.
        return ViewDataBinding.<AcInfoBinding>inflateInternal(inflater, R.layout.ac_info, null, false, component);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static AcInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AcInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from ac_info.
        return (AcInfoBinding)bind(component, view, R.layout.ac_info);
    }
}
