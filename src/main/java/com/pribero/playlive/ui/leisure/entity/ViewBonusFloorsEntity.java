/*
 * Holds the tower activity's floor data in two lists: floor ranges with their envelope count and
 * progress, and per-award envelope totals. Neither list is built or checked here, so each stays
 * null until its setter runs. The getters hand back the stored lists themselves, so a change made
 * through one changes this object.
 */
package com.pribero.playlive.ui.leisure.entity;

import java.util.List;

/**
 * Red-envelope floors of the tower activity (tower/awards).
 */
public class ViewBonusFloorsEntity {
    /**
     * Null until setTowerAwards runs; kept in the order it was given.
     */
    private List<TowerAwardsDTO> towerAwards;
    /**
     * Held apart from towerAwards; no code here joins the two lists.
     */
    private List<TowerOpenedDTO> towerOpened;

    public List<TowerAwardsDTO> getTowerAwards() {
        return towerAwards;
    }

    public void setTowerAwards(List<TowerAwardsDTO> towerAwards) {
        this.towerAwards = towerAwards;
    }

    public List<TowerOpenedDTO> getTowerOpened() {
        return towerOpened;
    }

    public void setTowerOpened(List<TowerOpenedDTO> towerOpened) {
        this.towerOpened = towerOpened;
    }

    /**
     * One floor range and its red envelopes.
     */
    public static class TowerAwardsDTO {
        /**
         * Each int field here is 0 until set, so a range never filled reads as floors 0 to 0 with
         * a count of 0.
         */
        private int id;
        private int fromLayer;
        private int toLayer;
        private int count;
        private int progress;
        /**
         * 1 marks the range the user is on.
         */
        private int status;
        /**
         * Set locally when an opened record still has envelopes to grab.
         */
        private boolean haveRedPacket;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFromLayer() {
            return fromLayer;
        }

        public void setFromLayer(int fromLayer) {
            this.fromLayer = fromLayer;
        }

        public int getToLayer() {
            return toLayer;
        }

        public void setToLayer(int toLayer) {
            this.toLayer = toLayer;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isHaveRedPacket() {
            return haveRedPacket;
        }

        public void setHaveRedPacket(boolean haveRedPacket) {
            this.haveRedPacket = haveRedPacket;
        }
    }

    /**
     * Envelopes of an opened floor: total and still closed.
     */
    public static class TowerOpenedDTO {
        /**
         * A plain number; no code here looks it up or checks that it matches a range.
         */
        private int towerAwardId;
        private int total;
        /**
         * Stored as given; nothing here keeps closed at or below total.
         */
        private int closed;

        public int getTowerAwardId() {
            return towerAwardId;
        }

        public void setTowerAwardId(int towerAwardId) {
            this.towerAwardId = towerAwardId;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getClosed() {
            return closed;
        }

        public void setClosed(int closed) {
            this.closed = closed;
        }
    }
}
