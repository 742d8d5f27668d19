/*
 * Holds one record: the goods name, the creation time as text and the amount, through plain
 * getters and setters.
 */
package com.pribero.playlive.ui.leisure.entity;

/**
 * One red-envelope record of the tower activity (tower/logs).
 */
public class RedPacketRecordEntity {
    private String goodsName;
    private String createTime;
    /**
     * An int that reads 0 when never set; no unit is converted here.
     */
    private int amount;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
