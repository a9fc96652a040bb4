package com.jalromex.module_mine.agent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.agent.tab1.PromoteFg;
import com.jalromex.module_mine.databinding.FgShareBinding;

/**
 * The share page (/module_mine/AgentFg, shown by the common page host): holds the promotion tab.
 */
public class ShareFg extends BaseMvvmFg<FgShareBinding, BaseViewModel> {

    @Override
    protected int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fg_share;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // A page recreated by the system already holds the restored tab.
        if (getChildFragmentManager().findFragmentById(R.id.fl_share) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_share, PromoteFg.getFragment()).commit();
        }
    }
}
