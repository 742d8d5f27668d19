/*
 * Serializable sale offer tied to a charge plan, with images, game type and purchase limits.
 * Price, original price, free amount and amount are not stored here but read through the nested
 * ChargePlan on each call, so they reflect that object's current values.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

public class ChargeSale implements Serializable {
    /**
     * Fixed, so serialized objects stay readable while compatible fields are added.
     */
    private static final long serialVersionUID = 1L;
    //id
    public Long id;

    //规则名称，备注说明
    public String name;

    //营销套餐展示图片
    public String showImage;

    //展示图片
    public String openImage;

    //充值套餐id
    public Long chargePlanId;

    public ChargePlan chargePlan;

    public String gameType;

    public String machineLabel;

    //单次限购次数（0：不限制）
    public Long limitBuy;

    //每日限购次数（0：不限制）
    public Long limitTime;

    //限制金币档
    public Long limitCoin;

    //限制积分档
    public Long limitScore;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShowImage() {
        return showImage;
    }

    public String getOpenImage() {
        return openImage;
    }

    public Long getChargePlanId() {
        return chargePlanId;
    }

    public ChargePlan getChargePlan() {
        return chargePlan;
    }

    public String getGameType() {
        return gameType;
    }

    public String getMachineLabel() {
        return machineLabel;
    }

    public Long getLimitBuy() {
        return limitBuy;
    }

    public Long getLimitTime() {
        return limitTime;
    }

    public Long getLimitCoin() {
        // A null limit is turned into 0 and written back to the field, so after this call the
        // public field also reads 0.
        if (limitCoin == null)
            limitCoin = 0L;
        return limitCoin;
    }

    public Long getLimitScore() {
        return limitScore;
    }

    public Long getPrice() {
        return chargePlan.getPrice();
    }


    public Long getOriginalPrice() {
        return chargePlan.getOriginalPrice();
    }

    public Long getFreeAmount() {
        return chargePlan.getFreeAmount();
    }

    public Long getAmount() {
        return chargePlan.getAmount();
    }

    public ChargePlan toChargePlan()
    {
        // Returns the nested plan itself, so changes made to it also change this sale's price
        // getters.
        return chargePlan;
    }

    public boolean isIng(){
        return true;
    }

}
