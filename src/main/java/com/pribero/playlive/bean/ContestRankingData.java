/*
 * Groups a list of Contest entries with values about the current player: their own ranking and win
 * score, whether entry is allowed, and a refresh time. Every field is boxed, so each may be null
 * when unset, and the getters return them as stored, with no defaults.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.List;

public class ContestRankingData implements Serializable {

    private List<Contest> list;
    private Long refreshTime;
    private Boolean canEnter;
    private Long selfRanking;
    private Long selfWinScore;

    public List<Contest> getList() {
        return list;
    }

    public void setList(List<Contest> list) {
        this.list = list;
    }

    public Long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(Long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public Boolean getCanEnter() {
        return canEnter;
    }

    public void setCanEnter(Boolean canEnter) {
        this.canEnter = canEnter;
    }

    public Long getSelfRanking() {
        return selfRanking;
    }

    public void setSelfRanking(Long selfRanking) {
        this.selfRanking = selfRanking;
    }

    public Long getSelfWinScore() {
        return selfWinScore;
    }

    public void setSelfWinScore(Long selfWinScore) {
        this.selfWinScore = selfWinScore;
    }
}
