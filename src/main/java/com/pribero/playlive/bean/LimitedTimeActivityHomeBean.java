/*
 * Pairs a charge-sale chance record with its charge-sale activity data for a limited-time
 * activity. Both are supplied through the single constructor and can be replaced later by setters,
 * and the class is marked Serializable.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * <p>限时活动</p>
 */
public class LimitedTimeActivityHomeBean implements Serializable {

    public LimitedTimeActivityHomeBean(ChargeSaleChance chanceBean, ChargeSale dataBean) {
        this.chargeSaleChance = chanceBean;
        this.chargeSale = dataBean;
    }

    /**
     * 机会数据
     */
    private ChargeSaleChance chargeSaleChance;
    /**
     * 活动数据
     */
    private ChargeSale chargeSale;

    public ChargeSaleChance getChargeSaleChance() {
        return chargeSaleChance;
    }

    public void setChargeSaleChance(ChargeSaleChance chargeSaleChance) {
        this.chargeSaleChance = chargeSaleChance;
    }

    public ChargeSale getChargeSale() {
        return chargeSale;
    }

    public void setChargeSale(ChargeSale dataBean) {
        this.chargeSale = dataBean;
    }
}
