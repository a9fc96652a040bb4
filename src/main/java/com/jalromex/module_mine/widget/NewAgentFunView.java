/*
 * Agent function panel that inflates its own data-bound layout and routes button taps to a share
 * dialog, a QR share screen, clipboard copying, the apply-agent screen, an admin web page and an
 * explanation screen. setShareContent supplies the code, referral text and admin URL, which are
 * shown at once and read again by the handlers at tap time. The admin button chooses its target
 * from agent_switch. The dialog created by the share button is kept, so shareImageToInstagram can
 * hand it an image afterwards.
 */
package com.jalromex.module_mine.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jalromex.module_base.base_dialog.ShareDialog;
import com.jalromex.module_base.base_util.MyToast;
import com.jalromex.module_base.base_util.RouterUtil;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.agent.AgentExplainAc;
import com.jalromex.module_mine.agent.newagent.ApplyAgentAc;
import com.jalromex.module_mine.agent.newagent.ShareQRAc;
import com.jalromex.module_mine.databinding.LayoutNewAgentFunBinding;

/**
 * 代理功能区
 */
public class NewAgentFunView extends FrameLayout {

    LayoutNewAgentFunBinding binding;

    private String shareContent;
    private String code;

    private ShareDialog shareDialog;

    private Context mContext;
    private String videoUrl;
    /**
     * Selects the admin button's target: 0 opens the apply-agent screen, and any other value opens
     * agent_admin_url in the web view.
     */
    private int agent_switch = 0;

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Must run after construction because it writes into binding. The referral label shows the
     * localized referral prefix followed directly by shareContent.
     */
    public void setShareContent(String code, String shareContent, String agent_admin_url) {
        this.shareContent = shareContent;
        this.code = code;
        this.agent_admin_url = agent_admin_url;
        binding.tvCode.setText(code);
        binding.tvReferral.setText(mContext.getString(R.string.referral) + shareContent);
        binding.tvCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.copy_green_mine, 0);
    }

    public NewAgentFunView(Context context) {
        super(context);
        initView(context);
    }

    public NewAgentFunView(Context context, AttributeSet attrs) {
        // Delegates with a defStyleAttr of -1, so every XML path ends in the three-argument
        // constructor and initView.
        this(context, attrs, -1);
    }

    public NewAgentFunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Inflates into this FrameLayout before initEvent runs, since the listeners are set on
        // views of this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_new_agent_fun, this, true);
        initEvent(context);
    }

    private void initEvent(Context context) {
        binding.tvShare.setOnClickListener(v -> {
            // Uses the share text held at tap time, and each tap replaces the kept dialog.
            shareDialog = new ShareDialog(context, shareContent);
            shareDialog.show();
        });


        binding.tvBackManager.setOnClickListener(v -> {
            // Checked on every tap, so a change to agent_switch applies to the next tap without
            // re-registering the listener.
            if (agent_switch == 0) {
                ApplyAgentAc.launch(context);
            } else
                RouterUtil.launchWeb(agent_admin_url);
        });

        binding.tvBigCopy.setOnClickListener(v -> {
            // The large button opens the QR share screen with the share text instead of copying
            // it. Copying that text goes through ivReferralCopy below.
            if (shareContent != null)
                ShareQRAc.launch(context,shareContent);
        });

        binding.tvCode.setOnClickListener(v -> {
            if (code != null)
                copy(code);
        });

        binding.tvExplain.setOnClickListener(v -> AgentExplainAc.launch(context));

        binding.applyAgent.setOnClickListener(v -> {
            ApplyAgentAc.launch(context);
        });

        binding.ivReferralCopy.setOnClickListener(v -> {
            if (shareContent != null)
                copy(shareContent);
        });
    }

    private void copy(String data) {
        if (data != null) {
            ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);//获取系统剪贴板
            // Copies the string to the system clipboard as plain text and then shows a success
            // toast.
            manager.setText(data);
            MyToast.makeText(mContext, mContext.getString(R.string.common_copy_successful)).show();
        } else
            MyToast.makeText(mContext, mContext.getString(R.string.min_copy_failed)).show();
    }


    private String agent_admin_url;

    public void shareImageToInstagram(Uri imageUri) {
        // Does nothing before the first share tap, because shareDialog is only assigned there.
        if (shareDialog != null) {
            shareDialog.shareImageToInstagram(mContext, imageUri);
        }
    }
}
