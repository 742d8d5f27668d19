/*
 * Holds one sign-in reward as three primitive fields, so any value the server leaves out reads as
 * 0 rather than null.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One reward of a daily sign-in.
 */
public class SignInItem implements Serializable {
    private long days;
    /**
     * 1 coins.
     */
    private int type;
    /**
     * Amount of the reward, in the unit given by type.
     */
    private long num;

    public long getDays() {
        return days;
    }

    public void setDays(long days) {
        this.days = days;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }
}
