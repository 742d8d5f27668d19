/*
 * Groups a ranking list with one Gift; the getter returns the stored list itself, so changes made
 * to it show up here.
 */
package com.pribero.playlive.bean;

import java.util.List;

public class BigbangRankRecordLastWeek {
    private Gift gift;
    private List<BigbangRankRecord> ranks;

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public List<BigbangRankRecord> getRanks() {
        return ranks;
    }

    public void setRanks(List<BigbangRankRecord> ranks) {
        this.ranks = ranks;
    }
}
