/*
 * Groups task-center progress for daily activity and achievements with the reward entries and the
 * task list, and is itself the payload that TaskCenterListData carries. It extends BaseBean but
 * does not override getData, so its lists and progress values are read through their own getters.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.util.List;

public class TaskCenterList extends BaseBean {
    /**
     * The progress counters are primitive ints, so missing values read as 0, not null.
     */
    private int dailyCurProgress;
    private int achievementCurProgress;
    private int achievementMaxProgress;

    /**
     * The list fields stay null until set. Getters return the stored lists themselves, so changes
     * callers make to them show up in this object.
     */
    private List<TaskCenter> dailyActivityRewards;
    private TaskCenter achievementReward;

    private List<Task> tasks;

    private long lastTime;

    public List<Task> getTasks() {
        return tasks;
    }

    public void setTasks(List<Task> tasks) {
        this.tasks = tasks;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public int getDailyCurProgress() {
        return dailyCurProgress;
    }

    public void setDailyCurProgress(int dailyCurProgress) {
        this.dailyCurProgress = dailyCurProgress;
    }

    public int getAchievementCurProgress() {
        return achievementCurProgress;
    }

    public void setAchievementCurProgress(int achievementCurProgress) {
        this.achievementCurProgress = achievementCurProgress;
    }

    public int getAchievementMaxProgress() {
        return achievementMaxProgress;
    }

    public void setAchievementMaxProgress(int achievementMaxProgress) {
        this.achievementMaxProgress = achievementMaxProgress;
    }

    public List<TaskCenter> getDailyActivityRewards() {
        return dailyActivityRewards;
    }

    public void setDailyActivityRewards(List<TaskCenter> dailyActivityRewards) {
        this.dailyActivityRewards = dailyActivityRewards;
    }

    public TaskCenter getAchievementReward() {
        return achievementReward;
    }

    public void setAchievementReward(TaskCenter achievementReward) {
        this.achievementReward = achievementReward;
    }
}
