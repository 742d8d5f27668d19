/*
 * Pairs a lucky-ranking player with a coin amount; both are nullable references that are read and
 * written through plain accessors.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One row of the lucky ranking (ranking/lucky).
 */
public class RankingLucky implements Serializable {
    private RankingLuckyUser user;
    private Long coin;

    public RankingLuckyUser getUser() {
        return user;
    }

    public void setUser(RankingLuckyUser user) {
        this.user = user;
    }

    public Long getCoin() {
        return coin;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }
}
