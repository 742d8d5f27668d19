/*
 * Record of one past team entry, holding an id, two price totals, a percent and an end time. The
 * int fields fall back to 0 when never set, while endTime and isAwarded stay null.
 */
package com.pribero.playlive.bean;

public class BracedWithOneHeartHistoryEntity {
    /**
     * teamId：id
     * totalPrice：免费红心总值
     * machineGamePrice：红心限制总值
     * percent：升级类型
     * endTime：结束时间
     * isAwarded：是否已领取（Y代表已领取，N代表未领取）
     */
    private int teamId;
    private int totalPrice;
    private int machineGamePrice;
    private int percent;
    private String endTime;
    /**
     * Kept as the raw flag string rather than a boolean, so a check such as "Y".equals(isAwarded)
     * treats null as not awarded.
     */
    private String isAwarded;

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getMachineGamePrice() {
        return machineGamePrice;
    }

    public void setMachineGamePrice(int machineGamePrice) {
        this.machineGamePrice = machineGamePrice;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsAwarded() {
        return isAwarded;
    }

    public void setIsAwarded(String isAwarded) {
        this.isAwarded = isAwarded;
    }
}
