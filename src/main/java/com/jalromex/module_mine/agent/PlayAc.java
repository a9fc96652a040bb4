/*
 * Plays the agent guide video: the launcher puts the address under the "url" extra and the page
 * loads it into its web view.
 */
package com.jalromex.module_mine.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcPlayBinding;

/**
 * Plays the agent guide video of the given address in a web view.
 */
public class PlayAc extends BaseMvvmAc<AcPlayBinding, BaseViewModel> {

    public static void launch(Context context, String videoUrl) {
        // The "url" key must match the one read in initViews.
        context.startActivity(new Intent(context, PlayAc.class).putExtra("url", videoUrl));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_play;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    public void initViews() {
        // Read back under the same "url" key used by launch.
        String url = getIntent().getStringExtra("url");
        // Without an address the web view stays blank rather than loading nothing.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
