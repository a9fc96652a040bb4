/*
 * Implements the withdraw binding. The constructor maps the inflated layout into views and wires
 * five click listeners to the current WithdrawEvent. executeBindings then copies four
 * ObservableField strings of the view model into text views. mDirtyFlags records what changed:
 * setters and field callbacks set bits and request a rebind, and executeBindings takes and clears
 * the bits under the lock, then rebinds each text whose mask matches. Bits 0-3 are the four
 * fields, bit 5 (0x20) is the view model and bit 6 (0x40) is a full refresh.
 */
package com.jalromex.module_withdraw.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.jalromex.module_withdraw.BR;
import com.jalromex.module_withdraw.R;
import com.jalromex.module_withdraw.withdraw.WithdrawAc;
import com.jalromex.module_withdraw.withdraw.WithdrawAcViewModel;

/**
 * Slots 1-9 are the views tagged binding_1..9: back and records buttons, viewModel.sumBalance,
 * due and actual, the bank card (selectBank), the add-bank row, viewModel.limit and the post
 * button; then the views with ids. Local fields 0-3 are sumBalance, due, actual and limit.
 */
public class AcWithdrawBindingImpl extends AcWithdrawBinding {
    /**
     * View ids map to slots 10-19 of the bindings array, after the root and the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_bank, 11);
        sViewsWithIds.put(R.id.tv_account_name, 12);
        sViewsWithIds.put(R.id.tv_account, 13);
        sViewsWithIds.put(R.id.iv_point, 14);
        sViewsWithIds.put(R.id.rv_select_back, 15);
        sViewsWithIds.put(R.id.et_money, 16);
        sViewsWithIds.put(R.id.ll_hit, 17);
        sViewsWithIds.put(R.id.tv_msg, 18);
        sViewsWithIds.put(R.id.tv_real_money, 19);
    }
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView8;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AcWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: root at 0, tagged views at 1-9, views with ids at 10-19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private AcWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one for each watched ObservableField.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            );
        // Slots 0-9 were found through their binding tags; once they are mapped, those tags are
        // reset to null.
        for (int i = 0; i <= 9; i++) {
            ((View) bindings[i]).setTag(null);
        }
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView8 = (TextView) bindings[8];
        // The handlers are read at click time, so a later setEventHandlers needs no new listeners.
        ((View) bindings[1]).setOnClickListener(v -> { if (mEventHandlers != null) mEventHandlers.onBack(); });
        ((View) bindings[2]).setOnClickListener(v -> { if (mEventHandlers != null) mEventHandlers.onRecordList(); });
        cdBankInfo.setOnClickListener(v -> { if (mEventHandlers != null) mEventHandlers.selectBank(); });
        llAdd.setOnClickListener(v -> { if (mEventHandlers != null) mEventHandlers.addBank(); });
        tvPost.setOnClickListener(v -> { if (mEventHandlers != null) mEventHandlers.post(); });
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Requests the first bind of all four texts now that the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask of executeBindings (0x61, 0x62, 0x64, 0x68), so all four texts
            // are bound and registered again.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change not yet bound.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false, telling the caller this layout has no such variable.
        if (BR.eventHandlers == variableId) {
            setEventHandlers((WithdrawAc.WithdrawEvent) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((WithdrawAcViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEventHandlers(@Nullable WithdrawAc.WithdrawEvent EventHandlers) {
        this.mEventHandlers = EventHandlers;
        // Only notifies and sets no dirty bit, because no binding expression reads the handlers.
        notifyPropertyChanged(BR.eventHandlers);
    }

    @Override
    public void setViewModel(@Nullable WithdrawAcViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in all four masks, so a new view model rebinds all four texts and moves
            // their registrations to the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set reports) marks the field.
        // For example, local field 2 (actual) sets bit 2 (0x4), which only mask 0x64 matches.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Because the flags are read and cleared together, a change that arrives during the
            // bind sets a fresh bit and gets a rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawAcViewModel viewModel = mViewModel;
        // 0x61 is bit 0 (sumBalance changed), bit 5 (new view model) and bit 6 (full refresh);
        // with a null view model the registration is dropped and the text cleared.
        if ((dirtyFlags & 0x61L) != 0) bindText(0, mboundView3, viewModel == null ? null : viewModel.sumBalance);
        if ((dirtyFlags & 0x62L) != 0) bindText(1, mboundView4, viewModel == null ? null : viewModel.due);
        if ((dirtyFlags & 0x64L) != 0) bindText(2, mboundView5, viewModel == null ? null : viewModel.actual);
        if ((dirtyFlags & 0x68L) != 0) bindText(3, mboundView8, viewModel == null ? null : viewModel.limit);
    }

    private void bindText(int localFieldId, TextView view, ObservableField<String> field) {
        // Moves this slot's listener to the given field and drops the old field's, so later set
        // calls on the field reach onFieldChange with this local id.
        updateRegistration(localFieldId, field);
        // A null field and a field holding null both leave the text empty.
        view.setText(field == null ? null : field.get());
    }
}
