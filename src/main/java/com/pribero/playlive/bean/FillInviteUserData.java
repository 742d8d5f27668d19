package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.io.Serializable;

/**
 * Legacy envelope of Api.isFillInviteUser: data tells whether the user already entered an inviter.
 */
public class FillInviteUserData extends BaseBean implements Serializable {
    private Boolean data;

    public void setData(Boolean data) {
        this.data = data;
    }

    @Override
    public Boolean getData() {
        return data;
    }
}
