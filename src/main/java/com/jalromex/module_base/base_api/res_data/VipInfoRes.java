package com.jalromex.module_base.base_api.res_data;

import java.util.List;

/**
 * The VIP page: the user's level, its rules and progress (VIPDetailBean) and its salaries.
 */
public class VipInfoRes extends VIPDetailBean {
    private int level;
    private List<Reward> rewards;

    public int getLevel() {
        return level;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    /**
     * A salary: type 2 weekly, 3 monthly; status 1 cannot claim, 2 claimable, 3 received. One that
     * opens later gives the days left, or under a day its start (epoch seconds).
     */
    public static class Reward {
        private int type;
        private String money;
        private int status;
        private boolean intercept;
        private int days;
        private long start_time;

        public int getType() {
            return type;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        public boolean isIntercept() {
            return intercept;
        }

        public int getDays() {
            return days;
        }

        public long getStart_time() {
            return start_time;
        }
    }
}
