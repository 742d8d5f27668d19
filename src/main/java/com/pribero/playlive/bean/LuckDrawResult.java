package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * Result of a lucky-box draw.
 */
public class LuckDrawResult implements Serializable {
    /**
     * 1 coins, 2 score.
     */
    private Integer type;
    /**
     * The amount won, as text.
     */
    private String content;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
