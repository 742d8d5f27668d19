/*
 * Holds one doll catch as the catching player's public profile plus the time it happened, with no
 * logic. playerId and playerLevel are boxed and may be null, and createTime stays a string rather
 * than a parsed date.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One doll caught on a doll machine (dollAward).
 */
public class WinningRecordToDoll implements Serializable {
    private Long playerId;
    /**
     * Avatar image reference of the player; nothing here checks it for null or empty.
     */
    private String playerAvatar;
    private String playerNickname;
    private Integer playerLevel;
    private String createTime;

    public Long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    public String getPlayerAvatar() {
        return playerAvatar;
    }

    public void setPlayerAvatar(String playerAvatar) {
        this.playerAvatar = playerAvatar;
    }

    public String getPlayerNickname() {
        return playerNickname;
    }

    public void setPlayerNickname(String playerNickname) {
        this.playerNickname = playerNickname;
    }

    public Integer getPlayerLevel() {
        return playerLevel;
    }

    public void setPlayerLevel(Integer playerLevel) {
        this.playerLevel = playerLevel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
