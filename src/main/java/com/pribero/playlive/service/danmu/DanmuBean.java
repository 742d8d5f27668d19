package com.pribero.playlive.service.danmu;

import java.io.Serializable;

/**
 * A bullet comment carried by DataType.danmu (as the Serializable value) and shown by
 * DanmuControl: the sender's avatar and nickname and the text.
 */
public class DanmuBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String avatar;
    private String nickname;
    private String content;

    public DanmuBean() {
    }

    public DanmuBean(String avatar, String nickname, String content) {
        this.avatar = avatar;
        this.nickname = nickname;
        this.content = content;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
