package com.jalromex.module_base.base_api.res_data;

/**
 * One selectable chip of a pay channel: an amount or a link type.
 */
public class RechargeValue {
    private String value;
    private boolean selected;

    public RechargeValue(String value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    public String getValue() {
        return value;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
