/*
 * Carries one package offer as plain data: its name, images, linked charge plan, game type and
 * machine label, limit values, an in-use flag, and start and end times. Every field is a boxed or
 * String type, so any value that is never set stays null and callers must check before unboxing.
 * Nothing here parses the time strings or enforces the limits.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

public class SetMealInfo implements Serializable {

    private Long id;
    private String name;
    private String showImage;
    private String openImage;
    /**
     * Holds the charge plan only as an id; this class does not load the plan.
     */
    private Long chargePlanId;
    private String gameType;
    private String machineLabel;
    /**
     * The limit values are Long wrappers, so unboxing a null limit for arithmetic throws
     * NullPointerException.
     */
    private Long limitBuy;
    private Long limitTime;
    private Long limitCoin;
    private Long limitScore;
    /**
     * A String rather than a boolean; it is returned exactly as stored, with no set of allowed
     * values defined here.
     */
    private String isUsing;
    /**
     * Kept as text with no format check, so any comparison of start and end times is left to the
     * code that reads them.
     */
    private String startTime;
    private String endTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowImage() {
        return showImage;
    }

    public void setShowImage(String showImage) {
        this.showImage = showImage;
    }

    public String getOpenImage() {
        return openImage;
    }

    public void setOpenImage(String openImage) {
        this.openImage = openImage;
    }

    public Long getChargePlanId() {
        return chargePlanId;
    }

    public void setChargePlanId(Long chargePlanId) {
        this.chargePlanId = chargePlanId;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getMachineLabel() {
        return machineLabel;
    }

    public void setMachineLabel(String machineLabel) {
        this.machineLabel = machineLabel;
    }

    public Long getLimitBuy() {
        return limitBuy;
    }

    public void setLimitBuy(Long limitBuy) {
        this.limitBuy = limitBuy;
    }

    public Long getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(Long limitTime) {
        this.limitTime = limitTime;
    }

    public Long getLimitCoin() {
        return limitCoin;
    }

    public void setLimitCoin(Long limitCoin) {
        this.limitCoin = limitCoin;
    }

    public Long getLimitScore() {
        return limitScore;
    }

    public void setLimitScore(Long limitScore) {
        this.limitScore = limitScore;
    }

    public String getIsUsing() {
        return isUsing;
    }

    public void setIsUsing(String isUsing) {
        this.isUsing = isUsing;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
