package com.jalromex.module_base.base_api.res_data;

/**
 * The lucky wheel: how many spins the user has.
 */
public class TurntableBean {
    private int all_luckyCount;

    public int getAll_luckyCount() {
        return all_luckyCount;
    }
}
