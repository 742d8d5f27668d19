package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * VIP level information of a player (PlayerUser.levelInfo). Also cached in SharedPreferences as
 * Const.SP_LEVEL ("SP_USER_LEVEL").
 */
public class Level implements Serializable {
    private static final long serialVersionUID = 1L;

    private int level;
    private String levelName;
    /**
     * Experience at which this level starts.
     */
    private long experience;
    /**
     * Experience needed for the next level.
     */
    private long maxExperience;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public long getExperience() {
        return experience;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public long getMaxExperience() {
        return maxExperience;
    }

    public void setMaxExperience(long maxExperience) {
        this.maxExperience = maxExperience;
    }
}
