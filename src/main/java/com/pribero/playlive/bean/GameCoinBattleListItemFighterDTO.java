/*
 * Serializable holder for one fighter, pairing the player id and battle status with a nested
 * profile and progress text. It has no logic.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One fighter of a feverish-competition battle.
 */
public class GameCoinBattleListItemFighterDTO implements Serializable {
    private Long playerId;
    /**
     * -1 means the fighter refused the battle.
     */
    private Integer status;
    /**
     * Progress in percent as decimal text, e.g. "37.5".
     */
    private String scoreRate;
    private GameCoinBattleListItemFighterUserDTO user;

    public Long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    /**
     * Boxed; compare it with -1 only after a null check.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returned as text, so callers must parse it: Float.parseFloat("37.5") gives 37.5, while null
     * or non-numeric text throws.
     */
    public String getScoreRate() {
        return scoreRate;
    }

    public void setScoreRate(String scoreRate) {
        this.scoreRate = scoreRate;
    }

    public GameCoinBattleListItemFighterUserDTO getUser() {
        return user;
    }

    public void setUser(GameCoinBattleListItemFighterUserDTO user) {
        this.user = user;
    }
}
