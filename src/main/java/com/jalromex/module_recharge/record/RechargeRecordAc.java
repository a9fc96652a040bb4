/*
 * Lists the user's recharge records for a date range picked in a DateFilterPop, with
 * pull-to-refresh and load-more paging. The popup opens by itself shortly after start, and again
 * from the top-bar search icon. Choosing a range stores start, end and type and triggers a
 * refreshing load through RechargeRecordViewModel. The recordLiveData observer then replaces or
 * extends dataList, depending on whether the result came from a refresh, and ends the refresh and
 * load-more animations. Until a range is chosen, refresh and load-more send nothing.
 */
package com.jalromex.module_recharge.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_api.res_data.RhRecordRes;
import com.jalromex.module_base.loadsir.EmptyRecordCallback;
import com.jalromex.module_recharge.BR;
import com.jalromex.module_recharge.R;
import com.jalromex.module_recharge.adapters.RecordAdapter;
import com.jalromex.module_recharge.databinding.AcRechargeRecordBinding;
import com.jalromex.widget.dialog.DateFilterPop;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RechargeRecordAc extends BaseMvvmAc<AcRechargeRecordBinding, RechargeRecordViewModel> implements OnRefreshLoadMoreListener {
    private List<RhRecordRes> dataList = new ArrayList<>();
    private RecordAdapter recordAdapter;
    private DateFilterPop pop;
    private String start, end;
    private long type = 0;
    /**
     * Record type from the "type" intent extra, -1 when the extra is absent, as with launch(). A
     * value of -1 forces type 0 and leaves the popup's type choices unset.
     */
    private int reType = -1;

    public static void launch(Context context) {
        Intent intent = new Intent(context, RechargeRecordAc.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        reType = getIntent().getIntExtra("type", -1);
        tvTitle.setTextColor(getResources().getColor(R.color.black_30333a));
        binding.topBar.topbar.setBackgroundColor(Color.WHITE);
        setRightImg(R.mipmap.black_search);
        // The icon toggles the popup: a tap while one is open dismisses it instead of opening
        // another.
        setOnRightImgClickListener(v -> {
            if (null != pop) {
                pop.dismiss();
                pop = null;
            } else
                showDatePop();
        });
        initListView();
        initObserve();
        // Opens the first popup 100 ms later, on the main thread; no records load until a range is
        // picked there.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        aLong -> {
                            showDatePop();
                        }
                );
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.setTitleText(getString(R.string.recharge_record));
    }

    private void initListView() {
        recordAdapter = new RecordAdapter(dataList);
        binding.rvContent.setHasFixedSize(true);
        binding.rvContent.setAdapter(recordAdapter);
    }

    private void showDatePop() {
        // Picking a range shows it in the title as start~end, stores it for later refresh and
        // load-more calls, and starts a first-page load with the full-page loading state.
        pop = new DateFilterPop(this, (startDate, endDate, filterType) -> {
            pop = null;
            binding.tvTitleDate.setText(startDate + "~" + endDate);
            showLoading(binding.smartRefreshLayout);
            start = startDate;
            end = endDate;
            // Without a record type from the intent, the filter type is ignored and 0 is sent;
            // otherwise the chosen filter's id is used.
            if (reType == -1) {
                type = 0;
            } else {
                type = filterType.getId();
            }
            loadData(true, true);
        });
        // Type choices are filled in only when a type was passed and the view model already holds
        // filter types.
        if (null != viewModel.filterTypeLiveData.getValue() && reType != -1)
            pop.setTypeData(viewModel.filterTypeLiveData.getValue().getType());
        pop.showAsDropDown(binding.topBar.topbar);
        // The mask stays visible while the popup is open, and any dismissal hides it and lets the
        // next icon tap open a new popup.
        binding.vMasked.setVisibility(View.VISIBLE);
        pop.setOnDismissListener(() -> {
            pop = null;
            binding.vMasked.setVisibility(View.INVISIBLE);
        });
    }

    private void loadData(boolean refresh, boolean showLoading) {
        // start stays null until the first range is chosen, so earlier refresh or load-more
        // gestures send no request.
        if (start != null)
            viewModel.listRechargeRecord(type, refresh, showLoading, start, end);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_recharge_record;
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }


    private void initObserve() {
        viewModel.recordLiveData.observe(this, res -> {
            if (res != null) {
                // The key tells whether this result belongs to a refresh; a refresh clears the old
                // rows before the new ones are added.
                boolean isRefresh = res.getKey();
                if (isRefresh) {
                    dataList.clear();
                }
                if (null != res.getValue()) {
                    List<RhRecordRes> list = res.getValue();
                    // Pages hold 10 rows, so a shorter page ends paging. For example, pages of 10
                    // and then 4 rows stop load-more after the second page.
                    if (list.size() < 10) {
                        binding.smartRefreshLayout.setNoMoreData(true);
                    }
                    dataList.addAll(list);
                } else {
                    // A refresh with no data shows the empty-record state and returns before the
                    // list is redrawn; a load-more with no data only ends paging.
                    if (isRefresh) {
                        showEmpty(EmptyRecordCallback.class);
                        return;
                    } else {
                        binding.smartRefreshLayout.setNoMoreData(true);
                    }
                }
            }

            // Both finish calls run whichever gesture started the load, ending whichever animation
            // is active.
            recordAdapter.notifyDataSetChanged();
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            showSuccess();
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData(false, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(true, false);
    }

    @Override
    protected boolean statusBarDarkFont() {
        return true;
    }
}
