package com.pribero.playlive.ui.index.subpage.entity;

/**
 * One of the three worn-medal slots. An empty slot is built with MyMedalNew(true).
 */
public class MyMedalNew {
    private String imageUrl;
    private int id;
    private boolean isNull;

    public MyMedalNew(boolean isNull) {
        this.isNull = isNull;
    }

    public MyMedalNew(String imageUrl, int id, boolean isNull) {
        this.imageUrl = imageUrl;
        this.id = id;
        this.isNull = isNull;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * True for an empty slot.
     */
    public boolean isNull() {
        return isNull;
    }
}
