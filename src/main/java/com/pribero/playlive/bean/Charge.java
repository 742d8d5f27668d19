/*
 * Serializable holder for one charge order, filled and read through getters and setters, with no
 * logic. amount and chargeCount are separate measures: amount is money in cents and chargeCount is
 * coins credited. So an amount of 600 is 6 yuan paid, whatever chargeCount holds.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * A charge order from charge/create, charge/query, charge/list and chargeSale/createBlindOrder.
 */
public class Charge implements Serializable {
    private Long id;
    private String orderNo;
    /**
     * Amount paid, in cents.
     */
    private Long amount;
    /**
     * "1" means paid; anything else means still open.
     */
    private String status;
    /**
     * Coins credited by the order.
     */
    private Long chargeCount;
    private String chargeType;
    private String goodsName;
    private String payWay;
    private String finishTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * To get yuan, divide by 100: 1990 is 19.90. The value is boxed, so check it for null before
     * unboxing.
     */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    /**
     * Compare with "1" using equals; a null status counts as open, like any other value.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Long getChargeCount() {
        return chargeCount;
    }

    public void setChargeCount(Long chargeCount) {
        this.chargeCount = chargeCount;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }
}
