package com.jalromex.module_base.base_api.res_data;

import java.math.BigDecimal;

/**
 * A VIP level: its card background, the recharge it needs and the user's progress, in hundredths.
 */
public class VIPDetailBean {
    private String background;
    private BigDecimal monthly_recharge;
    private BigDecimal week_recharge;
    private LevelData level_data;

    public String getBackground() {
        return background;
    }

    public BigDecimal getMonthly_recharge() {
        return monthly_recharge;
    }

    public BigDecimal getWeek_recharge() {
        return week_recharge;
    }

    public LevelData getLevel_data() {
        return level_data;
    }

    /**
     * Progress by month and by week.
     */
    public static class LevelData {
        private Month month;
        private Week week;

        public Month getMonth() {
            return month;
        }

        public Week getWeek() {
            return week;
        }
    }

    /**
     * Last and this month's recharge, and what each still lacks.
     */
    public static class Month {
        private BigDecimal pre_month_amount;
        private BigDecimal month_amount;
        private BigDecimal pre_difference;
        private BigDecimal difference;

        public BigDecimal getPre_month_amount() {
            return pre_month_amount;
        }

        public BigDecimal getMonth_amount() {
            return month_amount;
        }

        public BigDecimal getPre_difference() {
            return pre_difference;
        }

        public BigDecimal getDifference() {
            return difference;
        }
    }

    /**
     * Last and this week's recharge, and what each still lacks.
     */
    public static class Week {
        private BigDecimal pre_week_amount;
        private BigDecimal week_amount;
        private BigDecimal pre_difference;
        private BigDecimal difference;

        public BigDecimal getPre_week_amount() {
            return pre_week_amount;
        }

        public BigDecimal getWeek_amount() {
            return week_amount;
        }

        public BigDecimal getPre_difference() {
            return pre_difference;
        }

        public BigDecimal getDifference() {
            return difference;
        }
    }
}
