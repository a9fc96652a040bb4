/*
 * Binds ac_notice_detail, showing the current notice from the view model's LiveData and feeding
 * the top bar. The constructor maps five slots without id lookups, keeps the three text views in
 * private fields and clears their tags, registers the bar as a child and invalidates everything.
 * executeBindings re-registers the LiveData observer, copies title, created and content into the
 * texts, and forwards the toolbar view model. When the observed LiveData changes, onFieldChange
 * sets its bit and the texts refresh.
 */
package com.jalromex.module_mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_api.res_data.NoticeBean;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.notice.NoticeDetailViewModel;

/**
 * binding_1..3 show title, created and content of viewModel.noticeBean (a LiveData, local field
 * 0); slot 4 is the included top_bar. Dirty bits: 0x1 noticeBean, 0x2 view model, 0x4 all.
 */
public class AcNoticeDetailBindingImpl extends AcNoticeDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"top_bar"}, new int[] {4},
            new int[] {com.jalromex.module_base.R.layout.top_bar});
    }
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AcNoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id lookup is needed, since slots 1 to 3 come from the tagged text views and slot 4
        // from the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private AcNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed noticeBean LiveData.
        super(bindingComponent, root, 1
            , (com.jalromex.module_base.databinding.TopBarBinding) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 forces every block in executeBindings, since both masks 0x7 and 0x6 include it.
            mDirtyFlags = 0x4L;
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
        return topBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((NoticeDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NoticeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of field 0 counts; true tells the caller a rebind is due.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeDetailViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<NoticeBean> noticeBean = viewModel == null ? null : viewModel.getNoticeBean();
            // Points the observer at the current LiveData, so after a new view model the old one's
            // LiveData is no longer the one observed.
            updateLiveDataRegistration(0, noticeBean);
            // With no view model, no LiveData or no value yet, bean is null and all three texts
            // receive null.
            NoticeBean bean = noticeBean == null ? null : noticeBean.getValue();
            TextViewBindingAdapter.setText(this.mboundView1, bean == null ? null : bean.getTitle());
            TextViewBindingAdapter.setText(this.mboundView2, bean == null ? null : bean.getCreated());
            TextViewBindingAdapter.setText(this.mboundView3, bean == null ? null : bean.getContent());
        }
        // Example: a new bean posted to the LiveData leaves only 0x1. 0x1 & 0x7 is nonzero, so the
        // texts update, but 0x1 & 0x6 is 0, so the bar is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topBar.setToolbarViewModel(viewModel == null ? null : viewModel.toolbarViewModel);
        }
        executeBindingsOn(topBar);
    }
}
