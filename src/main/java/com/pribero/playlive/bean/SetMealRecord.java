package com.pribero.playlive.bean;

import com.pribero.base.util.BoolUtil;

import java.io.Serializable;
import java.util.Date;

public class SetMealRecord implements Serializable {

    private Long id;
    private Long chargeSaleId;
    private Long chargePlanId;
    private String gameType;
    private String machineLabel;
    private Long playerId;
    private String playerNickname;
    private String isUsed;
    private String chargeOrderNo;
    private Date expireTime;
    /**
     * countdown is boxed and may be null. chargeSaleLastTime is a primitive and reads as 0 when
     * unset.
     */
    private Long countdown;
    private long chargeSaleLastTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getChargeSaleId() {
        return chargeSaleId;
    }

    public void setChargeSaleId(Long chargeSaleId) {
        this.chargeSaleId = chargeSaleId;
    }

    public Long getChargePlanId() {
        return chargePlanId;
    }

    public void setChargePlanId(Long chargePlanId) {
        this.chargePlanId = chargePlanId;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getMachineLabel() {
        return machineLabel;
    }

    public void setMachineLabel(String machineLabel) {
        this.machineLabel = machineLabel;
    }

    public Long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    public String getPlayerNickname() {
        return playerNickname;
    }

    public void setPlayerNickname(String playerNickname) {
        this.playerNickname = playerNickname;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public String getChargeOrderNo() {
        return chargeOrderNo;
    }

    public void setChargeOrderNo(String chargeOrderNo) {
        this.chargeOrderNo = chargeOrderNo;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public Long getCountdown() {
        return countdown;
    }

    public void setCountdown(Long countdown) {
        this.countdown = countdown;
    }

    // Unused, still counting down and not yet expired
    public boolean isIng(){
        // The order of the checks matters. When BoolUtil.isY(isUsed) is true, evaluation stops
        // there and countdown is never read. Otherwise countdown is checked for null before it is
        // unboxed. The null check on expireTime must stay before
        // getTime(). Expiry is compared against the device clock, so a wrong local time shifts the
        // result.
        return !BoolUtil.isY(isUsed) && countdown!=null && countdown>0 && expireTime!=null && System.currentTimeMillis()<expireTime.getTime();
    }

    public long getChargeSaleLastTime() {
        return chargeSaleLastTime;
    }

    public void setChargeSaleLastTime(long chargeSaleLastTime) {
        this.chargeSaleLastTime = chargeSaleLastTime;
    }
}
