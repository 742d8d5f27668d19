/*
 * Serializable holder for three independent medal slots, left, center and right, each a prop id
 * paired with an image string. Because the ids are primitive ints, a slot that no setter has
 * touched reads 0, which is the empty value.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * The three medals a player wears (playermedal/mymedal, PlayerUser.medalEntity). A prop id of 0
 * means the slot is empty.
 */
public class MedalEntity implements Serializable {
    /**
     * Fixed stream version: Java serialization checks it when reading a stored object, so adding
     * or removing fields does not by itself make older serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

    private int leftpropId;
    private String leftimg;
    private int centerpropId;
    private String centerimg;
    private int rightpropId;
    private String rightimg;

    /**
     * The setters do not keep an id and its image in step, so a caller filling or clearing a slot
     * must set both.
     */
    public int getLeftpropId() {
        return leftpropId;
    }

    public void setLeftpropId(int leftpropId) {
        this.leftpropId = leftpropId;
    }

    public String getLeftimg() {
        return leftimg;
    }

    public void setLeftimg(String leftimg) {
        this.leftimg = leftimg;
    }

    public int getCenterpropId() {
        return centerpropId;
    }

    public void setCenterpropId(int centerpropId) {
        this.centerpropId = centerpropId;
    }

    public String getCenterimg() {
        return centerimg;
    }

    public void setCenterimg(String centerimg) {
        this.centerimg = centerimg;
    }

    public int getRightpropId() {
        return rightpropId;
    }

    public void setRightpropId(int rightpropId) {
        this.rightpropId = rightpropId;
    }

    public String getRightimg() {
        return rightimg;
    }

    public void setRightimg(String rightimg) {
        this.rightimg = rightimg;
    }
}
