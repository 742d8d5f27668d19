/*
 * Holds one points record with its title, creation time and points, each through a plain getter
 * and setter.
 */
package com.pribero.playlive.ui.leisure.entity;

/**
 * One points record of the arcade race (race/pointslist).
 */
public class CountRecord {
    private String title;
    /**
     * The time is kept as the text received; nothing here parses it. points is an int that reads 0
     * when never set.
     */
    private String createTime;
    private int points;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
