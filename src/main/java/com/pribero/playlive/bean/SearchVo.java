package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One search result (legacy Api.searchGames).
 */
public class SearchVo implements Serializable {
    /**
     * 1 shop (no longer used), 2 game; dataId is then the seat id.
     */
    private int type;
    private String name;
    private String image;
    private Long dataId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }
}
