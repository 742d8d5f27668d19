/*
 * Data holder for a user's check-in status: whether today is signed, how many days are signed, a
 * shouldsign count and the per-day reward entries. It has plain getters and setters and no logic
 * of its own.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//签到信息
public class SignIn implements Serializable {

    private boolean hassign;        //当天是否已签到
    /**
     * Starts at 0 rather than null, so a new instance reports zero signed days until a setter
     * replaces it.
     */
    private Long signdays = 0L;   //已签到天数
    private Long shouldsign;
    private List<SignInDailyItem> daysign;

    public boolean isHassign() {
        return hassign;
    }

    public void setHassign(boolean hassign) {
        this.hassign = hassign;
    }

    public Long getSigndays() {
        return signdays;
    }

    public void setSigndays(Long signdays) {
        this.signdays = signdays;
    }

    public Long getShouldsign() {
        return shouldsign;
    }

    public void setShouldsign(Long shouldsign) {
        this.shouldsign = shouldsign;
    }

    public List<SignInDailyItem> getDaysign() {
        // Creates and stores an empty list the first time it is found null, so callers always get
        // a list they can add to, and later calls return that same list.
        if (this.daysign == null) {
            this.daysign = new ArrayList<>();
        }
        return daysign;
    }

    public void setDaysign(List<SignInDailyItem> daysign) {
        this.daysign = daysign;
    }

    @Override
    public String toString() {
        return "SignIn{" +
                "hassign=" + hassign +
                ", signdays=" + signdays +
                ", shouldsign=" + shouldsign +
                ", daysign=" + daysign +
                '}';
    }
}
