package com.pribero.playlive.ui.leisure.treasureBowl;

import com.pribero.playlive.R;

import java.util.List;

/**
 * Accumulated-recharge gifts of the treasure bowl (treasure/bowl/endruing/info). Both lists are
 * read without a null check, so send empty lists rather than leaving them out.
 */
public class JubaopenLeichongEntity {
    /**
     * Amount charged today.
     */
    private int dailyChargePrice;
    /**
     * End of the daily period, "yyyy-MM-dd HH:mm:ss".
     */
    private String dailyEndTime;
    /**
     * Amount charged this week.
     */
    private int weeklyChargePrice;
    /**
     * End of the weekly period, "yyyy-MM-dd HH:mm:ss".
     */
    private String weeklyEndTime;
    private List<DailyEndruingTaskListDTO> dailyEndruingTaskList;
    private List<WeeklyEndruingTaskListDTO> weeklyEndruingTaskList;

    public int getDailyChargePrice() {
        return dailyChargePrice;
    }

    public void setDailyChargePrice(int dailyChargePrice) {
        this.dailyChargePrice = dailyChargePrice;
    }

    public String getDailyEndTime() {
        return dailyEndTime;
    }

    public void setDailyEndTime(String dailyEndTime) {
        this.dailyEndTime = dailyEndTime;
    }

    public int getWeeklyChargePrice() {
        return weeklyChargePrice;
    }

    public void setWeeklyChargePrice(int weeklyChargePrice) {
        this.weeklyChargePrice = weeklyChargePrice;
    }

    public String getWeeklyEndTime() {
        return weeklyEndTime;
    }

    public void setWeeklyEndTime(String weeklyEndTime) {
        this.weeklyEndTime = weeklyEndTime;
    }

    public List<DailyEndruingTaskListDTO> getDailyEndruingTaskList() {
        return dailyEndruingTaskList;
    }

    public void setDailyEndruingTaskList(List<DailyEndruingTaskListDTO> dailyEndruingTaskList) {
        this.dailyEndruingTaskList = dailyEndruingTaskList;
    }

    public List<WeeklyEndruingTaskListDTO> getWeeklyEndruingTaskList() {
        return weeklyEndruingTaskList;
    }

    public void setWeeklyEndruingTaskList(List<WeeklyEndruingTaskListDTO> weeklyEndruingTaskList) {
        this.weeklyEndruingTaskList = weeklyEndruingTaskList;
    }

    /**
     * One daily recharge step: charge maxProgress to get the rewards. isFinish and isAwarded use "Y"
     * and "N"; detailId is sent to activity/charge/task/receive.
     */
    public static class DailyEndruingTaskListDTO {
        private long detailId;
        private int progress;
        private int maxProgress;
        private String isFinish;
        private String isAwarded;
        private List<RewardListDTO> rewardList;

        public long getDetailId() {
            return detailId;
        }

        public void setDetailId(long detailId) {
            this.detailId = detailId;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getMaxProgress() {
            return maxProgress;
        }

        public void setMaxProgress(int maxProgress) {
            this.maxProgress = maxProgress;
        }

        public String getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(String isFinish) {
            this.isFinish = isFinish;
        }

        public String getIsAwarded() {
            return isAwarded;
        }

        public void setIsAwarded(String isAwarded) {
            this.isAwarded = isAwarded;
        }

        public List<RewardListDTO> getRewardList() {
            return rewardList;
        }

        public void setRewardList(List<RewardListDTO> rewardList) {
            this.rewardList = rewardList;
        }

        /**
         * Reached: flagged finished by the server, or progress at or above a positive maxProgress.
         */
        public boolean finished() {
            return "Y".equals(isFinish) || (maxProgress > 0 && progress >= maxProgress);
        }

        public boolean awarded() {
            return "Y".equals(isAwarded);
        }

        /**
         * Only a reached task whose reward was not claimed yet can be claimed.
         */
        public boolean canAward() {
            return finished() && !awarded();
        }

        /**
         * Button text; rewardText, buyBg and buyTextStyle share the same three states.
         */
        public String rewardText() {
            if (awarded()) return "已领取";
            if (canAward()) return "领取";
            return "未达成";
        }

        /**
         * Drawable resource id for setBackgroundResource.
         */
        public int buyBg() {
            if (awarded()) return R.mipmap.btn_jieji_jubao_yigoumai;
            if (canAward()) return R.mipmap.btn_jieji_jubao_goumai;
            return R.mipmap.btn_jieji_jubao_jiesuo;
        }

        /**
         * Colour resource id, not a colour value; resolve it with ContextCompat.getColor.
         */
        public int buyTextStyle() {
            return awarded() || canAward() ? R.color.white : R.color.jbpcolor01;
        }

        /**
         * One reward: type "coin" (number of coins) or "prop" (number of props), matched ignoring case.
         */
        public static class RewardListDTO {
            private String type;
            private int number;
            private PropDTO prop;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public PropDTO getProp() {
                return prop;
            }

            public void setProp(PropDTO prop) {
                this.prop = prop;
            }

            /**
             * The prop given.
             */
            public static class PropDTO {
                private String name;
                private String image;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }

    /**
     * One weekly recharge step: charge maxProgress to get the rewards. isFinish and isAwarded use "Y"
     * and "N"; detailId is sent to activity/charge/task/receive.
     */
    public static class WeeklyEndruingTaskListDTO extends DailyEndruingTaskListDTO {
    }
}
