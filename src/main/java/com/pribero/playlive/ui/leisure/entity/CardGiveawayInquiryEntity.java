/*
 * Carries one received card: its record id, the message text and the card prop, each with a plain
 * getter and setter.
 */
package com.pribero.playlive.ui.leisure.entity;

/**
 * A card given to the user by a friend (collection/gift).
 */
public class CardGiveawayInquiryEntity {
    private int id;
    private String content;
    /**
     * Null until set, so code is reachable only after checking prop. This PropDTO is a separate
     * class from ActivityDataProfileEntity.CardsDTO.PropDTO.
     */
    private PropDTO prop;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public PropDTO getProp() {
        return prop;
    }

    public void setProp(PropDTO prop) {
        this.prop = prop;
    }

    /**
     * The card prop; code is "1" to "7".
     */
    public static class PropDTO {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
