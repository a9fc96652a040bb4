/*
 * Collects an applicant's name and phone number and passes them to AgentViewModel.applyAgent,
 * which shows the server's answer and closes this page when the server accepts.
 */
package com.jalromex.module_mine.agent.newagent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.agent.AgentViewModel;
import com.jalromex.module_mine.databinding.AcApplyAgentBinding;

/**
 * The agent application: name and phone number, sent to the server.
 */
public class ApplyAgentAc extends BaseMvvmAc<AcApplyAgentBinding, AgentViewModel> {

    public static void launch(Context context) {
        // Opens the form from any context.
        context.startActivity(new Intent(context, ApplyAgentAc.class));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_apply_agent;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }

    @Override
    public void initViews() {
        // Both fields are trimmed but not checked here; empty input still goes to the server,
        // whose message is shown as the toast.
        binding.tvSubmit.setOnClickListener(v -> viewModel.applyAgent(binding.etName.getText().toString().trim(),
                binding.etContact.getText().toString().trim()));
    }
}
