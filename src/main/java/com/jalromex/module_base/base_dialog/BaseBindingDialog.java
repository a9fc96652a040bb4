package com.jalromex.module_base.base_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalromex.module_base.base_ac.DataBindingConfig;
import com.jalromex.module_base.base_util.ScreenUtils;

/**
 * A dialog whose layout is a data binding. onCreate (not the constructor) inflates the config's
 * layout, binds its variables and sizes the window to the screen width less
 * getMarginLeftRight(), so subclasses may set their fields after super(context) and use binding
 * after super.onCreate().
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends Dialog {

    protected B binding;

    public BaseBindingDialog(Context context) {
        super(context);
    }

    public abstract DataBindingConfig getDataBindingConfig();

    public int getMarginLeftRight() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DataBindingConfig config = getDataBindingConfig();
        binding = DataBindingUtil.inflate(getLayoutInflater(), config.getLayout(), null, false);
        setContentView(binding.getRoot());
        SparseArray<Object> params = config.getBindingParams();
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - getMarginLeftRight();
        window.setAttributes(layoutParams);
    }
}
