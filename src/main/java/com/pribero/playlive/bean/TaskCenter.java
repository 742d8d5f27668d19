/*
 * Holds one achievement reached in a game as plain server fields with no logic. taskTypeId is
 * boxed, so it can be null, and isFinish is a string to compare with "Y" rather than a boolean.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * An achievement reached in a game (task/getCoinLotteryReach). isFinish uses "Y" and "N".
 */
public class TaskCenter implements Serializable {
    private Long taskTypeId;
    private String taskName;
    private String description;
    /**
     * Achievement kind as a plain string; nothing here checks it against an enum.
     */
    private String action;
    private String isFinish;

    public Long getTaskTypeId() {
        return taskTypeId;
    }

    public void setTaskTypeId(Long taskTypeId) {
        this.taskTypeId = taskTypeId;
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

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }
}
