package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One reward received from the mailbox (one_click_get).
 */
public class MailReceive implements Serializable {
    /**
     * "score" for score; anything else means coins.
     */
    private String tableKey;
    /**
     * The amount received.
     */
    private Long tableValue;

    public String getTableKey() {
        return tableKey;
    }

    public void setTableKey(String tableKey) {
        this.tableKey = tableKey;
    }

    public Long getTableValue() {
        return tableValue;
    }

    public void setTableValue(Long tableValue) {
        this.tableValue = tableValue;
    }
}
