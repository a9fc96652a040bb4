/*
 * Renders one VIP reward card and reports claim events to its owner through VipItemCallBack. The
 * owner calls setData to fill the card and pick one of three looks from the status code. It may
 * then call setLater to show either a days-to-wait label or a live countdown, and call received
 * once a claim succeeds. The status field drives both the look and the root click, which calls
 * receive only while the card is claimable, while the countdown calls timeReceive when it ends.
 * Only one CountDownTimer is kept, and setData and the countdown branch of setLater cancel any
 * earlier one first.
 */
package com.jalromex.module_mine.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jalromex.module_base.base_api.res_data.VIPDetailBean;
import com.jalromex.module_base.base_util.GlideUtil;
import com.jalromex.module_base.base_util.TimeUtil;
import com.jalromex.module_mine.R;
import com.jalromex.module_mine.databinding.LayoutVipItemBinding;
import com.jalromex.module_mine.dialog.VipRuleDialog;

public class VipItemView extends FrameLayout {

    /**
     * Rule type handed to VipRuleDialog when the question icon is tapped; only setData assigns it.
     */
    private int type;
    private int status; //状态状态 1.不可领取 2.可领取 3.已领取
    private Context mContext;
    LayoutVipItemBinding binding;
    private VipItemCallBack callBack;
    /**
     * The single countdown this view owns; setLater replaces it and clearTimes cancels it.
     */
    private CountDownTimer cdt;
    /**
     * The last VIPDetailBean given to setData as detailBean, passed to the rule dialog; the
     * background image comes from setData's first bean instead.
     */
    private VIPDetailBean data;


    public void setCallBack(VipItemCallBack callBack) {
        this.callBack = callBack;
    }

    public VipItemView(Context context) {
        super(context);
    }

    public VipItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public VipItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_vip_item, this, true);
        binding.flRoot.setOnClickListener(v -> {
            // status is read at tap time, so once received() sets it to 3 the card stops calling
            // receive.
            if (status == 2 && callBack != null) {
                callBack.receive();
            }
        });
        binding.ivVipQuestion.setOnClickListener(v -> {
            // type and data are read at tap time, so the dialog always shows what setData stored
            // last.
            new VipRuleDialog(context, type, data).show();
        });
    }

    public void setQuestionVisibility(boolean visibility) {
        Log.e("Question", visibility + "");
        // GONE rather than INVISIBLE, so the icon gives up its space in the layout.
        binding.ivVipQuestion.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * Call before setLater; it cancels any running countdown first, so a card filled with new data
     * never fires timeReceive for its old countdown.
     */
    public void setData(VIPDetailBean data, String title, int iconRes, String money, int status, boolean intercept, int type, VIPDetailBean detailBean) {
        clearTimes();
        this.status = status;
        this.data = detailBean;
        this.type = type;
        binding.ivIcon.setBackgroundResource(iconRes);
        GlideUtil.getInstance().loadImage(binding.ivBg, data.getBackground());
        binding.tvTitle.setText(title);
        binding.tvMoney.setText(money);
        // The lock of an intercepted card goes with it; a status outside 1 to 3 leaves the other
        // views as they were set before.
        binding.vMask.setVisibility(GONE);
        binding.ivLock.setVisibility(GONE);
        binding.tvStatus.setVisibility(VISIBLE);
        if (status == 1) {
            cannotClaim(intercept);
        } else if (status == 2) {
            setReceiveStatus();
        } else if (status == 3) {
            received();
        }
    }

    private void cannotClaim(boolean intercept) {
        if (intercept) {
            binding.vMask.setVisibility(VISIBLE);
            binding.tvStatus.setVisibility(GONE);
            binding.ivLock.setVisibility(VISIBLE);
        } else {
            binding.tvStatus.setText(mContext.getString(R.string.vip_Cannot_claim));
            binding.tvStatus.setAlpha(0.5f);
        }
        binding.ivReceived.setVisibility(GONE);
        binding.light.setVisibility(GONE);
    }

    private void setReceiveStatus() {
        binding.tvStatus.setAlpha(1f);
        binding.ivRedPoint.setVisibility(VISIBLE);
        binding.tvStatus.setText(mContext.getString(R.string.vip_Receive));
        binding.light.setVisibility(VISIBLE);
        binding.ivReceived.setVisibility(GONE);
    }

    /**
     * Public so the owner can mark a claim done without calling setData again; setting status to 3
     * also turns off the root click.
     */
    public void received() {
        status = 3;
        binding.tvStatus.setAlpha(.5f);
        binding.tvStatus.setText(mContext.getString(R.string.vip_Received));
        binding.ivReceived.setVisibility(VISIBLE);
        binding.light.setVisibility(GONE);
        binding.ivRedPoint.setVisibility(GONE);
    }

    /**
     * Changes only the status text, alpha and glow, never status, so taps still follow the value
     * setData stored.
     */
    public void setLater(int days, long startTime) {

        //大于0说明按天领取
        if (days > 0) {
            binding.tvStatus.setAlpha(.5f);
            binding.ivReceived.setVisibility(GONE);
            binding.light.setVisibility(GONE);
            binding.tvStatus.setText(String.format(mContext.getString(R.string.vip_Days_later), days + ""));
        } else if (startTime > 0) {
            // startTime is in seconds; for example, a start 90 seconds ahead of now gives
            // startTimeL of about 90000 ms, and the text then updates once a second for about 90
            // ticks.
            long startT = startTime * 1000L;
            long startTimeL = startT - System.currentTimeMillis();
            Log.d("setLater", "start:" + startT + "SystemTime:" + System.currentTimeMillis() + "startTime" + startTimeL);
            // A start that has already passed leaves the card as setData drew it and starts no
            // timer.
            if (startTimeL <= 0) return;
            binding.tvStatus.setAlpha(0.5f);
            binding.ivReceived.setVisibility(GONE);
            binding.light.setVisibility(GONE);
            // Cancelled before replacement so two timers never both write the text and both call
            // timeReceive.
            if (cdt != null) cdt.cancel();
            cdt = new CountDownTimer(startTimeL, 1000) {
                @Override
                public void onTick(long l) {
                    binding.tvStatus.setText(TimeUtil.formatTime(l) + mContext.getString(R.string.vip_claimed));
                }

                @Override
                public void onFinish() {
                    if (callBack != null) {
                        // Only the owner is told; the card's look is left as the last tick set it.
                        callBack.timeReceive();
                    }
                }
            }.start();
        }

    }

    /**
     * Stops the countdown without resetting the text it last wrote.
     */
    public void clearTimes() {
        if (cdt != null) cdt.cancel();
    }

    /**
     * Implemented by the card's owner: receive fires on a tap of a claimable card, timeReceive
     * when a countdown finishes.
     */
    public interface VipItemCallBack {
        void receive();

        void timeReceive();
    }
}
