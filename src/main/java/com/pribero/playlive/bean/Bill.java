/*
 * Plain serializable row with getters and setters and no logic. type picks the unit that amount is
 * counted in, so the same number means coins, score or yuan depending on it.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One account-record row of bill/list.
 */
public class Bill implements Serializable {
    private Long id;
    /**
     * "1" coins, "2" score, "3" money (yuan).
     */
    private String type;
    /**
     * Signed change; above 0 is income.
     */
    private Long amount;
    private String goodsName;
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * For example, type "1" with amount -50 means 50 coins spent; the value is a boxed Long and
     * may be null.
     */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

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
}
