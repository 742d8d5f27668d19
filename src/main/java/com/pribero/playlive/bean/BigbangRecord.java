/*
 * Plain serializable holder for one record, filled through setters and read through getters, with
 * no logic. Every field is a reference or boxed type, so any of them may be null.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One machine-buster (bigbang) record: who broke which machine, the score reached and the gift to
 * claim.
 */
public class BigbangRecord implements Serializable {
    private Long playerId;
    private PlayerOpen user;
    /**
     * Reward to claim; its own isReceived tells whether it was already claimed.
     */
    private Gift gift;
    /**
     * Score reached by the record.
     */
    private Long coin;
    private String machineName;
    /**
     * Kept as text; nothing here parses it.
     */
    private String createTime;

    public Long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    public PlayerOpen getUser() {
        return user;
    }

    public void setUser(PlayerOpen user) {
        this.user = user;
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
