package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One win message of the index ticker (tips).
 */
public class Danmaku implements Serializable {
    /**
     * Room id; tapping the tip enters this room.
     */
    private Long machineId;
    private String playerNickname;
    /**
     * Name of the prize won.
     */
    private String lottery;
    private Long coin;

    public Long getMachineId() {
        return machineId;
    }

    public void setMachineId(Long machineId) {
        this.machineId = machineId;
    }

    public String getPlayerNickname() {
        return playerNickname;
    }

    public void setPlayerNickname(String playerNickname) {
        this.playerNickname = playerNickname;
    }

    public String getLottery() {
        return lottery;
    }

    public void setLottery(String lottery) {
        this.lottery = lottery;
    }

    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }
}
