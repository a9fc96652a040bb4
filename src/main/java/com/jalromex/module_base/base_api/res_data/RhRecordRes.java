package com.jalromex.module_base.base_api.res_data;

import java.math.BigDecimal;

/**
 * A recharge or withdrawal record. money is in hundredths; status is as UiUtils names it
 * (paid, pending, failed, canceled, ...).
 */
public class RhRecordRes {
    private String order_no;
    private BigDecimal money;
    private String status;
    private String created;

    public String getOrder_no() {
        return order_no;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated() {
        return created;
    }
}
