/*
 * Mutable holder for one invitee row; its four fields are nullable and are only read and written
 * through their own getters and setters, with no checks or derived values.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * A player invited by the user (intimacy/list).
 */
public class Invitee implements Serializable {
    private Long id;
    private String avatar;
    private String nickname;
    /**
     * Contribution of the invitee.
     */
    private Long devote;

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

    /**
     * Returns the boxed value as stored, so null stays null, and unboxing it into a long would
     * throw NullPointerException.
     */
    public Long getDevote() {
        return devote;
    }

    public void setDevote(Long devote) {
        this.devote = devote;
    }
}
