/*
 * Shows the rebates in three tabs. A radio group switches which of three RebateItemView panels is
 * visible, and the list loaded by RebateViewModel fills each panel according to its rebate type.
 * Both listeners are set before listRebate runs, so the reply finds them in place.
 */
package com.jalromex.module_mine.rebate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jalromex.module_base.base_api.res_data.RebateRes;
import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.FgRebateBinding;
import com.jalromex.module_mine.widget.RebateItemView;

/**
 * The rebate page (/module_mine/REBATEFg, shown by the common page host): the user's daily,
 * weekly and monthly rebates, one tab each.
 */
public class RebateFg extends BaseMvvmFg<FgRebateBinding, RebateViewModel> {

    @Override
    protected int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fg_rebate;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected void initViews() {
        RebateItemView[] tabs = {binding.tab1.rebateItem, binding.tab2.rebateItem, binding.tab3.rebateItem};
        binding.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            // The checked button's position in the group, not its id, picks the panel: checking
            // the second button shows tab2 and hides the other two.
            int checked = group.indexOfChild(group.findViewById(checkedId));
            for (int i = 0; i < tabs.length; i++) {
                tabs[i].setVisibility(i == checked ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.rebateLiveData.observe(getViewLifecycleOwner(), rebates -> {
            for (RebateRes r : rebates) {
                // A rebate's type picks its panel: type 1 fills tab1, type 2 fills tab2 and type 3
                // fills tab3. The array holds only these three panels.
                tabs[r.getType() - 1].setData(r.getDml(), r.getRate(), r.getAmount(), r.getDate(), r.getTitle());
            }
        });
        viewModel.listRebate();
    }
}
