package com.pribero.playlive.ui.leisure.points_lottery;

/**
 * Result of a roulette draw (score/lottery/roll): the id of the prize won.
 */
public class RouletteRoll {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
