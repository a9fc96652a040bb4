/*
 * Holds the profile data for InfoAc and sends name updates. It starts from the user stored by
 * MMkvHelper and, when one exists, posts an HTML-formatted tip built from the app name and the
 * registered day count. After a successful update it posts the changed user so the screen locks
 * the name field.
 */
package com.jalromex.module_mine.info;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.UserInfo;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_mine.R;
import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.factory.ApiCallback;

public class InfoViewModel extends BaseTopBarViewModel<InfoRepository> {

    /**
     * InfoAc observes userInfoLiveData; htmlLiveData is only set in the constructor.
     */
    public MutableLiveData<UserInfo> userInfoLiveData;
    public MutableLiveData<Spanned> htmlLiveData;

    public InfoViewModel(@NonNull Application application) {
        super(application);
        // Seeded synchronously with the stored user, possibly null, so an observer sees it as soon
        // as it subscribes.
        userInfoLiveData = new MutableLiveData<>(MMkvHelper.getInstance().getUserInfo());
        Log.d("onStart", "onStart1");
        setTitleText(R.string.info);
        htmlLiveData = new MutableLiveData<>();
        // Without a stored user the tip stays unset. The tip string takes the app name and the day
        // count as its two arguments, e.g. a count of 5 is passed as the text "5".
        if (null != userInfoLiveData.getValue()) {
            htmlLiveData.postValue(Html.fromHtml(String.format(getApplication().getString(R.string.info_accompanied_tip), getApplication().getString(R.string.app_name), "" + userInfoLiveData.getValue().getRegister_days())));
        }
    }

    public void updateInfo(String name) {
        model.updateInfo(name, new ApiCallback<Object>() {
            @Override
            public void onStart() {
                onShowLoading();
            }

            @Override
            public void onSuccess(ApiResponse<Object> apiResponse) {
                // After the server accepts, the stored copy is updated and re-posted, which makes
                // InfoAc lock the name field. With no stored copy yet (the mine tab stores it), a
                // blank one carries the name to the screen and nothing is stored.
                if (apiResponse.getCode() == 0) {
                    UserInfo stored = MMkvHelper.getInstance().getUserInfo();
                    UserInfo userInfo = stored == null ? new UserInfo() : stored;
                    userInfo.setTrueName(name);
                    if (stored != null) {
                        MMkvHelper.getInstance().saveUserInfo(userInfo);
                    }
                    userInfoLiveData.postValue(userInfo);
                }
                onHideLoading();
                // The server's message is shown whatever the code, so the same toast reports both
                // acceptance and rejection.
                MyToast.makeText(getApplication(), apiResponse.getErrorMsg()).show();
            }

            @Override
            public void onError(Throwable t) {
                // A failed call only hides the loading dialog; the name field keeps its current
                // state.
                onHideLoading();
            }
        });
    }

}
