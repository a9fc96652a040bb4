package com.jalromex.module_base.base_api.res_data;

/**
 * A quick recharge amount of the debit card page.
 */
public class RechargeMoneyValue {
}
