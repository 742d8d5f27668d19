package com.pribero.playlive.ui.about;

/**
 * One picture of a feedback entry, an element of FeedbackListData.picjson.
 */
public class FeedbackPicJson {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
