package com.jalromex.module_base.loadsir;

import com.jalromex.module_base.R;

/**
 * Shown when a request failed; its retry button reloads the screen.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_state_error;
    }
}
