/*
 * Describes the time-limited challenges offered at one game price: one shared description plus one
 * ChallengesDTO per challenge. Each ChallengesDTO is the user's row for that challenge. It holds
 * the row's status, score so far and seconds left, and a nested ChallengeDTO with the time
 * allowed, the target score and the award. A row's progress is read as its score against
 * challenge.target.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Time-limited challenges offered for a game price (challenge/coin).
 */
public class TimeLimitChallengeEntity implements Serializable {
    private String description;
    /**
     * Stays null when the server sends no challenges field, so check it before iterating.
     */
    private List<ChallengesDTO> challenges;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ChallengesDTO> getChallenges() {
        return challenges;
    }

    public void setChallenges(List<ChallengesDTO> challenges) {
        this.challenges = challenges;
    }

    /**
     * The user's row for one challenge; id is the row to claim, challengeId the challenge to open.
     */
    public static class ChallengesDTO implements Serializable {
        private long id;
        private int challengeId;
        /**
         * 0 running, 1 won (claimable), 2 claimed, -1 or -2 can be started.
         */
        private int status;
        /**
         * Score reached so far in this row, measured against challenge.target: 800 against a
         * target of 1000 is still 200 short.
         */
        private long score;
        /**
         * Seconds left while running.
         */
        private long duration;
        /**
         * The challenge's fixed rules; null when the server leaves it out.
         */
        private ChallengeDTO challenge;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getChallengeId() {
            return challengeId;
        }

        public void setChallengeId(int challengeId) {
            this.challengeId = challengeId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public ChallengeDTO getChallenge() {
            return challenge;
        }

        public void setChallenge(ChallengeDTO challenge) {
            this.challenge = challenge;
        }

        /**
         * The challenge itself: seconds allowed, score to reach and coins awarded.
         */
        public static class ChallengeDTO implements Serializable {
            /**
             * Time allowed in seconds, as an int. The row's own long duration is instead the
             * seconds still left.
             */
            private int duration;
            /**
             * Score the row's score has to reach.
             */
            private long target;
            private long award;

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public long getTarget() {
                return target;
            }

            public void setTarget(long target) {
                this.target = target;
            }

            public long getAward() {
                return award;
            }

            public void setAward(long award) {
                this.award = award;
            }
        }
    }
}
