/*
 * Holds one team's progress in the event: the status, minutes played, the pool figures, the
 * milestone list and the members. It has no logic, and the nested shapes are filled through
 * setters and read through getters. The int fields read 0 when the server omits them, while the
 * string flags and lists stay null, so readers must null-check those.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * State of a "braced with one heart" team event (halloween/team/*).
 */
public class BracedWithOneHeartEntity implements Serializable {
    private int teamId;
    /**
     * "PROCESS", "SUCCESS" or "FAIL".
     */
    private String status;
    /**
     * Minutes already played when the team info was read.
     */
    private int timer;
    private int basicPrice;
    /**
     * A whole-number percent; nothing here combines it with basicPrice or totalPrice.
     */
    private int coinPercent;
    /**
     * Reward pool; 0 shows "？？？".
     */
    private int totalPrice;
    private String description;
    /**
     * Kept in the order received; nothing here sorts the milestones.
     */
    private List<PriceListDTO> priceList;
    /**
     * May be null when the reply leaves it out.
     */
    private List<MemberListDTO> memberList;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    public int getBasicPrice() {
        return basicPrice;
    }

    public void setBasicPrice(int basicPrice) {
        this.basicPrice = basicPrice;
    }

    public int getCoinPercent() {
        return coinPercent;
    }

    public void setCoinPercent(int coinPercent) {
        this.coinPercent = coinPercent;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<PriceListDTO> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<PriceListDTO> priceList) {
        this.priceList = priceList;
    }

    public List<MemberListDTO> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<MemberListDTO> memberList) {
        this.memberList = memberList;
    }

    /**
     * One milestone: minutes to play and the share of the pool it adds. isFinish is "Y" once reached.
     */
    public static class PriceListDTO implements Serializable {
        private int minutes;
        /**
         * Stored as an int, so a fractional percent cannot be held.
         */
        private int percent;
        /**
         * Compare with "Y" using equals; null or any other text means the milestone is not
         * reached.
         */
        private String isFinish;

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
            this.minutes = minutes;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public String getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(String isFinish) {
            this.isFinish = isFinish;
        }
    }

    /**
     * One team member. isAwarded is "Y" once the member has drawn the reward.
     */
    public static class MemberListDTO implements Serializable {
        /**
         * Boxed, so it is null when omitted, unlike the int fields around it.
         */
        private Long playerId;
        private String playerAvatar;
        private String playerNickname;
        /**
         * An int, so it reads 0 when absent rather than null.
         */
        private int awardedPrice;
        /**
         * Compare with "Y"; null or any other text means not yet drawn.
         */
        private String isAwarded;

        public Long getPlayerId() {
            return playerId;
        }

        public void setPlayerId(Long playerId) {
            this.playerId = playerId;
        }

        public String getPlayerAvatar() {
            return playerAvatar;
        }

        public void setPlayerAvatar(String playerAvatar) {
            this.playerAvatar = playerAvatar;
        }

        public String getPlayerNickname() {
            return playerNickname;
        }

        public void setPlayerNickname(String playerNickname) {
            this.playerNickname = playerNickname;
        }

        public int getAwardedPrice() {
            return awardedPrice;
        }

        public void setAwardedPrice(int awardedPrice) {
            this.awardedPrice = awardedPrice;
        }

        public String getIsAwarded() {
            return isAwarded;
        }

        public void setIsAwarded(String isAwarded) {
            this.isAwarded = isAwarded;
        }
    }
}
