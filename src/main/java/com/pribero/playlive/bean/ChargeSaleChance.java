/*
 * One purchase chance for a charge sale, tied to a player and plan and valid until an expiry time
 * string. Whether it can be used depends on the isUsed flag and the public countdown field. This
 * class only reads countdown; getExpirationTime computes a remaining time from the current time
 * without storing it. getCountDownTimer formats countdown as hours, minutes and seconds.
 */
package com.pribero.playlive.bean;

import com.pribero.base.util.LogUtil;
import com.pribero.playlive.util.TimeUtils;

import java.io.Serializable;

public class ChargeSaleChance implements Serializable {
    private Long id;

    private Long chargeSaleId;

    private Long chargePlanId;

    private String gameType;

    private String machineLabel;

    private Long playerId;

    private String playerNickname;

    private String isUsed;

    private String chargeOrderNo;

    private String expireTime;

    /**
     * Read as milliseconds by getCountDownTimer, which divides it by 1000.
     */
    public long countdown;

    public boolean available(){
        // Only the exact string N counts as unused, so a null or any other flag makes the chance
        // unavailable.
        return "N".equals(isUsed) && countdown > 0;
    }

    public long getExpirationTime() {
        // A null or empty expiry yields 0, the same as an expired one.
        if (expireTime != null && !expireTime.isEmpty()) {
            long currentTime = TimeUtils.getTime();
            long expTime = TimeUtils.dateToStamp(expireTime);
            LogUtil.i(currentTime);
            LogUtil.i(expTime);
            // Clamped at zero below, so a time already past gives 0 rather than a negative value.
            long remainTime = expTime - currentTime;
            LogUtil.i(remainTime);
            return remainTime > 0 ? remainTime : 0;
        }
        return 0;
    }

     public String getCountDownTimer(){
         long mss;
         // Below 1000 the whole-second count is 0, so the else branch shows zeros.
         if((mss = countdown/1000) > 0){
             // Hours are not wrapped at 24, so 90000 seconds show as 25:00:00.
             long hours = mss / (60 * 60);
             long minutes = (mss % (60 * 60)) /60;
             long seconds = mss % 60;
             // Each part gets a leading zero below 10; e.g. countdown 3725000 gives 3725 seconds,
             // which is 1 hour, 2 minutes and 5 seconds, so 01:02:05.
             return ((hours < 10?"0":"")+hours+":"+(minutes < 10?"0":"")+minutes+":"+(seconds < 10?"0":"")+seconds);
         }else {
             return "00:00:00";
         }
     }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setChargeSaleId(Long chargeSaleId) {
        this.chargeSaleId = chargeSaleId;
    }

    public Long getChargeSaleId() {
        return chargeSaleId;
    }

    public void setChargePlanId(Long chargePlanId) {
        this.chargePlanId = chargePlanId;
    }

    public Long getChargePlanId() {
        return chargePlanId;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getGameType() {
        return gameType;
    }

    public void setMachineLabel(String machineLabel) {
        this.machineLabel = machineLabel;
    }

    public String getMachineLabel() {
        return machineLabel;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    public Long getPlayerId() {
        return playerId;
    }

    public void setPlayerNickname(String playerNickname) {
        this.playerNickname = playerNickname;
    }

    public String getPlayerNickname() {
        return playerNickname;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setChargeOrderNo(String chargeOrderNo) {
        this.chargeOrderNo = chargeOrderNo;
    }

    public String getChargeOrderNo() {
        return chargeOrderNo;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpireTime() {
        return expireTime;
    }


    @Override
    public String toString() {
        return "ChargeSaleChance{" +
                "id=" + id +
                ", chargeSaleId=" + chargeSaleId +
                ", chargePlanId=" + chargePlanId +
                ", gameType='" + gameType + '\'' +
                ", machineLabel='" + machineLabel + '\'' +
                ", playerId=" + playerId +
                ", playerNickname='" + playerNickname + '\'' +
                ", isUsed='" + isUsed + '\'' +
                ", chargeOrderNo='" + chargeOrderNo + '\'' +
                ", expireTime=" + expireTime +
                ", countdown=" + countdown +
                '}';
    }
}
