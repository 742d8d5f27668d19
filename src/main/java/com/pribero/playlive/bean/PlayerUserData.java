package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.io.Serializable;

/**
 * Legacy envelope carrying a PlayerUser; ApiBase caches the user when such a response succeeds.
 */
public class PlayerUserData extends BaseBean implements Serializable {
    private PlayerUser data;

    public void setData(PlayerUser data) {
        this.data = data;
    }

    @Override
    public PlayerUser getData() {
        return data;
    }
}
