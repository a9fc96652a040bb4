/*
 * Lists the user's past feedback with pull-to-refresh and load-more paging, and opens the detail
 * screen when an item is tapped. The activity asks FeedBackListViewModel for a page and gets the
 * result back through recordLiveData as a pair of refresh flag and page list. The observer merges
 * that page into dataList, the list the adapter draws from. The first load runs in initViews
 * behind a loading page, and later loads come from the refresh layout's callbacks.
 */
package com.jalromex.module_mine.feedback.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.Feedback;
import com.jalromex.module_base.loadsir.EmptyRecordCallback;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.adapters.RvFeedBackListAdapter;
import com.jalromex.module_mine.databinding.AcFeedBackListBinding;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

public class FeedBackListAc extends BaseMvvmAc<AcFeedBackListBinding, FeedBackListViewModel>
        implements OnRefreshLoadMoreListener {

    private RvFeedBackListAdapter rvFeedBackListAdapter;
    /**
     * Shared by reference with the adapter and the click handler, so every change must be followed
     * by notifyDataSetChanged, as the observer does on the main thread.
     */
    private List<Feedback> dataList = new ArrayList<>();

    public static void launch(Context packageContext) {
        Intent intent = new Intent(packageContext, FeedBackListAc.class);
        packageContext.startActivity(intent);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {

        return R.layout.ac_feed_back_list;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViews() {
        super.initViews();

        tvTitle.setTextColor(getResources().getColor(R.color.black_30333a));
        binding.topBar.topbar.setBackgroundColor(Color.WHITE);

        initListView();
        initObserve();

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        showLoading(binding.smartRefreshLayout);
        // The first load shows the view model's loading dialog and replaces the list; later
        // refreshes and load-mores pass false and rely on the refresh layout's own indicator.
        loadData(true, true);
    }

    private void initObserve() {
        viewModel.recordLiveData.observe(this, new Observer<AbstractMap.SimpleEntry<Boolean, List<Feedback>>>() {
            @Override
            public void onChanged(AbstractMap.SimpleEntry<Boolean, List<Feedback>> booleanListSimpleEntry) {
                if (null != booleanListSimpleEntry) {
                    Boolean isRefresh = booleanListSimpleEntry.getKey();
                    // A refresh discards earlier pages before the new one is appended; a load-more
                    // keeps them.
                    if (isRefresh) {
                        dataList.clear();
                    }
                    List<Feedback> value = booleanListSimpleEntry.getValue();
                    if (value != null) {
                        // A page shorter than 10 items is taken as the last one, e.g. 7 items turn
                        // off further load-more while 10 leave it on.
                        if (value.size() < 10) {
                            binding.smartRefreshLayout.setNoMoreData(true);
                        }
                        dataList.addAll(value);
                    } else {
                        // No data on a refresh means no records at all, so the empty-record page
                        // is shown and the rest of this method is skipped; no data on a load-more
                        // just ends paging.
                        if (isRefresh) {
                            showEmpty(EmptyRecordCallback.class);
                            return;
                        } else {
                            binding.smartRefreshLayout.setNoMoreData(true);
                        }
                    }
                }
                // Both indicators are finished because either a refresh or a load-more may have
                // started this request.
                rvFeedBackListAdapter.notifyDataSetChanged();
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                showSuccess();
            }
        });
    }

    private void initListView() {
        rvFeedBackListAdapter = new RvFeedBackListAdapter(dataList);
        binding.rvContent.setHasFixedSize(true);
        binding.rvContent.setAdapter(rvFeedBackListAdapter);
        rvFeedBackListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes dataList directly, which matches the rows because the adapter
            // was built on this same list.
            FeedBackDetailAc.launch(this, dataList.get(position));
        });
    }


    private void loadData(boolean isShowLoading, boolean isRefresh) {
        viewModel.feedBackList(isShowLoading, isRefresh);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page without clearing, with no loading dialog.
        loadData(false, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Asks again from the start; the observer clears dataList when this result arrives.
        loadData(false, true);
    }

}
