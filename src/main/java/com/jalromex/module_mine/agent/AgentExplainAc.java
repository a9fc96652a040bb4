/*
 * Static page explaining the agent role and its statistics; the text lives in the layout and the
 * plain BaseViewModel loads nothing.
 */
package com.jalromex.module_mine.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalromex.module_base.base_ac.BaseMvvmAc;
import com.jalromex.module_base.viewmodel.BaseViewModel;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.AcAgentExplainBinding;

/**
 * What an agent does and what the statistics mean.
 */
public class AgentExplainAc extends BaseMvvmAc<AcAgentExplainBinding, BaseViewModel> {

    /**
     * Opened through this helper, which builds the explicit intent from the given context.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, AgentExplainAc.class));
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        // All content comes from this layout.
        return R.layout.ac_agent_explain;
    }

    @Override
    protected int initVariableId() {
        return 0;
    }
}
