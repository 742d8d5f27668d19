package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * A player seated on a linked machine. Callers compare playerAvatar with "" directly, so send ""
 * rather than leaving it out.
 */
public class SeatUser implements Serializable {
    private Long playerId;
    private String playerAvatar;
    private String playerNickname;
    private String roomName;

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

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
