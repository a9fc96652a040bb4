/*
 * Shows a code-entry dialog whose layout calls the ClickProxy handlers: cancel closes it, while
 * verify reads the typed text and passes it to the callback set through setCodeCallback. The
 * dialog stays open after a code is passed on, so whoever owns the callback decides when to close
 * it.
 */
package com.jalromex.module_home.dialog;

import android.content.Context;
import android.os.Bundle;

import com.jalromex.module_base.base_ac.DataBindingConfig;
import com.jalromex.module_base.base_dialog.BaseBindingDialog;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.SizeUtils;
import com.jalromex.module_base.base_util.StringUtils;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_home.BR;
import com.jalromex.module_home.R;
import com.jalromex.module_home.databinding.DialogCodeBinding;

public class CodeDialog extends BaseBindingDialog<DialogCodeBinding>{

    /**
     * Receives the entered code; while it is null, verify does nothing at all, not even the
     * empty-input toast.
     */
    private CodeCallback codeCallback;

    public void setCodeCallback(CodeCallback codeCallback) {
        this.codeCallback = codeCallback;
    }

    public CodeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mutate() gives this view its own drawable state, so the alpha of 38 out of 255 (about
        // 15% opacity) does not leak to other views sharing the same background.
        binding.llCode.getBackground().mutate().setAlpha(38);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.dialog_code,0)
                .addBindingParam(BR.click,new ClickProxy());
    }

    @Override
    public int getMarginLeftRight() {
        return SizeUtils.dp2px(36);
    }

    public class ClickProxy extends EventHandlers {
        public void cancel(){
            dismiss();
        }

        public void verify(){
            if (codeCallback==null)return;
            String code = binding.etCode.getText().toString();
            if (StringUtils.isEmpty(code)){
                MyToast.makeText(getContext(),getContext().getString(R.string.code_empty_tips)).show();
                return;
            }
            codeCallback.verify(code);
        }
    }

    public interface CodeCallback{
        void verify(String code);
    }
}
