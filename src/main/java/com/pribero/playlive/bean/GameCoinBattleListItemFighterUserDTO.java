/*
 * Serializable profile of a fighter, with the same five fields as
 * FeverishCompetitionUserItemEntity but without its status and selection state. It has no logic.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * Profile of a feverish-competition fighter.
 */
public class GameCoinBattleListItemFighterUserDTO implements Serializable {
    private Long uid;
    private String avatar;
    private String nickname;
    /**
     * Win rate in percent, as text.
     */
    private String winRate;
    private Integer level;

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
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

    /**
     * Returned as received; nothing here parses or formats it.
     */
    public String getWinRate() {
        return winRate;
    }

    public void setWinRate(String winRate) {
        this.winRate = winRate;
    }

    /**
     * A boxed Integer that is null when absent; unboxing it without a check throws.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
