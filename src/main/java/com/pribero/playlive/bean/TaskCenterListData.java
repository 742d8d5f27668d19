/*
 * Carries a TaskCenterList as the BaseBean payload, returned through a typed getData override.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

public class TaskCenterListData extends BaseBean {

    private TaskCenterList data;

    @Override
    public TaskCenterList getData() {
        return data;
    }

    public void setData(TaskCenterList data) {
        this.data = data;
    }
}
