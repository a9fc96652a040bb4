/*
 * Shows one submitted feedback entry read-only. The Feedback object passed in the launching Intent
 * fills the question, a type label, an optional reply block and a three-column grid of image
 * entries. launch writes the object under the "obj" extra and initViews reads it back from the
 * same key, so the two keys must stay in step. Everything is filled once in initViews and nothing
 * reloads it later.
 */
package com.jalromex.module_mine.feedback.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_base.base_api.res_data.Feedback;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.adapters.FeedBackDetailAdapter;
import com.jalromex.module_mine.databinding.AcFeedBackDetailBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedBackDetailAc extends BaseMvvmAc<AcFeedBackDetailBinding, BaseTopBarViewModel> {

    /**
     * Filled before the adapter is created in initViews, so the adapter is constructed with the
     * entries already in place and no notify call is made.
     */
    private List<String> dataList = new ArrayList<>();
    private FeedBackDetailAdapter adapter;

    public static void launch(Activity activity, Feedback obj) {
        Intent intent = new Intent(activity, FeedBackDetailAc.class);
        intent.putExtra("obj", obj);
        activity.startActivity(intent);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {

        return R.layout.ac_feed_back_detail;
    }

    @Override
    public void initViews() {
        super.initViews();

        tvTitle.setTextColor(getResources().getColor(R.color.black_30333a));
        binding.topBar.topbar.setBackgroundColor(Color.WHITE);
        // A missing extra leaves every field as the layout defines it and the image grid empty.
        Feedback feedback = getIntent().getParcelableExtra("obj");
        if (feedback != null) {
            binding.etReason.setText(feedback.getQuestion());
            // Type codes 1, 2 and 3 each get their own label; any other value, including 0, falls
            // back to the Other string.
            if (feedback.getType() == 1) {
                binding.tvType.setText(getString(R.string.Suggest_Feedback));
            } else if (feedback.getType() == 2) {
                binding.tvType.setText(getString(R.string.Report_with_reward));
            } else if (feedback.getType() == 3) {
                binding.tvType.setText(getString(R.string.BUG_feedback));
            } else {
                binding.tvType.setText(getString(R.string.Other));
            }
            // The reply title and box are made visible only for a non-empty reply; otherwise they
            // keep the visibility set in the layout.
            if (!"".equals(feedback.getReply()) && feedback.getReply() != null) {
                binding.flReplay.setVisibility(View.VISIBLE);
                binding.tvReplyTitle.setVisibility(View.VISIBLE);
                binding.etReplyReason.setText(feedback.getReply());
            }
            if (feedback.getImg() != null && !"".equals(feedback.getImg())) {
                // A comma-joined string becomes one grid entry per part, e.g. "a.jpg,b.jpg" gives
                // two; Java's split drops trailing empty parts, so "a.jpg," gives one.
                String[] split = feedback.getImg().split(",");
                dataList.addAll(Arrays.asList(split));
            }
        }

        adapter = new FeedBackDetailAdapter(dataList);
        binding.rvList.setHasFixedSize(true);
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvList.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAcTitle(getString(R.string.My_Feedback));
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

}
