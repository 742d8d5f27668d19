/*
 * Holds a weekly ranking response: whether the player has an award, the player's ranks for the
 * previous and current week, an award list and the ranked entries. The rank fields are primitive
 * ints, so they read 0 when never set, while the lists stay null.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.List;

public class RankingLuckyList implements Serializable {

    private boolean playerHasAward;//是否有奖励
    private int preWeekRanking;
    private int nowWeekRanking;
    private List<Integer> awards;
    private List<RankingLucky> rankingList;

    public boolean isPlayerHasAward() {
        return playerHasAward;
    }

    public void setPlayerHasAward(boolean playerHasAward) {
        this.playerHasAward = playerHasAward;
    }

    public int getPreWeekRanking() {
        return preWeekRanking;
    }

    public void setPreWeekRanking(int preWeekRanking) {
        this.preWeekRanking = preWeekRanking;
    }

    public int getNowWeekRanking() {
        return nowWeekRanking;
    }

    public void setNowWeekRanking(int nowWeekRanking) {
        this.nowWeekRanking = nowWeekRanking;
    }

    public List<Integer> getAwards() {
        return awards;
    }

    public void setAwards(List<Integer> awards) {
        this.awards = awards;
    }

    public List<RankingLucky> getRankingList() {
        return rankingList;
    }

    public void setRankingList(List<RankingLucky> rankingList) {
        this.rankingList = rankingList;
    }
}
