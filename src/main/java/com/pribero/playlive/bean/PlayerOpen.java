package com.pribero.playlive.bean;

import com.pribero.playlive.common.Config;

import java.io.Serializable;

/**
 * Public profile of another player, as shown in ranking and record lists.
 */
public class PlayerOpen implements Serializable {
    private Long id;
    private String nickname;
    private String avatar;
    private Integer level;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * VIP badge drawable for level; a missing level is treated as 0.
     */
    public int levelResId() {
        return Config.levelResId(level == null ? 0 : level);
    }
}
