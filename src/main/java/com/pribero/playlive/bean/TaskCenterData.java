/*
 * Carries a TaskCenter as the BaseBean payload, returned through a typed getData override.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

public class TaskCenterData extends BaseBean {

    private TaskCenter data;

    @Override
    public TaskCenter getData() {
        return data;
    }

    public void setData(TaskCenter data) {
        this.data = data;
    }
}
