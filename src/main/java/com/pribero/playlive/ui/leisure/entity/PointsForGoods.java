/*
 * Holds one shop item as listed: id, title, picture, points and weekly limit, with plain getters
 * and setters. ExchangeParticulars carries the same fields plus the week's count and the
 * description.
 */
package com.pribero.playlive.ui.leisure.entity;

/**
 * One item of the points shop (race/goods).
 */
public class PointsForGoods {
    private int id;
    private String title;
    private String image;
    private int points;
    /**
     * Exchanges allowed per week.
     */
    private int times;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Returns 0 when never set; nothing here compares it with exchanges already made.
     */
    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
