/*
 * Holds one lottery activity's display data and settings, together with the outcome of a draw
 * request and a win probability, and answers two questions about itself. isIng compares expireTime
 * with the device clock on each call, so the same instance can change from running to ended
 * without any setter being called. contains matches a winning type against the comma-separated
 * codes kept in lotteryType. Instances are Serializable, so every field, including the draw result
 * flag, travels with the object.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.menus.GameCoinWinningType;

import java.io.Serializable;
import java.util.Date;

public class LotteryActivityLuckDraw implements Serializable {

    private Long id;
    private Integer formwork;
    private String gameType;
    private String machineLabel;
    private String title;
    private String iconUrl;
    private String backgroundUrl;
    private String bannerUrl;
    private String rule;
    private String classPath;
    private String paramJson;
    /**
     * Nullable; a null value makes isIng return false.
     */
    private Date expireTime;

    /**
     * A new instance reports false until setSuccess(true) is called.
     */
    private boolean isSuccess;//判断请求的抽奖接口是否成功
    /**
     * Comma-separated winning-type codes read by contains; spaces around a code are tolerated
     * because each piece is trimmed before comparison.
     */
    private String lotteryType;
    //中奖的概率
    private int probability;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getFormwork() {
        return formwork;
    }

    public void setFormwork(Integer formwork) {
        this.formwork = formwork;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getMachineLabel() {
        return machineLabel;
    }

    public void setMachineLabel(String machineLabel) {
        this.machineLabel = machineLabel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getClassPath() {
        return classPath;
    }

    public void setClassPath(String classPath) {
        this.classPath = classPath;
    }

    public String getParamJson() {
        return paramJson;
    }

    public void setParamJson(String paramJson) {
        this.paramJson = paramJson;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public int getProbability() {
        return probability;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     * 活动进行中：过期时间存在且晚于本机当前时间（同 SetMealRecord.isIng）
     */
    public boolean isIng() {
        // The comparison is strict, so at the exact expiry millisecond the activity already counts
        // as ended. Example: an expireTime 1000 ms ahead of now gives true, and once
        // currentTimeMillis reaches that value it gives false. Only the local device clock is
        // consulted.
        return expireTime != null && System.currentTimeMillis() < expireTime.getTime();
    }

    /**
     * 活动是否覆盖该中奖类型：lotteryType 按英文逗号分隔，逐项与 type.getVal() 比较
     */
    public boolean contains(GameCoinWinningType type) {
        // A null type or an unset lotteryType never matches, and this check also keeps split from
        // being called on null.
        if (type == null || lotteryType == null) return false;
        // Example: lotteryType "2, 5" splits into "2" and " 5"; trimming turns the second into
        // "5", so a type whose getVal() prints as 5 matches and the loop returns true at the
        // second piece.
        for (String t : lotteryType.split(",")) {
            if (t.trim().equals(String.valueOf(type.getVal()))) return true;
        }
        // Reached only when no piece equals the type's code.
        return false;
    }

    @Override
    public String toString() {
        return "LotteryActivityLuckDraw{" +
                "id=" + id +
                ", formwork=" + formwork +
                ", gameType='" + gameType + '\'' +
                ", machineLabel='" + machineLabel + '\'' +
                ", title='" + title + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", rule='" + rule + '\'' +
                ", classPath='" + classPath + '\'' +
                ", paramJson='" + paramJson + '\'' +
                ", expireTime=" + expireTime +
                ", isSuccess=" + isSuccess +
                ", lotteryType=" + lotteryType +
                ", probability=" + probability +
                '}';
    }

}
