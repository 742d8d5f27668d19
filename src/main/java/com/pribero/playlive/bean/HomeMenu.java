package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One entry of the home (mine) menu grid; hidden entries are built but not shown.
 */
public class HomeMenu implements Serializable {
    private int iconResId;
    private String title;
    private boolean show;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
