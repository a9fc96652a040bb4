package com.jalromex.module_base.loadsir;

import com.jalromex.module_base.R;

/**
 * Shown by showLoading(View) while the first data of a screen loads.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_state_loading;
    }
}
