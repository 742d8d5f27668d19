/*
 * Reward from a live room; the value and type derived for display prefer whichever of coin or
 * score is positive over the stored awardType.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
   直播间获得的奖励.
 */
public class Award implements Serializable {


    private int awardType;

    private long coin;

    private long score;

    public Award(int awardType, long coin, long score) {
        this.awardType = awardType;
        this.coin = coin;
        this.score = score;
    }

    public int getAwardType() {
        return awardType;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public long getCoin() {
        return coin;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    /**
     * Coin wins when positive, then score; if neither is positive, awardType 1 picks coin and any
     * other type picks score.
     */
    public long getValue(){
        if (coin > 0){
            return coin;
        }
         if (score > 0){
            return score;
        }
         if (awardType == 1){
             return coin;
         }
         return score;
    }

    /**
     * Example: coin 0, score 50 and awardType 1 give type 2 and value 50.
     */
    public int getType(){
        if (coin > 0){
            return 1;
        }
         if (score > 0){
            return 2;
        }
        return awardType;
    }
}
