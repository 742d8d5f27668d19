package com.pribero.playlive.ui.leisure.entity;

/**
 * A card to show in the card dialog: a draw result (collection/roll), a received gift or a held
 * card. fullAward, maxSendCount, gift and showAnimations are set by the page.
 */
public class DrawEntity {
    private int id;
    /**
     * Card code "1" to "7".
     */
    private String code;
    private String content;
    private long fullAward;
    private int maxSendCount;
    /**
     * True for a card received from a friend.
     */
    private boolean gift;
    private boolean showAnimations;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getFullAward() {
        return fullAward;
    }

    public void setFullAward(long fullAward) {
        this.fullAward = fullAward;
    }

    public int getMaxSendCount() {
        return maxSendCount;
    }

    public void setMaxSendCount(int maxSendCount) {
        this.maxSendCount = maxSendCount;
    }

    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    public boolean isShowAnimations() {
        return showAnimations;
    }

    public void setShowAnimations(boolean showAnimations) {
        this.showAnimations = showAnimations;
    }
}
