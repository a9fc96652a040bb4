package com.jalromex.module_base.base_ac;

import android.util.SparseArray;

import androidx.annotation.LayoutRes;

/**
 * What a SimBaseMvvmAc or BaseBindingDialog binds: its layout, the variable id that takes the
 * view model (0: none) and further variables by id.
 */
public class DataBindingConfig {

    private final int layout;

    private final int vmVariableId;

    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(@LayoutRes int layout, int vmVariableId) {
        this.layout = layout;
        this.vmVariableId = vmVariableId;
    }

    public DataBindingConfig addBindingParam(int variableId, Object value) {
        bindingParams.put(variableId, value);
        return this;
    }

    public int getLayout() {
        return layout;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }
}
