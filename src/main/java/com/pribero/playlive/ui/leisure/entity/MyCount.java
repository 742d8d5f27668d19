/*
 * Wraps the user's single points value, which reads 0 until set.
 */
package com.pribero.playlive.ui.leisure.entity;

/**
 * The user's arcade-race points (race/player).
 */
public class MyCount {
    private int points;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
