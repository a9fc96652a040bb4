/*
 * Binds the helper-center layout, which has a root LinearLayout, an included top bar and six
 * clickable TextViews. Setting the view model passes its toolbarViewModel to the included top-bar
 * binding. The six rows get fixed listeners that send each tap to the ClickProxy's click method
 * with an index from 0 to 5. Setters only store a value and set a dirty bit. executeBindings later
 * reads and clears those bits under the instance lock and applies only the affected parts, so
 * several setter calls fold into one pass.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.helpercenter.HelperCenterAc;
import com.jalromex.module_mine.helpercenter.HelperCenterViewModel;

/**
 * Acts as the Listener for its own six OnClickListener objects, so each tap arrives in
 * _internalCallbackOnClick with the source id that listener was built with.
 */
public class AcHelperCenterBindingImpl extends AcHelperCenterBinding implements com.jalromex.module_mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots: 0 is the root, 1 to 6 are the bound TextViews, 7 is
        // the included top bar and 8 is the version text found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 7 inside the root (slot 0) is inflated from the base module's top_bar layout and
        // kept as its own binding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {7},
            new int[] {com.jalromex.module_base.R.layout.top_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_version has no expression, so it is found by id and only handed to the parent
        // constructor.
        sViewsWithIds.put(R.id.tv_version, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jalromex.module_base.databinding.TopBarBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = -1L;

    // Android Databinding generated listeners
    private final com.jalromex.module_mine.generated.callback.OnClickListener mCallback49;
    private final com.jalromex.module_mine.generated.callback.OnClickListener mCallback47;
    private final com.jalromex.module_mine.generated.callback.OnClickListener mCallback48;
    private final com.jalromex.module_mine.generated.callback.OnClickListener mCallback45;
    private final com.jalromex.module_mine.generated.callback.OnClickListener mCallback46;
    private final com.jalromex.module_mine.generated.callback.OnClickListener mCallback44;

    public AcHelperCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcHelperCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // always reports no change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find the view,
        // leaving the tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.jalromex.module_base.databinding.TopBarBinding) bindings[7];
        // Marks the top bar as contained by this binding, so its rebind requests are handled
        // through this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id passed back on click; executeBindings gives ids 1
        // to 6 to mboundView1 through mboundView6.
        mCallback47 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.jalromex.module_mine.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the listeners and binds the view
        // model even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Dirty bits are 0x1 for the click proxy, 0x2 for the view model and 0x4 for a full rebind.
     * Setting only 0x4 is enough, because every mask tested in executeBindings includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because its flags are kept separately from
        // this object's.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the top bar counts as pending here, because executeBindings ends by
        // running the top bar's bindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than click and viewModel, telling the caller the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.jalromex.module_mine.helpercenter.HelperCenterAc.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HelperCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable HelperCenterAc.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x1 is set here, and no branch of executeBindings tests it: the click proxy
            // is read at tap time, not copied into the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HelperCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the top bar observes with the same owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or LiveData are registered here, so a field change can never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A setter running at the same time
            // then sets fresh bits that trigger another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTopBarViewModel viewModelToolbarViewModel = null;
        final com.jalromex.module_mine.helpercenter.HelperCenterAc.ClickProxy Click = mClick;
        final com.jalromex.module_mine.helpercenter.HelperCenterViewModel viewModel = mViewModel;
        // 0x6 passes when the view model changed or on a full rebind. A null view model gives a
        // null toolbar model, which clears the top bar's binding.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
                else {
                    viewModelToolbarViewModel = null;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Listeners are attached only on a full rebind. They never need reattaching, because each
        // one calls back into this object.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback44);
            this.mboundView2.setOnClickListener(mCallback45);
            this.mboundView3.setOnClickListener(mCallback46);
            this.mboundView4.setOnClickListener(mCallback47);
            this.mboundView5.setOnClickListener(mCallback48);
            this.mboundView6.setOnClickListener(mCallback49);
        }
        // Runs the top bar's pending bindings right after this layout's own, so both are updated
        // in the same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The proxy is read at tap time, so a proxy set after the first bind is still used; with
        // no proxy set, the tap is dropped.
        final HelperCenterAc.ClickProxy Click = mClick;
        final boolean BooleanXClickIsNotNull = (Click != null);

        switch(sourceId) {
            // Each source id maps to click(sourceId - 1). For example, tapping mboundView1 (id 1)
            // calls click(0) and mboundView6 (id 6) calls click(5).
            case 1: {

                if (BooleanXClickIsNotNull) {
                    // Click != null

                    Click.click(0);
                }
                break;
            }
            case 2: {

                if (BooleanXClickIsNotNull) {
                    // Click != null

                    Click.click(1);
                }
                break;
            }
            case 3: {

                if (BooleanXClickIsNotNull) {
                    // Click != null

                    Click.click(2);
                }
                break;
            }
            case 4: {

                if (BooleanXClickIsNotNull) {
                    // Click != null

                    Click.click(3);
                }
                break;
            }
            case 5: {

                if (BooleanXClickIsNotNull) {
                    // Click != null

                    Click.click(4);
                }
                break;
            }
            case 6: {

                if (BooleanXClickIsNotNull) {
                    // Click != null

                    Click.click(5);
                }
                break;
            }
        }
    }
}
