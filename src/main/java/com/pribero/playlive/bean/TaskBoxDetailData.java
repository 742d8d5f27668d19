/*
 * Carries a TaskBoxDetail as the BaseBean payload, returned through a typed getData override.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

public class TaskBoxDetailData extends BaseBean {

    private TaskBoxDetail data;

    @Override
    public TaskBoxDetail getData() {
        return data;
    }

    public void setData(TaskBoxDetail data) {
        this.data = data;
    }
}
