/*
 * Sets the help centre page's top bar title when built and does nothing more; it makes no server
 * calls, so it uses the plain BaseModel.
 */
package com.jalromex.module_mine.helpercenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalromex.module_base.base_ac.BaseModel;
import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_mine.R;

/**
 * The help centre's title; its rows only open web pages.
 */
public class HelperCenterViewModel extends BaseTopBarViewModel<BaseModel> {

    public HelperCenterViewModel(@NonNull Application application) {
        super(application);
        setTitleText(R.string.mine_help_center);
    }
}
