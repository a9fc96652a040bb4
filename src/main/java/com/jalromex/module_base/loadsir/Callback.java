package com.jalromex.module_base.loadsir;

/**
 * One state view of the base screens' state layer (loading, empty, error). showEmpty takes the
 * class; the layer creates it and inflates its layout in the target view's place. A view with id
 * state_retry in that layout calls the screen's onRetryBtnClick().
 */
public abstract class Callback {

    /**
     * @return the layout of this state view
     */
    protected abstract int onCreateView();
}
