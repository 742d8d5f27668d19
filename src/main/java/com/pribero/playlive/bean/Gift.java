package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * A reward waiting to be claimed. isReceive is "Y" once it has been claimed.
 */
public class Gift implements Serializable {
    private Long id;
    private Long playerId;
    /**
     * Coins given by the gift.
     */
    private Long award;
    private String isReceive;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    public Long getAward() {
        return award;
    }

    public void setAward(Long award) {
        this.award = award;
    }

    public String getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(String isReceive) {
        this.isReceive = isReceive;
    }

    /**
     * True only when isReceive is "Y".
     */
    public boolean isReceived() {
        return "Y".equals(isReceive);
    }
}
