/*
 * Public-field holder for one blind box result, with boxed Long values that stay null when absent.
 */
package com.pribero.playlive.bean;

/**
 * 盲盒开盒
 */
public class BlindBox {


    /**
     * 盲盒奖励金币数/积分数
     */
    public Long amount;

    public Long profit;

    public Long price;

    public String showImage;

    public Long freeAmount;

    public Long chargePlanId;

    public Long limitBuy;

    public Long hasBuy;

    public Long canBuy;
}
