package com.jalromex.module_base.loadsir;

import com.jalromex.module_base.R;

/**
 * Shown when a record list has no entries.
 */
public class EmptyRecordCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_state_empty_record;
    }
}
