package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One index banner (banner/list), cached in SharedPreferences.
 */
public class UIBanner implements Serializable {
    private String title;
    /**
     * Picture shown by the banner.
     */
    private String image;
    /**
     * http(s) page, "xiu://activity/<class>", "xiu://ComWechatDialog" or "xiu://leisure/<id>".
     */
    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
