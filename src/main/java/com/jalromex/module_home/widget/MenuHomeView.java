package com.jalromex.module_home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalromex.module_home.R;
import com.jalromex.module_home.databinding.LayoutMenuHomeBinding;

/**
 * The home page's side menu panel. Each entry reports its id to the HomeViewCallback: 0 exchange
 * code, 1 VIP, 2 turntable, 3 notices, 4 promote, 5 rakeback, 11 the toggle that slides the panel
 * in or out. Counts above 0 show as badges; the VIP entry gets a dot while a reward waits.
 */
public class MenuHomeView extends FrameLayout {

    private final LayoutMenuHomeBinding binding;

    private HomeViewCallback homeViewCallback;

    public MenuHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutMenuHomeBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvCode.setOnClickListener(v -> onItemClick(0));
        binding.tvVip.setOnClickListener(v -> onItemClick(1));
        binding.tvTurntable.setOnClickListener(v -> onItemClick(2));
        binding.tvNotice.setOnClickListener(v -> onItemClick(3));
        binding.tvPromote.setOnClickListener(v -> onItemClick(4));
        binding.tvRakeback.setOnClickListener(v -> onItemClick(5));
        binding.tvToggle.setOnClickListener(v -> onItemClick(11));
    }

    private void onItemClick(int id) {
        if (homeViewCallback != null) {
            homeViewCallback.onItemClick(id);
        }
    }

    public void setHomeViewCallback(HomeViewCallback homeViewCallback) {
        this.homeViewCallback = homeViewCallback;
    }

    /**
     * The toggle points the way the next tap slides the panel.
     */
    public void isShow(boolean show) {
        binding.tvToggle.setText(show ? R.string.menu_home_hide : R.string.menu_home_show);
    }

    public void setNoticeCount(int count) {
        setCount(binding.tvNoticeCount, count);
    }

    public void setPromoteCount(int count) {
        setCount(binding.tvPromoteCount, count);
    }

    public void setTurntableCount(int count) {
        setCount(binding.tvTurntableCount, count);
    }

    public void haveReward(Boolean haveReward) {
        binding.vVipReward.setVisibility(Boolean.TRUE.equals(haveReward) ? VISIBLE : GONE);
    }

    /**
     * The turntable entry shows only while the server answers its info with code 0.
     */
    public void isShowTurntable(int code) {
        binding.flTurntable.setVisibility(code == 0 ? VISIBLE : GONE);
    }

    private void setCount(TextView badge, int count) {
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public interface HomeViewCallback {
        void onItemClick(int id);
    }
}
