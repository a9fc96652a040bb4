/*
 * Collects the old password and the new one twice, checks them on the device and passes them to
 * UpdatePwdViewModel. Data binding calls UpdatePwdEvent.updatePwd; the activity itself only sets
 * up the handlers and the top bar look.
 */
package com.jalromex.module_mine.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.event.EventHandlers;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcUpdatePwdBinding;

public class UpdatePwdAc extends BaseMvvmAc<AcUpdatePwdBinding, UpdatePwdViewModel> {

    public static void launch(Context packageContext) {
        Intent intent = new Intent(packageContext, UpdatePwdAc.class);
        packageContext.startActivity(intent);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {

        return R.layout.ac_update_pwd;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();

        binding.setEventHandlers(new UpdatePwdEvent());
        tvTitle.setTextColor(getResources().getColor(R.color.black_30333a));
        binding.topBar.topbar.setBackgroundColor(Color.WHITE);
    }

    /**
     * Checks run in field order and stop at the first failure, so only one error shows at a time,
     * e.g. empty old and new fields flag only the old one.
     */
    public class UpdatePwdEvent extends EventHandlers {
        public void updatePwd() {
            // These fields' getText already returns a String, so isEmpty is called on it directly.
            String oldPet = binding.oldPet.getText();
            String newPet = binding.newPet.getText();
            String reNewPet = binding.newPet2.getText();
            if (oldPet.isEmpty()) {
                binding.oldPet.showError(R.string.info_old_error_tip);
                return;
            }
            if (newPet.isEmpty()) {
                binding.newPet.showError(R.string.info_new_error_tip);
                return;
            }

            if (reNewPet.isEmpty()) {
                binding.newPet2.showError(R.string.info_renew_error_tip);
                return;
            }

            // The two new values are compared exactly as returned, case-sensitive, with the error
            // placed on the repeat field.
            if (!newPet.equals(reNewPet)) {
                binding.newPet2.showError(R.string.info_inconsistent_error_tip);
                return;
            }

            // The repeated value is sent along with the new one even though it was just checked
            // equal.
            viewModel.updatePwd(oldPet, newPet, reNewPet);

        }
    }

    @Override
    protected boolean statusBarDarkFont() {
        // Dark status bar icons, readable against the white top bar.
        return true;
    }

}
