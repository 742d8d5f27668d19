/*
 * Combines the card on offer, the user's own card record and its charge plan with the progress of
 * the subscription. Progress is kept as raw numbers, and no remaining-days value is computed: for
 * example, times 3 and limitTime 30 leave the caller to work out that 27 days remain. None of the
 * fields are checked against each other, and the two nested types are plain holders for the offer
 * and the user's state.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * A weekly or monthly card and the user's subscription to it (playercard/index).
 */
public class PlayerSubcribeCardData implements Serializable {
    private ChargaCardDTO chargaCard;
    private PlayerCardDTO playerCard;
    private ChargePlan chargePlan;
    /**
     * Days already claimed.
     */
    private int times;
    /**
     * Days the subscription lasts.
     */
    private int limitTime;
    /**
     * True when today's coins were already claimed.
     */
    private boolean dayhas;
    /**
     * Coins given per claim.
     */
    private Long freeAmount;

    public ChargaCardDTO getChargaCard() {
        return chargaCard;
    }

    public void setChargaCard(ChargaCardDTO chargaCard) {
        this.chargaCard = chargaCard;
    }

    public PlayerCardDTO getPlayerCard() {
        return playerCard;
    }

    public void setPlayerCard(PlayerCardDTO playerCard) {
        this.playerCard = playerCard;
    }

    public ChargePlan getChargePlan() {
        return chargePlan;
    }

    public void setChargePlan(ChargePlan chargePlan) {
        this.chargePlan = chargePlan;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * This outer limitTime is the length of the user's subscription. ChargaCardDTO has its own
     * limitTime for the card on sale, and the two are stored separately.
     */
    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public boolean isDayhas() {
        return dayhas;
    }

    public void setDayhas(boolean dayhas) {
        this.dayhas = dayhas;
    }

    /**
     * Boxed Long, so it is null when never set, and unboxing it would throw NullPointerException.
     */
    public Long getFreeAmount() {
        return freeAmount;
    }

    public void setFreeAmount(Long freeAmount) {
        this.freeAmount = freeAmount;
    }

    /**
     * The card on sale: picture, number of days and price in cents.
     */
    public static class ChargaCardDTO implements Serializable {
        private String showImage;
        private int limitTime;
        /**
         * Held in cents as a long, so 3000 means 30.00 once divided by 100 for display.
         */
        private long price;

        public String getShowImage() {
            return showImage;
        }

        public void setShowImage(String showImage) {
            this.showImage = showImage;
        }

        public int getLimitTime() {
            return limitTime;
        }

        public void setLimitTime(int limitTime) {
            this.limitTime = limitTime;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }
    }

    /**
     * The user's card; state 1 means subscribed.
     */
    public static class PlayerCardDTO implements Serializable {
        /**
         * Primitive int, so an unset state reads 0, which is not the subscribed value 1.
         */
        private int state;
        private int chargePlanId;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getChargePlanId() {
            return chargePlanId;
        }

        public void setChargePlanId(int chargePlanId) {
            this.chargePlanId = chargePlanId;
        }
    }
}
