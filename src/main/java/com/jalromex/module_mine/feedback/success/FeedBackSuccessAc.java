/*
 * Confirmation screen shown after feedback is sent. Its main button closes the screen and the top
 * bar's right-hand text opens the feedback list. Title and top bar styling are applied here; the
 * view model holds no state of its own.
 */
package com.jalromex.module_mine.feedback.success;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.base_ac.BaseTopBarViewModel;
import com.jalromex.module_mine.BR;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcFeedBackSuccessBinding;
import com.jalromex.module_mine.feedback.list.FeedBackListAc;

public class FeedBackSuccessAc extends BaseMvvmAc<AcFeedBackSuccessBinding, BaseTopBarViewModel> {

    public static void launch(Context packageContext) {
        Intent intent = new Intent(packageContext, FeedBackSuccessAc.class);
        packageContext.startActivity(intent);
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {

        return R.layout.ac_feed_back_success;
    }

    @Override
    public void initViews() {
        super.initViews();

        tvTitle.setTextColor(getResources().getColor(R.color.black_30333a));
        binding.topBar.topbar.setBackgroundColor(Color.WHITE);
        // The right-hand text is reused as a link to the user's feedback history.
        binding.topBar.tvRight.setText(getString(R.string.My_Feedback));

        binding.tvFeedBack.setOnClickListener(v -> {
            // finish only closes this screen, returning to the activity below it in the back
            // stack.
            finish();
        });

        binding.topBar.tvRight.setOnClickListener(v -> {
            FeedBackListAc.launch(this);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The title is set on every resume, so it is back in place when the user returns from the
        // feedback list.
        setAcTitle(getString(R.string.Feedback));
    }

    @Override
    protected int initVariableId() {
        return BR.viewModel;
    }

}
