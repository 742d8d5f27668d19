/*
 * Snapshot of a seat's time-limited challenge: its id, a status code, the score, the seconds
 * remaining and the challenge definition, which reuses TimeLimitChallengeEntity's nested type.
 * Every field except the challenge is a primitive, so an unset status reads 0, the running code.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * Live state of the time-limited challenge on a seat (challenge/coin/refresh).
 */
public class RealTimeStatusChallenge implements Serializable {
    private int challengeId;
    /**
     * 0 running, 1 won, -1 failed.
     */
    private int status;
    private long score;
    /**
     * Seconds left.
     */
    private long remainingTime;
    private TimeLimitChallengeEntity.ChallengesDTO.ChallengeDTO challenge;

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

    /**
     * A count of seconds, so 125 here means 2 minutes 5 seconds.
     */
    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public TimeLimitChallengeEntity.ChallengesDTO.ChallengeDTO getChallenge() {
        return challenge;
    }

    public void setChallenge(TimeLimitChallengeEntity.ChallengesDTO.ChallengeDTO challenge) {
        this.challenge = challenge;
    }
}
