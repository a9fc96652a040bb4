/*
 * Drives the promotion page from a PromoteViewModel and a PromoteEvent through one 64-bit dirty
 * mask. Bits 0-5 mark a changed observable field, 0x40 and 0x80 a new handler or model, and 0x100
 * a full refresh. Setters and field callbacks set bits and schedule a pass. executeBindings takes
 * and clears the mask and rewrites only the texts whose bits are set; on a full refresh it also
 * attaches click listeners that route to _internalCallbackOnClick by slot number.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.agent.tab1.PromoteFg;
import com.jalromex.module_mine.agent.tab1.PromoteViewModel;
import com.jalromex.module_mine.generated.callback.OnClickListener;

/**
 * Slots 1-3 code, link and text (copy on click), 4-6 the period choice (getReportPromote 1-3),
 * 7-9 the figures, 10 details, 11 the rules link, then the views with ids. Local fields 0-5 are
 * viewModel.code, h5_url, text, reg_num, rech_num and amount.
 */
public class FgSharePromoteBindingImpl extends FgSharePromoteBinding implements OnClickListener.Listener {
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_banner, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.tv_des, 14);
        sViewsWithIds.put(R.id.iv_bkge_rule, 15);
    }
    private final View[] mboundViews = new View[12];
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FgSharePromoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FgSharePromoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable fields are watched, one for each local field id 0-5 passed to bindText.
        super(bindingComponent, root, 6
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        for (int i = 0; i < 12; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the mask is enough, because 0x100 alone makes every bindText call and the
            // listener loop run.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.eventHandlers == variableId) {
            setEventHandlers((PromoteFg.PromoteEvent) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PromoteViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEventHandlers(@Nullable PromoteFg.PromoteEvent EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // This is bit 6. No test in executeBindings includes it, so the pass this schedules
            // rewrites no text; clicks pick up the new handler through mEventHandlers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.eventHandlers);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PromoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 makes every bindText call run, which re-registers each local field on the new
            // model's fields. With a null model, each text is cleared and listening stops.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only to whole-object notifications (BR._all). For local field 3 this sets 1L << 3
        // = 0x8, which the next pass turns into a tvRegisterNumber update; returning true makes
        // the base class schedule that pass.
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
        // Reading and clearing under one lock means a bit set by another thread between the two
        // steps is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromoteViewModel viewModel = mViewModel;
        bindText(dirtyFlags, 0, viewModel == null ? null : viewModel.code, tvCode);
        bindText(dirtyFlags, 1, viewModel == null ? null : viewModel.h5_url, tvLink);
        bindText(dirtyFlags, 2, viewModel == null ? null : viewModel.text, tvTxt);
        bindText(dirtyFlags, 3, viewModel == null ? null : viewModel.reg_num, tvRegisterNumber);
        bindText(dirtyFlags, 4, viewModel == null ? null : viewModel.rech_num, tvTopupNumber);
        bindText(dirtyFlags, 5, viewModel == null ? null : viewModel.amount, tvAmount);
        // The handlers are read at click time, so the listeners are attached once per full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            // Slots 7-9 are the three figure texts and get no listener. Every other slot from 1 to
            // 11 gets OnClickListener(this, i), whose click calls _internalCallbackOnClick(i,
            // view).
            for (int i = 1; i < 12; i++) {
                if (i < 7 || i > 9) mboundViews[i].setOnClickListener(new OnClickListener(this, i));
            }
        }
    }

    /** Rebinds a text view to its observable field when the field or the view model changed. */
    private void bindText(long dirtyFlags, int localFieldId, ObservableField<String> field, TextView view) {
        // Runs when the model changed (0x80), on a full refresh (0x100), or when this field's own
        // bit is set. For example, with only 0x8 set, just tvRegisterNumber updates, since 0x8 &
        // (0x180 | 1L << k) is 0 for every other k.
        if ((dirtyFlags & (0x180L | 1L << localFieldId)) != 0) {
            // Moves this id's change listener to the current observable, or drops it when the
            // field is null, so later sets on that observable reach onFieldChange with this id.
            updateRegistration(localFieldId, field);
            view.setText(field == null ? null : field.get());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PromoteFg.PromoteEvent eventHandlers = mEventHandlers;
        if (eventHandlers == null) return;
        switch (sourceId) {
            case 1: eventHandlers.copyCode(); break;
            case 2: eventHandlers.copyUrl(); break;
            case 3: eventHandlers.copyTxt(); break;
            // The period buttons in slots 4, 5 and 6 request report periods 1, 2 and 3.
            case 4: case 5: case 6: eventHandlers.getReportPromote(sourceId - 3); break;
            case 10: eventHandlers.details(); break;
            case 11: eventHandlers.illustrate(); break;
        }
    }
}
