package com.jalromex.module_mine.dialog;

import android.content.Context;
import android.widget.EditText;

import com.jalromex.module_base.base_dialog.BaseDialog;
import com.jalromex.module_mine.R;

/**
 * Asks for the invite code of the friend who invited the user and hands it to the callback.
 */
public class BindRefDialog extends BaseDialog {

    public interface Callback {
        void bind(String refCode);
    }

    public BindRefDialog(Context context, Callback callback) {
        super(context);
        EditText etRefCode = mDialog.findViewById(R.id.et_ref_code);
        mDialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> callback.bind(etRefCode.getText().toString().trim()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bind_ref;
    }

    @Override
    public boolean isTouchCancel() {
        return true;
    }
}
