/*
 * Carries a LotteryActivityLuckDraw as the BaseBean payload, returned through a typed getData
 * override; the wrapper is Serializable.
 */
package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.io.Serializable;

public class LotteryActivityLuckDrawData extends BaseBean implements Serializable {

    private LotteryActivityLuckDraw data;

    @Override
    public LotteryActivityLuckDraw getData() {
        return data;
    }

    public void setData(LotteryActivityLuckDraw data) {
        this.data = data;
    }
}
