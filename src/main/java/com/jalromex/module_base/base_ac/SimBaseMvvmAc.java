package com.jalromex.module_base.base_ac;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;

import com.jalromex.module_base.viewmodel.BaseViewModel;

/**
 * A BaseMvvmAc that takes its layout, view model variable and further variables from one
 * DataBindingConfig. The further variables are bound in initViews(), so subclasses call
 * super.initViews() first.
 */
public abstract class SimBaseMvvmAc<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmAc<B, VM> {

    private DataBindingConfig dataBindingConfig;

    public abstract DataBindingConfig getDataBindingConfig();

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        dataBindingConfig = getDataBindingConfig();
        return dataBindingConfig.getLayout();
    }

    @Override
    protected int initVariableId() {
        return dataBindingConfig.getVmVariableId();
    }

    @Override
    public void initViews() {
        SparseArray<Object> params = dataBindingConfig.getBindingParams();
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
    }
}
