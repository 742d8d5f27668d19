/*
 * One row of a ranking, pairing a player's id, coin and award totals with their PlayerOpen
 * profile, position, count and last time. All numbers are boxed Long, so a value missing from the
 * source stays null; getters return it unchanged, and unboxing it into a long throws
 * NullPointerException.
 */
package com.pribero.playlive.bean;

public class BigbangRankRecord {
    private Long playerId;
    private Long totalCoin;
    private Long totalAward;
    private Long celebrityAward;

    /**
     * The nested profile and playerId are set separately; nothing here keeps them in step.
     */
    private PlayerOpen user;
    private Long ranking;
    private Long count;
    private String lastTime;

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

    public Long getRanking() {
        return ranking;
    }

    public void setRanking(Long ranking) {
        this.ranking = ranking;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public Long getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(Long totalCoin) {
        this.totalCoin = totalCoin;
    }

    public Long getTotalAward() {
        return totalAward;
    }

    public void setTotalAward(Long totalAward) {
        this.totalAward = totalAward;
    }

    public Long getCelebrityAward() {
        return celebrityAward;
    }

    public void setCelebrityAward(Long celebrityAward) {
        this.celebrityAward = celebrityAward;
    }
}
