/*
 * Plain mutable holder of four int counters for a red-envelope floor: an award id, closed and
 * total packet counts, and an open layer. Fields default to 0 and setters store values as given,
 * so nothing keeps closedPacket within totalPacket.
 */
package com.pribero.playlive.ui.leisure.entity;

public class RedEnvelopeFloorEntity {

    private int awardId;
    private int closedPacket;
    private int openLayer;
    private int totalPacket;

    public int getAwardId() {
        return awardId;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public int getClosedPacket() {
        return closedPacket;
    }

    public void setClosedPacket(int closedPacket) {
        this.closedPacket = closedPacket;
    }

    public int getOpenLayer() {
        return openLayer;
    }

    public void setOpenLayer(int openLayer) {
        this.openLayer = openLayer;
    }

    public int getTotalPacket() {
        return totalPacket;
    }

    public void setTotalPacket(int totalPacket) {
        this.totalPacket = totalPacket;
    }

}
