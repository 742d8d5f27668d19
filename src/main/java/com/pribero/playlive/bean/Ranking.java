/*
 * Mutable holder for one ranking row, or for the user's own rank: id and playerId, avatar,
 * nickname, score, claimable award, list position and title. Every field is boxed or a String, so
 * any of them can be null when unset.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One row of ranking/listByType, also used for the user's own rank.
 */
public class Ranking implements Serializable {
    private Long id;
    /**
     * Kept apart from id, and the two values are set independently.
     */
    private Long playerId;
    private String avatar;
    private String nickname;
    private Long score;
    /**
     * Coins the user can claim; above 0 enables the claim button.
     */
    private Long award;
    /**
     * Position in the list; 0 or above 100 means not listed.
     */
    private Integer curRanking;
    private String playerTitle;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Long getScore() {
        return score;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    /**
     * Null when unset, so the above-0 check for the claim button must test for null before
     * unboxing; zero and negative amounts do not pass it.
     */
    public Long getAward() {
        return award;
    }

    public void setAward(Long award) {
        this.award = award;
    }

    /**
     * Null when unset, and unboxing null throws; a listed position lies between 1 and 100, so 57
     * is shown while 0 and 101 are not.
     */
    public Integer getCurRanking() {
        return curRanking;
    }

    public void setCurRanking(Integer curRanking) {
        this.curRanking = curRanking;
    }

    public String getPlayerTitle() {
        return playerTitle;
    }

    public void setPlayerTitle(String playerTitle) {
        this.playerTitle = playerTitle;
    }
}
