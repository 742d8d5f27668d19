package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * Award of a feverish-competition battle: coins or a prop, for winning matchCount matches;
 * needCount is how many more wins are needed.
 */
public class GameCoinBattleListItemAwardDTO implements Serializable {
    private int coin;
    private String propImage;
    private int needCount;
    private int matchCount;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getPropImage() {
        return propImage;
    }

    public void setPropImage(String propImage) {
        this.propImage = propImage;
    }

    public int getNeedCount() {
        return needCount;
    }

    public void setNeedCount(int needCount) {
        this.needCount = needCount;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }
}
