package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * One of the user's feedback entries (feedback/list).
 */
public class FeedbackListData implements Serializable {
    private Long id;
    private String content;
    /**
     * JSON array text of FeedbackPicJson, the pictures sent with the feedback.
     */
    private String picjson;
    /**
     * Reply from customer service; empty until answered.
     */
    private String feedback;
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicjson() {
        return picjson;
    }

    public void setPicjson(String picjson) {
        this.picjson = picjson;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
