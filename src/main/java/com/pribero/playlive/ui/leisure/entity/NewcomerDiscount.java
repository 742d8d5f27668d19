/*
 * Pairs the offer's countdown with the ChargePlan it sells, through plain getters and setters.
 */
package com.pribero.playlive.ui.leisure.entity;

import com.pribero.playlive.bean.ChargePlan;

/**
 * Newcomer package offer (chargePlan/firstSaleCoin).
 */
public class NewcomerDiscount {
    /**
     * Seconds the offer stays open.
     */
    private long remainingTime;
    private ChargePlan chargePlan;

    /**
     * In seconds, so 90 means one minute and thirty seconds; nothing here counts it down.
     */
    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public ChargePlan getChargePlan() {
        return chargePlan;
    }

    public void setChargePlan(ChargePlan chargePlan) {
        this.chargePlan = chargePlan;
    }
}
