/*
 * Static helpers for screens: one switches an EditText between masked and plain text, and two map
 * a record status string onto a display label and a hex color. getText and getColor test the same
 * status strings in the same groups, so a status added to one belongs in the other too, keeping
 * label and color in step.
 */
package com.jalromex.module_base.base_util;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.jalromex.module_base.R;

public class UiUtils {


    /**
     * false->密码隐藏
     * true->密码可见
     *
     * @param visible
     * @param etPassword
     */
    public static void setTransformationMethod(boolean visible, EditText etPassword) {
        // Both branches install a shared framework singleton; HideReturnsTransformationMethod
        // leaves typed characters readable, while PasswordTransformationMethod shows each one as a
        // dot.
        if (visible) {
            //密码为可见的
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public static String getText(Context context,String status) {
        // Starts empty, so a null or unrecognized status returns an empty label; calling equals on
        // the literal never throws on null. Example: "rejected" gives detail_Withdrawal_failed.
        String statusName = "";
        if ("paid".equals(status)) {
            statusName = context.getString(R.string.detail_Successful_withdrawal);
        } else if ("pending".equals(status) || "prepare".equals(status) || "obligation".equals(status)) {
            statusName = context.getString(R.string.detail_Pending);
        } else if ("failed".equals(status) || "rejected".equals(status)) {
            statusName = context.getString(R.string.detail_Withdrawal_failed);
        } else if ("canceled".equals(status) || "refused".equals(status)) {
            statusName = context.getString(R.string.detail_Cancelled);
        } else if ("confiscate".equals(status)) {
            statusName = context.getString(R.string.detail_Confiscated);
        } else if ("lock".equals(status) || "oblock".equals(status)) {
            statusName = context.getString(R.string.detail_Locked);
        }
        return statusName;
    }

    public static String getColor(String status) {
        // Dark gray default for a null or unknown status. Colors are coarser than labels:
        // canceled, confiscate and lock all return #969CB0, though getText gives them different
        // labels.
        String color = "#30333A";
        if ("paid".equals(status)) { //成功提款
            color = "#10AB1B";
        } else if ("pending".equals(status) || "prepare".equals(status) || "obligation".equals(status)) {
            color = "#7F4FE8";
        } else if ("failed".equals(status) || "rejected".equals(status)) {
            color = "#E94951";
        } else if ("canceled".equals(status) || "refused".equals(status) || "confiscate".equals(status) || "lock".equals(status) || "oblock".equals(status)) {
            color = "#969CB0";
        }
        return color;
    }

}
