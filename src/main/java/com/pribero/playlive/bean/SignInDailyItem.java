/*
 * One day's entry in SignIn's daysign list: a day number and the SignInItem rewards listed for
 * that day.
 */
package com.pribero.playlive.bean;

import java.util.ArrayList;
import java.util.List;

//签到单日信息
public class SignInDailyItem {

    private Long days;
    private List<SignInItem> proplist;

    public Long getDays() {
        return days;
    }

    public void setDays(Long days) {
        this.days = days;
    }

    public List<SignInItem> getProplist() {
        // Creates and stores an empty list when none was set, so callers never get null from this
        // getter.
        if (this.proplist == null) {
            this.proplist = new ArrayList<>();
        }
        return proplist;
    }

    public void setProplist(List<SignInItem> proplist) {
        this.proplist = proplist;
    }

    @Override
    public String toString() {
        return "SignInDailyItem{" +
                "days=" + days +
                ", proplist=" + proplist +
                '}';
    }
}
