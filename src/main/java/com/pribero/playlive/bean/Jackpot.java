/*
 * Mutable holder for one jackpot snapshot: four nullable Long amounts and the list of seated
 * users. Each field has its own getter and setter, and all is never computed here from jp1, jp2 or
 * jp3.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Linked jackpot of a room (room/jackpot): the pools and the players seated on the linked
 * machines.
 */
public class Jackpot implements Serializable {
    private Long all;
    private Long jp1;
    private Long jp2;
    private Long jp3;
    private List<SeatUser> seatUsers;

    public Long getAll() {
        return all;
    }

    public void setAll(Long all) {
        this.all = all;
    }

    public Long getJp1() {
        return jp1;
    }

    public void setJp1(Long jp1) {
        this.jp1 = jp1;
    }

    public Long getJp2() {
        return jp2;
    }

    public void setJp2(Long jp2) {
        this.jp2 = jp2;
    }

    public Long getJp3() {
        return jp3;
    }

    public void setJp3(Long jp3) {
        this.jp3 = jp3;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it are seen here too;
     * it is null until setSeatUsers is called.
     */
    public List<SeatUser> getSeatUsers() {
        return seatUsers;
    }

    public void setSeatUsers(List<SeatUser> seatUsers) {
        this.seatUsers = seatUsers;
    }
}
