/*
 * Holds task state: a task list, a lastTime value, daily progress with its reward list, and
 * achievement current and max progress with one reward task. It only stores values and has no
 * logic.
 */
package com.pribero.playlive.bean;

import java.util.List;

public class TaskData {
    /**
     * Unlike SignIn, the list getters here return the field as is, so tasks stays null until
     * setTasks is called.
     */
    private List<Task> tasks;
    private long lastTime;
    /**
     * The long fields default to 0 when no setter has run.
     */
    private long dailyCurProgress;
    private List<Task> dailyActivityRewards;
    /**
     * This is the current value and achievementMaxProgress is the upper value; nothing here checks
     * that current stays at or below max.
     */
    private long achievementCurProgress;
    private long achievementMaxProgress;
    private Task achievementReward;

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

    public long getDailyCurProgress() {
        return dailyCurProgress;
    }

    public void setDailyCurProgress(long dailyCurProgress) {
        this.dailyCurProgress = dailyCurProgress;
    }

    /**
     * Returns null when no list was set, so callers must check before iterating.
     */
    public List<Task> getDailyActivityRewards() {
        return dailyActivityRewards;
    }

    public void setDailyActivityRewards(List<Task> dailyActivityRewards) {
        this.dailyActivityRewards = dailyActivityRewards;
    }

    public long getAchievementCurProgress() {
        return achievementCurProgress;
    }

    public void setAchievementCurProgress(long achievementCurProgress) {
        this.achievementCurProgress = achievementCurProgress;
    }

    public long getAchievementMaxProgress() {
        return achievementMaxProgress;
    }

    public void setAchievementMaxProgress(long achievementMaxProgress) {
        this.achievementMaxProgress = achievementMaxProgress;
    }

    public Task getAchievementReward() {
        return achievementReward;
    }

    public void setAchievementReward(Task achievementReward) {
        this.achievementReward = achievementReward;
    }

    @Override
    public String toString() {
        return "TaskData{" +
                "tasks=" + tasks +
                ", lastTime=" + lastTime +
                ", dailyActivityRewards=" + dailyActivityRewards +
                ", dailyCurProgress=" + dailyCurProgress +
                ", achievementCurProgress=" + achievementCurProgress +
                ", achievementMaxProgress=" + achievementMaxProgress +
                ", achievementReward=" + achievementReward +
                '}';
    }
}
