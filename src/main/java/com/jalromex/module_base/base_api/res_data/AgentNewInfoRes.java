/*
 * Holds an agent's statistics reply in three parts: one ProfitInfo block of totals, a per-game
 * list and a top-bettor list. No constructor or setter assigns any field, so the values come only
 * from the parser that builds the reply, and the object is read-only after that. Every figure is
 * kept as a String, so a screen shows the server's own formatting, and any arithmetic must parse
 * the text first.
 */
package com.jalromex.module_base.base_api.res_data;

import java.util.List;

/**
 * An agent's statistics: profit figures, games and top members.
 */
public class AgentNewInfoRes {
    /**
     * May be null when the reply lacks this key; the getter returns it as is, with no default.
     */
    private ProfitInfo profit_info;
    /**
     * The getters return these lists themselves, not copies, so a caller that edits one changes
     * this object. Either list may be null.
     */
    private List<GameList> game_list;
    private List<BetMaxList> bet_max_list;

    public ProfitInfo getProfit_info() {
        return profit_info;
    }

    public List<GameList> getGame_list() {
        return game_list;
    }

    public List<BetMaxList> getBet_max_list() {
        return bet_max_list;
    }

    /**
     * The agent's figures, as display text.
     */
    public static class ProfitInfo {
        /**
         * These are strings, not numbers, so two amounts cannot be added or compared numerically
         * without parsing.
         */
        private String earn_amount;
        private String valid_bet;
        private String profit_amount;
        private String bet_user;
        private String new_user;
        private String valid_user;
        private String withdraw_amount;
        private String recharge_amount;
        private String first_reg_amount;
        private String first_reg_user;
        private String second_reg_user;

        public String getEarn_amount() {
            return earn_amount;
        }

        public String getValid_bet() {
            return valid_bet;
        }

        public String getProfit_amount() {
            return profit_amount;
        }

        public String getBet_user() {
            return bet_user;
        }

        public String getNew_user() {
            return new_user;
        }

        public String getValid_user() {
            return valid_user;
        }

        public String getWithdraw_amount() {
            return withdraw_amount;
        }

        public String getRecharge_amount() {
            return recharge_amount;
        }

        public String getFirst_reg_amount() {
            return first_reg_amount;
        }

        public String getFirst_reg_user() {
            return first_reg_user;
        }

        public String getSecond_reg_user() {
            return second_reg_user;
        }
    }

    /**
     * Bets on one game.
     */
    public static class GameList {
        private String game_name;
        private String valid_bet;

        public String getGame_name() {
            return game_name;
        }

        public String getValid_bet() {
            return valid_bet;
        }
    }

    /**
     * A member with the highest bets.
     */
    public static class BetMaxList {
        private String user_name;
        private String valid_bet;

        public String getUser_name() {
            return user_name;
        }

        public String getValid_bet() {
            return valid_bet;
        }
    }
}
