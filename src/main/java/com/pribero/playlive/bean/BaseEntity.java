package com.pribero.playlive.bean;

import java.io.Serializable;

/**
 * Common columns of server-side table rows. Merchant extends it and prints these three through the
 * getters in its toString. Times are kept as the server sends them, as text.
 */
public class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String createTime;
    private String updateTime;
    private String remark;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
