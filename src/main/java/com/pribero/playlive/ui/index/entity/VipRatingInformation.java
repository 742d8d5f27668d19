/*
 * Holds one VIP level's display data and thresholds, which are filled through setters and read
 * through getters. Two getters compute their result instead of returning the stored field: the
 * maximum experience is scaled down by 100, and the achieved flag is derived by comparing coins
 * with experience.
 */
package com.pribero.playlive.ui.index.entity;

public class VipRatingInformation {
    private Long id;
    private String type;
    private String levelName;//等级名称
    /**
     * Starts at 0, so getMaxExperience returns 0 until a value is set.
     */
    private long maxExperience = 0;//最大经验值
    private String chargeDiscount;//充值折扣
    private int lv;// LV
    /**
     * Read together with experience in isAchieved; the int experience is widened to long for that
     * comparison.
     */
    private long insertCoins;
    private boolean isAchieved; //是否达到
    private int level; // 等级
    private int experience; //经验值
    private int bg;
    private int privilegeBg;
    private int lvIcon;
    private String scoreToCoinRate;
    private String privilege;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Returns the stored value divided by 100 using integer division, so 150000 becomes 1500 and
     * 199 becomes 1. Callers get the scaled figure, not the value passed to setMaxExperience.
     */
    public long getMaxExperience() {
        return maxExperience/100;
    }

    public void setMaxExperience(long maxExperience) {
        this.maxExperience = maxExperience;
    }

    public String getChargeDiscount() {
        return chargeDiscount;
    }

    public void setChargeDiscount(String chargeDiscount) {
        this.chargeDiscount = chargeDiscount;
    }


    public int getLv() {
        return lv;
    }

    public void setLv(int lv) {
        this.lv = lv;
    }

    public long getInsertCoins() {
        return insertCoins;
    }

    public void setInsertCoins(long insertCoins) {
        this.insertCoins = insertCoins;
    }

    /**
     * Computed on each call as insertCoins >= experience, so the result follows whatever the two
     * fields hold at that moment. With 500 coins, a level needing 500 experience counts as reached
     * and one needing 501 does not.
     */
    public boolean isAchieved() {
        return insertCoins >= experience;
    }

    public void setAchieved(boolean achieved) {
        isAchieved = achieved;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public int getLvIcon() {
        return lvIcon;
    }

    public void setLvIcon(int lvIcon) {
        this.lvIcon = lvIcon;
    }

    public String getScoreToCoinRate() {
        return scoreToCoinRate;
    }

    public void setScoreToCoinRate(String scoreToCoinRate) {
        this.scoreToCoinRate = scoreToCoinRate;
    }

    public String getPrivilege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public int getPrivilegeBg() {
        return privilegeBg;
    }

    public void setPrivilegeBg(int privilegeBg) {
        this.privilegeBg = privilegeBg;
    }
}
