package com.jalromex.module_base.base_util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts; the caller shows the returned toast.
 */
public class MyToast {

    public static Toast makeText(Context context, String text) {
        return Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
    }
}
