/*
 * Connects the fg_home layout to the home screen's event handlers and to four included layout
 * bindings. The constructor maps twenty view slots and registers the game, language, provider and
 * helper bindings as children. It also wraps the turntable image and a second image in numbered
 * click callbacks and marks everything dirty. setEventHandlers sets a flag and requests a rebind.
 * executeBindings then passes the handlers to the game, helper and language children, attaches the
 * click listeners on a full invalidation, and runs each child's pending bindings in the same pass.
 */
package com.jalromex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalromex.module_home.BR;
import com.jalromex.module_home.R;

public class FgHomeBindingImpl extends FgHomeBinding implements com.jalromex.module_home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: tagged views 0 to 4, included bindings 5 to 8 and id-mapped views 9 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The container in slot 1 holds three includes, placed in slots 5, 6 and 7 in the order
        // game, language, provider.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_game", "layout_home_language", "layout_home_provider"},
            new int[] {5, 6, 7},
            new int[] {com.jalromex.module_home.R.layout.layout_home_game,
                com.jalromex.module_home.R.layout.layout_home_language,
                com.jalromex.module_home.R.layout.layout_home_provider});
        // The container in slot 2 holds the helper include in slot 8.
        sIncludes.setIncludes(2, 
            new String[] {"layout_home_helper"},
            new int[] {8},
            new int[] {com.jalromex.module_home.R.layout.layout_home_helper});
        // Views found only by id get slots 9 to 19; each slot index must match the one the
        // constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bar, 9);
        sViewsWithIds.put(R.id.topView, 10);
        sViewsWithIds.put(R.id.smartRefreshLayout, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.rv_classify, 13);
        sViewsWithIds.put(R.id.ll_flow, 14);
        sViewsWithIds.put(R.id.marqueeTextView, 15);
        sViewsWithIds.put(R.id.menuHome, 16);
        sViewsWithIds.put(R.id.fl_withdraw, 17);
        sViewsWithIds.put(R.id.tv_withdraw_unread, 18);
        sViewsWithIds.put(R.id.floatingMenu, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public FgHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FgHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observed slot per included binding, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            , (com.jalromex.widget.floatingMenu.floatingmenubutton.FloatingMenuButton) bindings[19]
            , (com.jalromex.module_home.databinding.LayoutHomeGameBinding) bindings[5]
            , (com.jalromex.module_home.databinding.LayoutHomeHelperBinding) bindings[8]
            , (com.jalromex.module_home.databinding.LayoutHomeProviderBinding) bindings[7]
            , (com.jalromex.module_home.databinding.LayoutHomeLanguageBinding) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jalromex.widget.ScrollingTextView) bindings[15]
            , (com.jalromex.module_home.widget.MenuHomeView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.jalromex.module_base.widget.CommonTitleView) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            );
        // Registering the children makes their rebind requests go through this binding, so they
        // are bound from its executeBindings.
        setContainedBinding(this.inGameRoot);
        setContainedBinding(this.inHelper);
        setContainedBinding(this.inHomeProvider);
        setContainedBinding(this.inLanguage);
        // Each tagged view has its layout tag cleared once it is mapped.
        this.ivLotty.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback10 = new com.jalromex.module_home.generated.callback.OnClickListener(this, 2);
        // Source id 1 identifies the turntable image and id 2 (mCallback10) the image in slot 4;
        // _internalCallbackOnClick switches on these ids.
        mCallback9 = new com.jalromex.module_home.generated.callback.OnClickListener(this, 1);
        // The dirty field starts with all bits set; this call replaces that with 0x40 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It also satisfies the 0x50 mask, so the handlers
                // are pushed to the children.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated too, because this binding's own flags do not cover the
        // children's views.
        inGameRoot.invalidateAll();
        inLanguage.invalidateAll();
        inHomeProvider.invalidateAll();
        inHelper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work also makes this binding pending, so a caller waiting for no
        // pending bindings sees the children flushed as well.
        if (inGameRoot.hasPendingBindings()) {
            return true;
        }
        if (inLanguage.hasPendingBindings()) {
            return true;
        }
        if (inHomeProvider.hasPendingBindings()) {
            return true;
        }
        if (inHelper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.eventHandlers == variableId) {
            setEventHandlers((com.jalromex.module_home.home.HomeFg.HomeEvent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalromex.module_home.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.jalromex.module_home.home.HomeFg.HomeEvent EventHandlers) {
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            // Worked case: after the first bind the field is 0, and this makes it 0x10.
            // executeBindings sees 0x10 & 0x50 = 0x10 and passes the handlers on. It also sees
            // 0x10 & 0x40 = 0, so the listeners are not attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.eventHandlers);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalromex.module_home.home.HomeViewModel ViewModel) {
        // Stores the value only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so their observation follows the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        inGameRoot.setLifecycleOwner(lifecycleOwner);
        inLanguage.setLifecycleOwner(lifecycleOwner);
        inHomeProvider.setLifecycleOwner(lifecycleOwner);
        inHelper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the field count passed to the constructor: 0 game, 1 provider, 2
        // language, 3 helper.
        switch (localFieldId) {
            case 0 :
                return onChangeInGameRoot((com.jalromex.module_home.databinding.LayoutHomeGameBinding) object, fieldId);
            case 1 :
                return onChangeInHomeProvider((com.jalromex.module_home.databinding.LayoutHomeProviderBinding) object, fieldId);
            case 2 :
                return onChangeInLanguage((com.jalromex.module_home.databinding.LayoutHomeLanguageBinding) object, fieldId);
            case 3 :
                return onChangeInHelper((com.jalromex.module_home.databinding.LayoutHomeHelperBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInGameRoot(com.jalromex.module_home.databinding.LayoutHomeGameBinding InGameRoot, int fieldId) {
        // Only a whole-binding change (BR._all) marks the child; any other field id returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 to 0x8 are not tested in executeBindings. They only keep
                    // hasPendingBindings true until the next pass clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHomeProvider(com.jalromex.module_home.databinding.LayoutHomeProviderBinding InHomeProvider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInLanguage(com.jalromex.module_home.databinding.LayoutHomeLanguageBinding InLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInHelper(com.jalromex.module_home.databinding.LayoutHomeHelperBinding InHelper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change made while binding starts a new
            // pending set rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalromex.module_home.home.HomeFg.HomeEvent eventHandlers = mEventHandlers;
        // 0x50 combines the handler bit 0x10 with the full-refresh bit 0x40. The provider child is
        // not given the handlers.
        if ((dirtyFlags & 0x50L) != 0) {

            this.inGameRoot.setEventHandlers(eventHandlers);
            this.inHelper.setEventHandlers(eventHandlers);
            this.inLanguage.setEventHandlers(eventHandlers);
        }
        // Listeners are attached only on a full refresh. The handlers are read at tap time, so
        // replacing them needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivLotty.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
        }
        // The children run after this binding's own updates, so they bind with the handlers just
        // passed to them.
        executeBindingsOn(inGameRoot);
        executeBindingsOn(inLanguage);
        executeBindingsOn(inHomeProvider);
        executeBindingsOn(inHelper);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventHandlers != null
        boolean eventHandlersJavaLangObjectNull = false;
        // eventHandlers != null
        boolean eventHandlersJavaLangObjectNull1 = false;
        // eventHandlers
        com.jalromex.module_home.home.HomeFg.HomeEvent eventHandlers = mEventHandlers;



        // Source 1 (turntable image) calls onTurntableClick and source 2 (image in slot 4) calls
        // withdraw. With null handlers the tap does nothing.
        switch(sourceId) {
            case 1: {
                // eventHandlers != null
                eventHandlersJavaLangObjectNull1 = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull1) {




                    eventHandlers.onTurntableClick();
                }
                break;
            }
            case 2: {
                // eventHandlers != null
                eventHandlersJavaLangObjectNull = (eventHandlers) != (null);
                if (eventHandlersJavaLangObjectNull) {




                    eventHandlers.withdraw();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inGameRoot
        flag 1 (0x2L): inHomeProvider
        flag 2 (0x4L): inLanguage
        flag 3 (0x8L): inHelper
        flag 4 (0x10L): eventHandlers
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag mapping end*/
}
