/*
 * Agent function panel that inflates a data-bound layout into itself and wires its buttons to
 * sharing, video playback, clipboard copying, an admin web page and an explanation screen. The
 * host supplies the code, share text and admin URL through setShareContent and the video address
 * through setVideoUrl. The click handlers read those fields only when tapped, so values set after
 * construction take effect. The share dialog built on a tap is kept so that shareImageToInstagram
 * can later forward an image to it.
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
import com.jalromex.module_mine.agent.PlayAc;
import com.jalromex.module_mine.databinding.LayoutAgentFunBinding;

/**
 * 代理功能区
 */
public class AgentFunView extends FrameLayout {

    LayoutAgentFunBinding binding;

    private String shareContent;
    private String code;

    /**
     * Created anew on each share tap and null until the first tap.
     */
    private ShareDialog shareDialog;

    private Context mContext;
    private String videoUrl;

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Stores all three values for the click handlers and shows the code with a copy icon drawn at
     * its end. Call it only after construction, because it writes into the inflated binding.
     */
    public void setShareContent(String code, String shareContent, String agent_admin_url) {
        this.shareContent = shareContent;
        this.code = code;
        this.agent_admin_url = agent_admin_url;
        binding.tvCode.setText(code);
        binding.tvCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.copy_green_mine, 0);
    }

    public AgentFunView(Context context) {
        super(context);
        initView(context);
    }

    public AgentFunView(Context context, AttributeSet attrs) {
        // Delegates with a defStyleAttr of -1, so XML inflation runs through the three-argument
        // constructor and initView.
        this(context, attrs, -1);
    }

    public AgentFunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Attaches the inflated layout to this FrameLayout, and binding must exist before
        // initEvent registers listeners on its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_agent_fun, this, true);
        initEvent(context);
    }

    private void initEvent(Context context) {
        binding.tvShare.setOnClickListener(v -> {
            // Passes the share text current at tap time, and the new dialog replaces any earlier
            // reference.
            shareDialog = new ShareDialog(context, shareContent);
            shareDialog.show();
        });

        binding.tvWatchTv.setOnClickListener(v -> PlayAc.launch(context, videoUrl));

        binding.tvBigCopy.setOnClickListener(v -> {
            if (shareContent != null)
                copy(shareContent);
        });

        binding.tvBackManager.setOnClickListener(v -> {
            RouterUtil.launchWeb(agent_admin_url);
        });

        binding.tvCode.setOnClickListener(v -> {
            if (code != null)
                copy(code);
        });

        binding.tvExplain.setOnClickListener(v -> AgentExplainAc.launch(context));
    }

    private void copy(String data) {
        if (data != null) {
            ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);//获取系统剪贴板
            // Puts the string on the system clipboard as plain text, then confirms with a toast.
            manager.setText(data);
            MyToast.makeText(mContext, mContext.getString(R.string.common_copy_successful)).show();
        } else
            MyToast.makeText(mContext, mContext.getString(R.string.min_copy_failed)).show();
    }


    private String agent_admin_url;

    public void shareImageToInstagram(Uri imageUri) {
        // Ignored until the share button has been tapped once, since only that tap creates the
        // dialog.
        if (shareDialog != null) {
            shareDialog.shareImageToInstagram(mContext, imageUri);
        }
    }
}
