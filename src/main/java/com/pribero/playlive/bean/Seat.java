package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One seat of a room, as sent in the SEAT WebSocket message (a JSON array).
 */
public class Seat implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Seat label such as "1P" to "4P".
     */
    private String seatNo;
    private Long playerId;
    private String playerAvatar;
    private String playerNickname;
    /**
     * Seconds left of the lock-seat prop; the room screens count it down.
     */
    private long lockTime;
    /**
     * Seat state from the server; "0" (or no value) means the seat is free to take.
     */
    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(String seatNo) {
        this.seatNo = seatNo;
    }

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

    public long getLockTime() {
        return lockTime;
    }

    public void setLockTime(long lockTime) {
        this.lockTime = lockTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * True when a player id above 0 is set.
     */
    public boolean hasPlayer() {
        return playerId != null && playerId > 0;
    }

    /**
     * True when the seat can be offered to the user: nobody sits on it and its status is free
     * (absent, empty or "0").
     */
    public boolean canShow() {
        return !hasPlayer() && (status == null || status.isEmpty() || "0".equals(status));
    }

    /**
     * Copies every field of the given seat into this one, so screens can keep their Seat object
     * and still see the latest data. A null argument changes nothing.
     */
    public void fetch(Seat seat) {
        if (seat == null) return;
        this.id = seat.id;
        this.seatNo = seat.seatNo;
        this.playerId = seat.playerId;
        this.playerAvatar = seat.playerAvatar;
        this.playerNickname = seat.playerNickname;
        this.lockTime = seat.lockTime;
        this.status = seat.status;
    }

    @Override
    public String toString() {
        return "Seat{" +
                "id=" + id +
                ", seatNo='" + seatNo + '\'' +
                ", playerId=" + playerId +
                ", playerNickname='" + playerNickname + '\'' +
                ", lockTime=" + lockTime +
                ", status='" + status + '\'' +
                '}';
    }
}
