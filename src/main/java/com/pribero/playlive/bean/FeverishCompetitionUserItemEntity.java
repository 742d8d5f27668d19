package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * A player that can be challenged in the feverish competition (battle/challengers); pk1, join and
 * reply answer with the same shape.
 */
public class FeverishCompetitionUserItemEntity implements Serializable {
    private Long uid;
    private String avatar;
    private String nickname;
    /**
     * Win rate in percent, as text.
     */
    private String winRate;
    private Integer level;
    /**
     * 0: free to fight, 1: in a fight, anything else: cannot fight now.
     */
    private Integer status;
    /**
     * Local list state, not from the server: 0 not selected, 1 selected, 2 not selectable.
     */
    private int select;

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

    public String getWinRate() {
        return winRate;
    }

    public void setWinRate(String winRate) {
        this.winRate = winRate;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    /**
     * Selection state (see select); named like a boolean getter but returns the int state.
     */
    public int isSelect() {
        return select;
    }

    public boolean canFight() {
        return status != null && status == 0;
    }

    public boolean fighting() {
        return status != null && status == 1;
    }

    public String fightText() {
        if (canFight()) return "可对战";
        if (fighting()) return "对战中";
        return "不可对战";
    }
}
