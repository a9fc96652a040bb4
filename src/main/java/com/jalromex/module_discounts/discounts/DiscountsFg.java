/*
 * Shows the discount groups as pages of a ViewPager. initViews observes the view model's group
 * list and then calls listDiscounts. Each delivery rebuilds groups and pages in the same order and
 * sets a new adapter, so index i in both lists refers to the same group. onActivityResult forwards
 * results to the page currently shown.
 */
package com.jalromex.module_discounts.discounts;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalromex.module_base.base_api.res_data.DiscountsRes;
import com.jalromex.module_base.base_fg.BaseMvvmFg;
import com.jalromex.module_discounts.R;
import com.jalromex.module_discounts.databinding.FgDiscountsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The discounts tab (/module_discounts/Discounts): one SubDiscountsFg page per discount group of
 * the server, titled with the group's title.
 */
public class DiscountsFg extends BaseMvvmFg<FgDiscountsBinding, DiscountsViewModel> {

    /**
     * Kept parallel to pages: groups.get(i) gives the title for pages.get(i).
     */
    private final List<DiscountsRes> groups = new ArrayList<>();

    private final List<SubDiscountsFg> pages = new ArrayList<>();

    @Override
    protected int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fg_discounts;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        viewModel.groupsLiveData.observe(getViewLifecycleOwner(), all -> {
            groups.clear();
            // Both lists are cleared together so that their indices stay aligned on each delivery.
            pages.clear();
            for (DiscountsRes group : all) {
                groups.add(group);
                // Each delivery creates a new page fragment for every group; earlier pages are
                // only dropped from this list.
                pages.add(SubDiscountsFg.getFg(group.getData()));
            }
            // A new adapter is set on each delivery. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps
            // only the visible page resumed.
            binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    return pages.get(position);
                }

                @Override
                public int getCount() {
                    return pages.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return groups.get(position).getTitle();
                }
            });
        });
        // Requests the groups; the observer above builds the pages when they arrive.
        viewModel.listDiscounts();
    }

    /**
     * MainActivity hands on request code 3, the picture picked for a bonus application: it goes to
     * the page on screen, whose dialog asked for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the first group list arrives there are no pages, and the index lookup below would
        // throw.
        if (!pages.isEmpty()) {
            // getCurrentItem picks the page on screen, which holds the dialog that asked for the
            // picture.
            pages.get(binding.viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
    }
}
