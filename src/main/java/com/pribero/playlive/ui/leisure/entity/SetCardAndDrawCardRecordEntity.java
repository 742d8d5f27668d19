/*
 * Holds one card record as three strings (creation time, content and card name), through plain
 * getters and setters.
 */
package com.pribero.playlive.ui.leisure.entity;

/**
 * One record of drawn or given cards (collection/logs).
 */
public class SetCardAndDrawCardRecordEntity {
    /**
     * Kept as text; nothing here parses it or sorts by it.
     */
    private String createTime;
    private String content;
    private String propName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }
}
