/*
 * Holds one player's grand slam progress on a machine and derives flags from it. isFinish and
 * isAwarded arrive as text flags where anything other than n, in either case, counts as yes.
 * finishList records which of the parts numbered 1 to 4 are done. Each per-part check is also true
 * once the whole slam is finished, and canAward is true only for a finished slam that is not yet
 * awarded.
 */
package com.pribero.playlive.bean;

import java.util.List;

public class GrandSlamEntity {
    private int slamId;
    private int machineId;
    private int playerId;
    private String date;
    private String isFinish;
    private String isAwarded;
    private List<Integer> finishList;
    private String description;
    private int machineGamePrice;
    /** 大满贯奖池价格 */
    private int awarderPrice;


    public int getSlamId() {
        return slamId;
    }

    public void setSlamId(int slamId) {
        this.slamId = slamId;
    }

    public int getMachineId() {
        return machineId;
    }

    public void setMachineId(int machineId) {
        this.machineId = machineId;
    }

    public int getPlayerId() {
        return playerId;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public String getIsAwarded() {
        return isAwarded;
    }

    public void setIsAwarded(String isAwarded) {
        this.isAwarded = isAwarded;
    }

    public List<Integer> getFinishList() {
        return finishList;
    }

    public void setFinishList(List<Integer> finishList) {
        this.finishList = finishList;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMachineGamePrice() {
        return machineGamePrice;
    }

    public void setMachineGamePrice(int machineGamePrice) {
        this.machineGamePrice = machineGamePrice;
    }

    public int getAwarderPrice() {
        return awarderPrice;
    }

    public void setAwarderPrice(int awarderPrice) {
        this.awarderPrice = awarderPrice;
    }

    public boolean finished() {
        // Null means not finished; otherwise only n or N reads as false, so Y, y or any other text
        // reads as finished.
        return isFinish != null && !isFinish.toLowerCase().equals("n");
    }

    public boolean awarded() {
        return isAwarded != null && !isAwarded.toLowerCase().equals("n");
    }

    public boolean noFinished() {
        // True when no part has been recorded, whether the list is missing or empty.
        return finishList == null || finishList.isEmpty();
    }

    public boolean finishedJP1() {
        // finishList holds Integer values, so contains(1) matches part number 1; a finished slam
        // reports every part as done even when the list is empty.
        return finished() || (finishList!=null && finishList.contains(1));
    }

    public boolean finishedJP2() {
        return finished() || (finishList!=null && finishList.contains(2));
    }

    public boolean finishedJP3() {
        return finished() || (finishList!=null && finishList.contains(3));
    }

    /**
     * Part number 4 in finishList is the one checked here.
     */
    public boolean finishedQuanpan() {
        return finished() || (finishList!=null && finishList.contains(4));
    }

    public boolean canAward() {
        // For example, isFinish Y with isAwarded N gives true; once isAwarded becomes Y, or while
        // isFinish is N, it gives false.
        return finished() && !awarded();
    }
}
