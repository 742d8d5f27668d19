/*
 * Mutable data holder for one purchasable item: price, amount, sale window, platform product id
 * and display fields. treasureStatus drives how its purchase button is rendered. Three states are
 * derived from it: 0 means it can be bought, 1 means already bought, and any other value means it
 * is locked until the previous tier is bought. buyText, buyTextStyle and buyBg all test canBuy
 * before isBuy and fall through to the locked case, so the three always agree on the state. All
 * other members are plain getters and setters.
 */
package com.pribero.playlive.ui.leisure.treasureBowl;

import com.pribero.playlive.R;

public class JubaopenFudaiEntity {
    private int id;
    private String type;

    private int price;
    private int amount;
    private int saleType;
    private String name;
    private int freeAmount;
    private int sort;
    private String platform;
    private String iosProductId;
    /**
     * Client, showTime, originalPrice and goodsLogoUrl are typed Object, so callers must check and
     * cast whatever value they hold.
     */
    private Object client;
    private Object showTime;
    private String startTime;
    private String expireTime;
    private Object originalPrice;
    private String status;
    private String purchaseLimit;
    private int ageing;
    private String pipeline;
    private Object goodsLogoUrl;
    /**
     * The only field the display methods read. Changing it changes button text, colour and
     * background together.
     */
    private int treasureStatus;
    private int percentage;

    /**
     * Package-private; true only for status 0.
     */
    boolean canBuy() {
        if (treasureStatus == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for status 1. Since canBuy is always tested first in the display methods, the two
     * checks never overlap.
     */
    boolean isBuy() {
        if (treasureStatus == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Status 0 gives "购买", 1 gives "已购买", and any other value, e.g. 2, gives "购买上级解锁".
     */
    public String buyText() {
        if (canBuy()) {
            return "购买";
        } else if (isBuy()) {
            return "已购买";
        } else {
            return "购买上级解锁";
        }
    }

    /**
     * Returns a colour resource id, not a colour value, so the caller must resolve it, e.g. with
     * ContextCompat.getColor. White is used for both the buyable and bought states.
     */
    int buyTextStyle() {
        if (canBuy() || isBuy()) {
            return R.color.white;
        } else {
            return R.color.jbpcolor01;
        }
    }

    /**
     * Returns a mipmap resource id suited to setBackgroundResource, with one image for each of the
     * three states.
     */
    public int buyBg() {
        if (canBuy()) {
            return R.mipmap.btn_jieji_jubao_goumai;
        } else if (isBuy()) {
            return R.mipmap.btn_jieji_jubao_yigoumai;
        } else {
            return R.mipmap.btn_jieji_jubao_jiesuo;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(int freeAmount) {
        this.freeAmount = freeAmount;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getIosProductId() {
        return iosProductId;
    }

    public void setIosProductId(String iosProductId) {
        this.iosProductId = iosProductId;
    }

    public Object getClient() {
        return client;
    }

    public void setClient(Object client) {
        this.client = client;
    }

    public Object getShowTime() {
        return showTime;
    }

    public void setShowTime(Object showTime) {
        this.showTime = showTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public Object getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(Object originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPurchaseLimit() {
        return purchaseLimit;
    }

    public void setPurchaseLimit(String purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }

    public int getAgeing() {
        return ageing;
    }

    public void setAgeing(int ageing) {
        this.ageing = ageing;
    }

    public String getPipeline() {
        return pipeline;
    }

    public void setPipeline(String pipeline) {
        this.pipeline = pipeline;
    }

    public Object getGoodsLogoUrl() {
        return goodsLogoUrl;
    }

    public void setGoodsLogoUrl(Object goodsLogoUrl) {
        this.goodsLogoUrl = goodsLogoUrl;
    }

    public int getTreasureStatus() {
        return treasureStatus;
    }

    /**
     * Setting a new status immediately changes what buyText, buyTextStyle and buyBg return.
     */
    public void setTreasureStatus(int treasureStatus) {
        this.treasureStatus = treasureStatus;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
