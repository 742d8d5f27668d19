/*
 * Mutable holder for a player's public fields: id, avatar, nickname, a numeric level and a level
 * name. Each is nullable and stored independently.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * Public view of a player: a room spectator (SPECTATOR message) or the user's inviter
 * (intimacy/myinvite).
 */
public class OpenUser implements Serializable {
    private Long id;
    private String avatar;
    private String nickname;
    /**
     * level and levelName are separate fields that the setters do not keep in step, so a caller
     * updating one must also set the other.
     */
    private Integer level;
    private String levelName;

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

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
