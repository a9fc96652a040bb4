package com.jalromex.module_base.base_util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Converts what is typed into one currency field into the other at the exchange rate (PHP per
 * USDT) and reports it: mode "ustd" (USDT typed) gives amount × rate, mode "php" gives
 * amount ÷ rate, both to 2 decimals. An empty or unreadable amount or rate reports "".
 */
public class MyTextWatcher implements TextWatcher {

    public interface AutoInputListener {
        void inputText(String value);
    }

    private final EditText editText;

    private final String exchangeRate;

    private final String mode;

    private final AutoInputListener listener;

    public MyTextWatcher(EditText editText, String exchangeRate, String mode, AutoInputListener listener) {
        this.editText = editText;
        this.exchangeRate = exchangeRate;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.inputText(convert(editText.getText().toString()));
    }

    private String convert(String amount) {
        if (exchangeRate == null) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(amount);
            BigDecimal rate = new BigDecimal(exchangeRate);
            if (rate.signum() == 0) {
                return "";
            }
            BigDecimal result = "ustd".equals(mode) ? value.multiply(rate) : value.divide(rate, 2, RoundingMode.HALF_UP);
            return result.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
