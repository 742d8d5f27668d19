/*
 * Plain mutable holder for an invite code and its rules text; each getter returns the stored value
 * unchanged, so an unset field reads as null.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * The user's invite information (invite/info).
 */
public class InviteInfo implements Serializable {
    private String inviteCode;
    /**
     * Invite rules as HTML text.
     */
    private String desc;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
