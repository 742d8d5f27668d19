package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One reward attached to a mailbox message.
 */
public class MemberMessageFile implements Serializable {
    /**
     * "score" for score; anything else means coins.
     */
    private String awardType;
    private Long awardNumber;

    public String getAwardType() {
        return awardType;
    }

    public void setAwardType(String awardType) {
        this.awardType = awardType;
    }

    public Long getAwardNumber() {
        return awardNumber;
    }

    public void setAwardNumber(Long awardNumber) {
        this.awardNumber = awardNumber;
    }
}
