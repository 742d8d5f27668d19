package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A game room (machine) from room/list, room/checkInto and index. It travels between screens as
 * the Serializable extra "key_current_room". id, gamePrice and notLookTime are primitive because
 * callers cast them to int and count them down.
 */
public class Room implements Serializable {
    private static final long serialVersionUID = 1L;

    private long id;
    private String title;
    private String image;
    /**
     * Game kind as text: "1" doll, "2" coin, "3" fish, "4" cheer (see GameType).
     */
    private String gameType;
    private String gameCode;
    private long gamePrice;
    /**
     * Below 0: under maintenance; 0: idle; above 0: number of players in the room.
     */
    private int status;
    /**
     * Lowest VIP level allowed in; 2 or more shows the level badge.
     */
    private int requireLevel;
    private List<PropUse> effects;
    /**
     * host:port[/path] of the game WebSocket, used as "ws://" + roomHost.
     */
    private String roomHost;
    /**
     * Live-video configuration as a JSON text, passed to FlyLiveView.setLiveConfig.
     */
    private String live;
    /**
     * Stream address used by the older players (PlayCoinActivity, PlayHalloweenActivity).
     */
    private String liveUri;
    /**
     * Seconds left of the no-spectator prop; the room screens count it down.
     */
    private long notLookTime;
    /**
     * The no-spectator prop in use, kept by the room screens after property/effect/noLook.
     */
    private PropUse notLook;
    private String machineLabel;
    /**
     * True when the machine shares a linked jackpot with other rooms.
     */
    private boolean link;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public long getGamePrice() {
        return gamePrice;
    }

    public void setGamePrice(long gamePrice) {
        this.gamePrice = gamePrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRequireLevel() {
        return requireLevel;
    }

    public void setRequireLevel(int requireLevel) {
        this.requireLevel = requireLevel;
    }

    public List<PropUse> getEffects() {
        return effects;
    }

    public void setEffects(List<PropUse> effects) {
        this.effects = effects;
    }

    public String getRoomHost() {
        return roomHost;
    }

    public void setRoomHost(String roomHost) {
        this.roomHost = roomHost;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getLiveUri() {
        return liveUri;
    }

    public void setLiveUri(String liveUri) {
        this.liveUri = liveUri;
    }

    public long getNotLookTime() {
        return notLookTime;
    }

    public void setNotLookTime(long notLookTime) {
        this.notLookTime = notLookTime;
    }

    public PropUse getNotLook() {
        return notLook;
    }

    public void setNotLook(PropUse notLook) {
        this.notLook = notLook;
    }

    public String getMachineLabel() {
        return machineLabel;
    }

    public void setMachineLabel(String machineLabel) {
        this.machineLabel = machineLabel;
    }

    public boolean isLink() {
        return link;
    }

    public void setLink(boolean link) {
        this.link = link;
    }
}
