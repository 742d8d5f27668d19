/*
 * Holds one day of the seven-day task list with its coin reward and per-task rows. finished and
 * awarded turn the "Y"/"N" flags into booleans. The day and each task carry their own isFinish,
 * and nothing here derives the day's flag from its tasks, so the two are read separately.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One day of the newcomer seven-day tasks (daytask/list). isFinish and isAwarded use "Y" and "N".
 */
public class DayTaskListData implements Serializable {
    private Long id;
    private int days;
    private Long coin;
    private String isFinish;
    private String isAwarded;
    private List<DayUserTasks> dayUserTasks;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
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

    public List<DayUserTasks> getDayUserTasks() {
        return dayUserTasks;
    }

    public void setDayUserTasks(List<DayUserTasks> dayUserTasks) {
        this.dayUserTasks = dayUserTasks;
    }

    /**
     * Null, or any text other than exactly "Y" (including "y"), gives false.
     */
    public boolean finished() {
        return "Y".equals(isFinish);
    }

    /**
     * Same exact-"Y" rule as finished; a day can be finished yet not awarded until isAwarded turns
     * "Y".
     */
    public boolean awarded() {
        return "Y".equals(isAwarded);
    }

    /**
     * One task of the day. isFinish uses "Y" and "N".
     */
    public static class DayUserTasks implements Serializable {
        private Long id;
        private String taskName;
        private String isFinish;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(String isFinish) {
            this.isFinish = isFinish;
        }

        /**
         * Task-level flag with the same exact-"Y" rule, independent of the day's own finished().
         */
        public boolean finished() {
            return "Y".equals(isFinish);
        }
    }
}
