/*
 * Records one use of a prop by a player in a room and seat, linked to a game record, with timing
 * data and the Prop itself. Two getters fill in defaults lazily and keep them. getPropType stores
 * 0 when the type is unset. getProp stores a new empty Prop, so callers can chain into it without
 * null checks and later calls return that same instance.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

public class PropUse implements Serializable {

    /** id */
    private Long id;
    /** 使用者，用户ID */
    private Long playerId;
    /** 道具ID */
    private Long propId;
    /** 使用房间ID */
    private Long roomId;
    /** 使用椅子ID */
    private Long seatId;
    /** 游戏记录ID */
    private Long gameRecordId;
    /** 效果 */
    private String effect;
    /** 使用时间 */
    private String useTime;
    /** 过期时间 */
    private String expireTime;
    /** 持续时间 */
    private long duration;
    /**
     * Boxed, so it can arrive as null; getPropType replaces null with 0 permanently.
     */
    private Integer propType;

    private Prop prop;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    public Long getPlayerId() {
        return playerId;
    }

    public void setPropId(Long propId) {
        this.propId = propId;
    }

    public Long getPropId() {
        return propId;
    }

    public Integer getPropType() {
        if (propType == null) {
            // After this assignment the field holds 0, and only a later setPropType(null) makes it
            // unset again.
            propType = 0;
        }
        return propType;
    }

    public void setPropType(Integer propType) {
        this.propType = propType;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setSeatId(Long seatId) {
        this.seatId = seatId;
    }

    public Long getSeatId() {
        return seatId;
    }

    public void setGameRecordId(Long gameRecordId) {
        this.gameRecordId = gameRecordId;
    }

    public Long getGameRecordId() {
        return gameRecordId;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getEffect() {
        return effect;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Prop getProp() {
        if (prop == null) {
            // Storing the new empty Prop means edits made through the returned object persist on
            // this PropUse; toString shows prop as null until this getter has run.
            prop = new Prop();
        }
        return prop;
    }

    public void setProp(Prop prop) {
        this.prop = prop;
    }

    @Override
    public String toString() {
        return "PropUse{" +
                "id=" + id +
                ", playerId=" + playerId +
                ", propId=" + propId +
                ", roomId=" + roomId +
                ", seatId=" + seatId +
                ", gameRecordId=" + gameRecordId +
                ", effect='" + effect + '\'' +
                ", useTime=" + useTime +
                ", expireTime=" + expireTime +
                ", duration=" + duration +
                ", prop=" + prop +
                '}';
    }
}
