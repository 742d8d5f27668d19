/*
 * Decides from one schedule string each whether the coin, fish and cheer features are open right
 * now. Each of the three isOpen methods treats null or empty as closed and passes anything else to
 * checkOpen. checkOpen reads the current hour of day in the device's default time zone on each
 * call. openAll is stored and printed, but none of the three checks reads it.
 */
package com.pribero.playlive.bean;

import java.util.Calendar;
import java.util.TimeZone;

public class OpensConfig {

    private boolean openAll = false;
    /**
     * Schedule string: "*" for always open, "!" for closed, or a start hour and a duration in
     * hours joined by '+'.
     */
    private String coinOpenTime; //如 4+4
    private String fishOpenTime;
    private String cheerOpenTime;

    public boolean isOpenAll() {
        return openAll;
    }

    public void setOpenAll(boolean openAll) {
        this.openAll = openAll;
    }

    public String getCoinOpenTime() {
        return coinOpenTime;
    }

    public void setCoinOpenTime(String coinOpenTime) {
        this.coinOpenTime = coinOpenTime;
    }

    public String getFishOpenTime() {
        return fishOpenTime;
    }

    public void setFishOpenTime(String fishOpenTime) {
        this.fishOpenTime = fishOpenTime;
    }

    public String getCheerOpenTime() {
        return cheerOpenTime;
    }

    public void setCheerOpenTime(String cheerOpenTime) {
        this.cheerOpenTime = cheerOpenTime;
    }

    public boolean isOpenCoin() {
        if (coinOpenTime == null || coinOpenTime.isEmpty())
            return false;
        return checkOpen(coinOpenTime);
    }

    public boolean isOpenFish() {
        if (fishOpenTime == null || fishOpenTime.isEmpty())
            return false;
        return checkOpen(fishOpenTime);
    }

    public boolean isOpenCheer() {
        if (cheerOpenTime == null || cheerOpenTime.isEmpty())
            return false;
        return checkOpen(cheerOpenTime);
    }

    /* 格式："*" 始终开放，"!" 关闭，"起始小时+持续小时" 按当前小时判断，可跨越午夜 */
    private boolean checkOpen(String openTime) {
        if ("*".equals(openTime))
            return true;
        if ("!".equals(openTime))
            return false;
        // HOUR_OF_DAY runs from 0 to 23 in local time.
        int hour = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.HOUR_OF_DAY);
        try {
            // A string without '+' makes indexOf return -1, so substring(0, -1) throws and the
            // catch below reports closed; a non-numeric part fails the same way.
            int startHour = Integer.parseInt(openTime.substring(0, openTime.indexOf('+')));
            int endHour = Integer.parseInt(openTime.substring(openTime.indexOf('+') + 1)) + startHour;

            // Both ends are inclusive. Example: "4+4" gives an end of 8, so hours 4 through 8 are
            // open, which lasts until 8:59.
            if (endHour < 24) {
                return hour >= startHour && hour <= endHour;
            } else {
                // The window wraps past midnight. Example: "22+4" gives an end of 26, so hours 22,
                // 23, 0, 1 and 2 are open.
                return hour >= startHour || hour <= (endHour % 24);
            }
        } catch (Exception ignored) {
        }
        // Parse failures end here as closed.
        return false;
    }

    @Override
    public String toString() {
        return "OpensConfig{" +
                "openAll=" + openAll +
                ", coinOpenTime='" + coinOpenTime + '\'' +
                ", fishOpenTime='" + fishOpenTime + '\'' +
                ", cheerOpenTime='" + cheerOpenTime + '\'' +
                '}';
    }
}
