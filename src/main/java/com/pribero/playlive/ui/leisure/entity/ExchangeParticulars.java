/*
 * Holds one points-shop item in full: the same id, title, image, points and times as
 * PointsForGoods, plus hasbuy and the HTML description.
 */
package com.pribero.playlive.ui.leisure.entity;

/**
 * Details of a points-shop item (race/details).
 */
public class ExchangeParticulars {
    private int id;
    private String title;
    private String image;
    private int points;
    /**
     * Exchanges allowed per week.
     */
    private int times;
    /**
     * Exchanges made this week.
     */
    private int hasbuy;
    /**
     * Description as HTML.
     */
    private String content;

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

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * Remaining exchanges this week are times minus hasbuy, for example times 3 and hasbuy 1 leave
     * 2; nothing here computes or clamps that difference.
     */
    public int getHasbuy() {
        return hasbuy;
    }

    public void setHasbuy(int hasbuy) {
        this.hasbuy = hasbuy;
    }

    /**
     * Returns the raw HTML string; turning it into styled text is left to the caller.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
