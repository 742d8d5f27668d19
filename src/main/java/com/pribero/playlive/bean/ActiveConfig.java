/*
 * Plain holder with one string per promotional activity, exposed both as public fields and through
 * getters and setters. Nothing is validated or defaulted, so an activity absent from the source
 * stays null. getNewYear and setNewYear are a second name for ny2024 rather than a separate field.
 */
package com.pribero.playlive.bean;

public class ActiveConfig {
    public String ny2024;//2024
    public String labourDay;//五一活动
    public String x2egg;
    public String rankRace;//排位赛
    public String luckyCard;//福运卡
    public String buildTower;//搭塔
    public String rollScore;
    public String redPacket;
    public String weekCard;

    public String getNy2024() {
        return ny2024;
    }

    public void setNy2024(String ny2024) {
        this.ny2024 = ny2024;
    }

    public String getLabourDay() {
        return labourDay;
    }

    public void setLabourDay(String labourDay) {
        this.labourDay = labourDay;
    }

    /**
     * Returns the same field as getNy2024, so the two getters always agree.
     */
    public String getNewYear() {
        return ny2024;
    }

    /**
     * Writes ny2024, so a value set here is what getNy2024 and the public field then show.
     */
    public void setNewYear(String newYear) {
        this.ny2024 = newYear;
    }

    public String getX2egg() {
        return x2egg;
    }

    public void setX2egg(String x2egg) {
        this.x2egg = x2egg;
    }

    public String getRankRace() {
        return rankRace;
    }

    public void setRankRace(String rankRace) {
        this.rankRace = rankRace;
    }

    public String getLuckyCard() {
        return luckyCard;
    }

    public void setLuckyCard(String luckyCard) {
        this.luckyCard = luckyCard;
    }

    public String getBuildTower() {
        return buildTower;
    }

    public void setBuildTower(String buildTower) {
        this.buildTower = buildTower;
    }

    public String getRollScore() {
        return rollScore;
    }

    public void setRollScore(String rollScore) {
        this.rollScore = rollScore;
    }

    public String getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }

    public String getWeekCard() {
        return weekCard;
    }

    public void setWeekCard(String weekCard) {
        this.weekCard = weekCard;
    }
}
