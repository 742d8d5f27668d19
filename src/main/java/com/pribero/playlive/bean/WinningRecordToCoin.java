/*
 * Holds one lottery win on a coin machine as plain server fields with no logic. coin is boxed and
 * may be null, and createTime is kept as the server's string rather than parsed into a date.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One lottery win of a coin machine (lottery/list/coin).
 */
public class WinningRecordToCoin implements Serializable {
    private String machineName;
    /**
     * GameCoinWinningType value.
     */
    private int type;
    /**
     * Coins paid out by this win.
     */
    private Long coin;
    private String createTime;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
