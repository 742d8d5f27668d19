package com.pribero.playlive.ui.leisure.treasureBowl;

import com.pribero.playlive.R;

import java.util.List;

/**
 * Surprise gift packages of the treasure bowl (treasure/bowl/surprise/info).
 */
public class SurpriseGiftPackage {
    /**
     * End of the offer, "yyyy-MM-dd HH:mm:ss".
     */
    private String endTime;
    private List<PlansDTO> plans;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<PlansDTO> getPlans() {
        return plans;
    }

    public void setPlans(List<PlansDTO> plans) {
        this.plans = plans;
    }

    /**
     * One package: the plan to buy, how often it was bought and the gifts for buying it several times.
     */
    public static class PlansDTO {
        private ChargePlanDTO chargePlan;
        private int buyCount;
        private List<TaskListDTO> taskList;

        public ChargePlanDTO getChargePlan() {
            return chargePlan;
        }

        public void setChargePlan(ChargePlanDTO chargePlan) {
            this.chargePlan = chargePlan;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public List<TaskListDTO> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListDTO> taskList) {
            this.taskList = taskList;
        }

        /**
         * The plan to buy. The page turns it into a ChargePlan through JSON for PaymentDialog, so the
         * names match ChargePlan; price is in cents, percentage is the shown bonus.
         */
        public static class ChargePlanDTO {
            private Long id;
            private String name;
            private long price;
            private long amount;
            private long freeAmount;
            private int saleType;
            private int percentage;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getPrice() {
                return price;
            }

            public void setPrice(long price) {
                this.price = price;
            }

            public long getAmount() {
                return amount;
            }

            public void setAmount(long amount) {
                this.amount = amount;
            }

            public long getFreeAmount() {
                return freeAmount;
            }

            public void setFreeAmount(long freeAmount) {
                this.freeAmount = freeAmount;
            }

            public int getSaleType() {
                return saleType;
            }

            public void setSaleType(int saleType) {
                this.saleType = saleType;
            }

            public int getPercentage() {
                return percentage;
            }

            public void setPercentage(int percentage) {
                this.percentage = percentage;
            }
        }

        /**
         * One gift step: buy the package maxProgress times to get the rewards. isFinish and isAwarded use
         * "Y" and "N"; detailId is sent to activity/charge/task/receive.
         */
        public static class TaskListDTO extends JubaopenLeichongEntity.DailyEndruingTaskListDTO {
        }
    }
}
