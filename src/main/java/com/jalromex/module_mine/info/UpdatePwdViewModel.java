/*
 * Sends the old password and the new one twice through InfoRepository with the loading dialog on.
 * The server's message is shown whatever the code, and only code 0 leaves the page.
 */
package com.jalromex.module_mine.info;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_mine.R;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * Sends the password change; the page closes once the server accepts it.
 */
public class UpdatePwdViewModel extends BaseTopBarViewModel<InfoRepository> {

    public UpdatePwdViewModel(@NonNull Application application) {
        super(application);
        setTitleText(R.string.mine_password);
    }

    public void updatePwd(String oldPwd, String newPwd, String reNewPwd) {
        model.updatePwd(oldPwd, newPwd, reNewPwd, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<Object> response) {
                onHideLoading();
                MyToast.makeText(getApplication(), response.getErrorMsg()).show();
                if (response.getCode() == 0) {
                    // Leaving the page on code 0 is what marks success; a refused change keeps the
                    // fields for another try.
                    onBackPressed();
                }
            }

            @Override
            public void onError(Throwable t) {
                // A failed request closes the dialog and shows no message.
                onHideLoading();
            }
        });
    }
}
