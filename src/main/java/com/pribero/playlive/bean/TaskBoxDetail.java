/*
 * Holds the treasure-box task of a room, mixing server fields with one local flag. isCurTaskType
 * matches the task against a TaskCenterSubType by enum name, ignoring case. addProgress lets the
 * client raise progress locally without a new server answer. success is set only by the client.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.menus.TaskCenterSubType;

import java.io.Serializable;

/**
 * The treasure-box task of a room (legacy Api.getTaskBoxDetail).
 */
public class TaskBoxDetail implements Serializable {
    private Long id;
    /**
     * A TaskCenterSubType name such as daily_total_game_time_box.
     */
    private String taskType;
    private String taskName;
    /**
     * Progress toward maxProgress. addProgress adds to it without a cap, so it can go past
     * maxProgress.
     */
    private long progress;
    private long maxProgress;
    private boolean finish;
    private boolean awarded;
    /**
     * Award type as in Award: 1 coins, 2 score.
     */
    private int rewardType;
    private long coin;
    private long score;
    /**
     * Local flag, not from the server: the finish check was already sent.
     */
    private boolean success;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(long maxProgress) {
        this.maxProgress = maxProgress;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isAwarded() {
        return awarded;
    }

    public void setAwarded(boolean awarded) {
        this.awarded = awarded;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Gives false for a null type, and for a null taskType, since equalsIgnoreCase(null) is false.
     * Otherwise it compares names ignoring case, so a taskType of "Daily_Total_Game_Time_Box"
     * matches the constant named daily_total_game_time_box.
     */
    public boolean isCurTaskType(TaskCenterSubType type) {
        return type != null && type.name().equalsIgnoreCase(taskType);
    }

    /**
     * Adds value as it is: progress 40 plus 20 gives 60 even when maxProgress is 50. A negative
     * value lowers progress.
     */
    public void addProgress(int value) {
        this.progress += value;
    }
}
