/*
 * Holds the three public fields of a lucky-ranking player, id, avatar and nickname, each nullable
 * and stored as given without checks.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * Player of a lucky-ranking row.
 */
public class RankingLuckyUser implements Serializable {
    private Long id;
    private String avatar;
    private String nickname;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
