/*
 * Holds the summary of the card-collecting activity: its text and open window, the user's draws
 * left, the full-set coin award, the give-away allowance and the list of card kinds held. Each
 * field has a plain getter and setter, and nothing checks or converts a value, so a field never
 * set reads 0, false or null. The nested CardsDTO pairs each card kind with its count and two
 * local drawables, and its PropDTO carries the card code.
 */
package com.pribero.playlive.ui.leisure.entity;

import java.util.List;

/**
 * Summary of the lucky-card collecting activity (collection/summary).
 */
public class ActivityDataProfileEntity {
    private String description;
    /**
     * The begin and end of the open window are kept as the text received; nothing here parses or
     * compares them.
     */
    private String openTimeBegin;
    private String openTimeEnd;
    /**
     * Draws left.
     */
    private int chanceCount;
    /**
     * Coins for collecting the full set.
     */
    private long fullAward;
    /**
     * Draw count passed to the page's showView.
     */
    private int userRewardCount;
    /**
     * Cards the user may still give away; 0 blocks giving.
     */
    private int maxSendCount;
    /**
     * Null until set. Each element's frontPicture and backPicture stay 0 until the page assigns a
     * drawable.
     */
    private List<CardsDTO> cards;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOpenTimeBegin() {
        return openTimeBegin;
    }

    public void setOpenTimeBegin(String openTimeBegin) {
        this.openTimeBegin = openTimeBegin;
    }

    public String getOpenTimeEnd() {
        return openTimeEnd;
    }

    public void setOpenTimeEnd(String openTimeEnd) {
        this.openTimeEnd = openTimeEnd;
    }

    public int getChanceCount() {
        return chanceCount;
    }

    public void setChanceCount(int chanceCount) {
        this.chanceCount = chanceCount;
    }

    public long getFullAward() {
        return fullAward;
    }

    public void setFullAward(long fullAward) {
        this.fullAward = fullAward;
    }

    public int getUserRewardCount() {
        return userRewardCount;
    }

    public void setUserRewardCount(int userRewardCount) {
        this.userRewardCount = userRewardCount;
    }

    /**
     * A value never set reads 0 here, which the rule on maxSendCount treats as giving blocked.
     */
    public int getMaxSendCount() {
        return maxSendCount;
    }

    public void setMaxSendCount(int maxSendCount) {
        this.maxSendCount = maxSendCount;
    }

    public List<CardsDTO> getCards() {
        return cards;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getCards.
     */
    public void setCards(List<CardsDTO> cards) {
        this.cards = cards;
    }

    /**
     * One card kind and how many the user holds.
     */
    public static class CardsDTO {
        /**
         * The id of the card kind. quantity is how many of it the user holds, and reads 0 when
         * never set.
         */
        private int propId;
        private int quantity;
        private PropDTO prop;
        /**
         * Local drawable chosen from prop.code, not from the server.
         */
        private int frontPicture;
        /**
         * Local drawable chosen from prop.code, not from the server.
         */
        private int backPicture;

        public int getPropId() {
            return propId;
        }

        public void setPropId(int propId) {
            this.propId = propId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public PropDTO getProp() {
            return prop;
        }

        public void setProp(PropDTO prop) {
            this.prop = prop;
        }

        public int getFrontPicture() {
            return frontPicture;
        }

        public void setFrontPicture(int frontPicture) {
            this.frontPicture = frontPicture;
        }

        public int getBackPicture() {
            return backPicture;
        }

        public void setBackPicture(int backPicture) {
            this.backPicture = backPicture;
        }

        /**
         * The card prop; code is "1" to "7".
         */
        public static class PropDTO {
            /**
             * Kept as a String, so comparisons against "1" to "7" must use equals, not ==.
             */
            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
