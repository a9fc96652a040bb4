package com.jalromex.module_base.loadsir;

import com.jalromex.module_base.R;

/**
 * Shown when a message or discount list has no entries.
 */
public class EmptyDiscountsCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_state_empty_discounts;
    }
}
