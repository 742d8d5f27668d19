/*
 * Mutable record of one mailbox message: id, title, HTML body, creation time as text, two integer
 * status codes and the attached reward list. Nothing is derived, and the read and claim states are
 * separate fields, so either can change without the other.
 */
package com.pribero.playlive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One mailbox message (member/msg_box_post).
 */
public class Message implements Serializable {
    private Long id;
    private String cmsTitle;
    /**
     * Message body as HTML.
     */
    private String cmsContent;
    /**
     * Stored as text exactly as given, and no date parsing happens here.
     */
    private String createTime;
    /**
     * 0 unread; 3 read.
     */
    private int readStatus;
    /**
     * 0 rewards not claimed yet; 5 claimed.
     */
    private int receivedStatus;
    /**
     * Rewards attached to the message; empty when there are none.
     */
    private List<MemberMessageFile> files;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCmsTitle() {
        return cmsTitle;
    }

    public void setCmsTitle(String cmsTitle) {
        this.cmsTitle = cmsTitle;
    }

    public String getCmsContent() {
        return cmsContent;
    }

    public void setCmsContent(String cmsContent) {
        this.cmsContent = cmsContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Primitive int, so a message whose status was never set reads 0, the unread code.
     */
    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    /**
     * Primitive int, so an unset value reads 0, the not-yet-claimed code.
     */
    public int getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(int receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    /**
     * Returns the stored list itself, not a copy, and it is null until setFiles is called.
     */
    public List<MemberMessageFile> getFiles() {
        return files;
    }

    public void setFiles(List<MemberMessageFile> files) {
        this.files = files;
    }
}
