/*
 * Profile screen for the real name and a way into the password change screen. Data binding calls
 * the InfoEvent methods, and the name field follows userInfoLiveData: once the user has a
 * non-empty true name, the field is locked and the edit and save controls are hidden. Saving goes
 * through InfoViewModel.updateInfo, whose success posts a new user value that locks the field
 * through the same observer.
 */
package com.jalromex.module_mine.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcInfoBinding;

public class InfoAc extends BaseMvvmAc<AcInfoBinding, InfoViewModel> {

    public static void launch(Context packageContext) {
        Intent intent = new Intent(packageContext, InfoAc.class);
        packageContext.startActivity(intent);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {

        return R.layout.ac_info;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();

        // The handlers are an inner class so their methods can reach this activity's binding and
        // viewModel.
        binding.setEventHandlers(new InfoEvent());
        tvTitle.setTextColor(getResources().getColor(R.color.black_30333a));
        binding.topBar.topbar.setBackgroundColor(Color.WHITE);

        initObserve();
    }

    private void initObserve() {
        viewModel.userInfoLiveData.observe(this, userInfo -> {
            // A null user, or a null or empty true name, leaves the field and controls as the
            // layout defines them, so a name can still be entered.
            if (null != userInfo && null != userInfo.getTrueName() && !userInfo.getTrueName().equals("")) {
                binding.etName.setEnabled(false);
                binding.etName.setText(userInfo.getTrueName());
                binding.ivEdit.setVisibility(View.GONE);
                binding.btnSave.setVisibility(View.GONE);
            }
        });
    }

    public class InfoEvent extends EventHandlers {
        public void goEditPwd() {
            UpdatePwdAc.launch(InfoAc.this);
        }

        public void editRealName() {
            // Enabling alone does not open the keyboard, so focus and the soft input are requested
            // next.
            binding.etName.setEnabled(true);
            showSoftInputFromWindow(binding.etName);
        }

        public void updateInfo() {
            // Surrounding spaces are trimmed; a blank or all-space name is ignored without any
            // message.
            String name = binding.etName.getText().toString().trim();
            if (!name.isEmpty()) {
                viewModel.updateInfo(name);
            }
        }
    }

    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The window's soft input mode is also set to always visible, so the keyboard stays up on
        // this screen after this call.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    @Override
    protected boolean statusBarDarkFont() {
        // Requests dark status bar text and icons, readable against the white top bar set above.
        return true;
    }

}
