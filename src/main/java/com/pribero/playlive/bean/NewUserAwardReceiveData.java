package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.io.Serializable;

/**
 * Legacy envelope of Api.getNewUserAward: data tells whether the newcomer award was already
 * received.
 */
public class NewUserAwardReceiveData extends BaseBean implements Serializable {
    private Boolean data;

    public void setData(Boolean data) {
        this.data = data;
    }

    @Override
    public Boolean getData() {
        return data;
    }
}
