/*
 * Holds one task of the task center as the server sends it, with no logic of its own. Progress is
 * read as progress out of maxProgress, and both are boxed Long that can be null. The finish and
 * award flags are strings to compare with "Y", not booleans.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * A task of the task center (task/taskList, newtask/taskList). isFinish and isAwarded use "Y" and
 * "N".
 */
public class Task implements Serializable {
    private Long id;
    private String taskName;
    private String description;
    /**
     * Task kind, a TaskCenterSubType name.
     */
    private String action;
    /**
     * Coin reward of the task; it is boxed, so it is null when the server leaves it out.
     */
    private Long coin;
    private Long score;
    /**
     * Activity points given by the task.
     */
    private Long point;
    /**
     * Current count toward maxProgress: progress 3 with maxProgress 5 means three fifths done.
     * Nothing here clamps it to maxProgress.
     */
    private Long progress;
    private Long maxProgress;
    /**
     * Comparing as "Y".equals(isFinish) treats a null value as not finished.
     */
    private String isFinish;
    /**
     * Whether the reward was claimed, in the same "Y"/"N" form as isFinish.
     */
    private String isAwarded;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

    public Long getScore() {
        return score;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public Long getPoint() {
        return point;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public Long getProgress() {
        return progress;
    }

    public void setProgress(Long progress) {
        this.progress = progress;
    }

    public Long getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(Long maxProgress) {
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
}
