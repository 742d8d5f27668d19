/*
 * Holds one tile of the feedback image grid: either the add placeholder (isAdd true, with no URL,
 * since the one-argument constructor leaves imageUrl null) or an uploaded image with its URL.
 */
package com.pribero.playlive.ui.about;

public class FeedbackImage {
    public FeedbackImage(String imageUrl, boolean isAdd) {
        this.imageUrl = imageUrl;
        this.isAdd = isAdd;
    }

    public FeedbackImage(boolean isAdd) {
        this.isAdd = isAdd;
    }

    private String imageUrl;
    private boolean isAdd;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
