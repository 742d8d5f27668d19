package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Rules of the machine-buster event: the description text and up to five score ladders.
 */
public class BigbangSetting implements Serializable {
    private String description;
    private List<Ladder> ladder;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Ladder> getLadder() {
        return ladder;
    }

    public void setLadder(List<Ladder> ladder) {
        this.ladder = ladder;
    }

    /**
     * One ladder step: the score to reach and the coins it awards.
     */
    public static class Ladder implements Serializable {
        private Long score;
        private Long award;

        public Long getScore() {
            return score;
        }

        public void setScore(Long score) {
            this.score = score;
        }

        public Long getAward() {
            return award;
        }

        public void setAward(Long award) {
            this.award = award;
        }
    }
}
