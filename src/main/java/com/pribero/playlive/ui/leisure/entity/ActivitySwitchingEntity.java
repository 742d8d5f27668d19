package com.pribero.playlive.ui.leisure.entity;

/**
 * One tab of the leisure page's activity switcher.
 */
public class ActivitySwitchingEntity {
    /**
     * Drawable resource of the tab.
     */
    private int icon;
    /**
     * Entry id matched against "bus_leisure" posts.
     */
    private int id;
    /**
     * Indicator colour such as "#FF3D9CFF".
     */
    private String color;
    private boolean select;

    public ActivitySwitchingEntity(int icon, int id, String color) {
        this.icon = icon;
        this.id = id;
        this.color = color;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
