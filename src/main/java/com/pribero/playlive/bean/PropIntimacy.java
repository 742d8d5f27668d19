package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * A prop that can be given to an invitee.
 */
public class PropIntimacy implements Serializable {
    private Long id;
    private String name;
    private String image;
    /**
     * How many the user can give.
     */
    private Long max;
    /**
     * Local list state, not from the server.
     */
    private boolean selected;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Long getMax() {
        return max;
    }

    public void setMax(Long max) {
        this.max = max;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
