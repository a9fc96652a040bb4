package com.jalromex.module_mine.info;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_network.factory.ApiCallback;

/**
 * The account pages' server calls: the real name (InfoAc) and the password (UpdatePwdAc).
 */
public class InfoRepository extends BaseModel {

    public void updateInfo(String trueName, ApiCallback<Object> callback) {
        ApiUtil.getUserApi().updateInfo(trueName).enqueue(callback);
    }

    public void updatePwd(String oldPwd, String newPwd, String reNewPwd, ApiCallback<Object> callback) {
        ApiUtil.getUserApi().updatePwd(oldPwd, newPwd, reNewPwd).enqueue(callback);
    }
}
