/*
 * Pairs the user's state for one daily mini goal with the goal itself. status and progress belong
 * to the user, while the nested DailyTargetDTO holds the fixed rules, so progress is read against
 * dailyTarget.targetCount. Counters are primitives, so missing values become 0, but a missing goal
 * leaves dailyTarget null.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One daily mini goal of a room (target/list).
 */
public class SmallTargetEntry implements Serializable {
    /**
     * 0 in progress, 1 reached (claimable), 2 claimed.
     */
    private int status;
    /**
     * Wins counted so far toward targetCount; nothing here caps it or derives status from it.
     */
    private int progress;
    private DailyTargetDTO dailyTarget;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public DailyTargetDTO getDailyTarget() {
        return dailyTarget;
    }

    public void setDailyTarget(DailyTargetDTO dailyTarget) {
        this.dailyTarget = dailyTarget;
    }

    /**
     * The goal: win the lottery lotteryCode targetCount times to get award coins.
     */
    public static class DailyTargetDTO implements Serializable {
        private int targetCount;
        private int lotteryCode;
        /**
         * Coins paid once the goal is reached; it stays 0 when the server leaves it out.
         */
        private long award;

        public int getTargetCount() {
            return targetCount;
        }

        public void setTargetCount(int targetCount) {
            this.targetCount = targetCount;
        }

        public int getLotteryCode() {
            return lotteryCode;
        }

        public void setLotteryCode(int lotteryCode) {
            this.lotteryCode = lotteryCode;
        }

        public long getAward() {
            return award;
        }

        public void setAward(long award) {
            this.award = award;
        }
    }
}
