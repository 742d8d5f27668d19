/*
 * Carries the outcome of one settlement as three nullable fields. They are filled either by the
 * three-argument constructor or by the setters after the no-argument one, and nothing here checks
 * them.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * Result of a settlement, posted on the "bus_settle" bus.
 */
public class Settle implements Serializable {
    /**
     * Score won by the round.
     */
    private Long score;
    private String message;
    /**
     * Boxed, so it can be null as well as true or false, and unboxing a null value in a condition
     * throws.
     */
    private Boolean finish;

    public Settle() {
    }

    public Settle(Long score, String message, Boolean finish) {
        this.score = score;
        this.message = message;
        this.finish = finish;
    }

    public Long getScore() {
        return score;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getFinish() {
        return finish;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }
}
