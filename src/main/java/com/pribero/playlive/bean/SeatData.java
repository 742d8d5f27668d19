package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

public class SeatData extends BaseBean {

    private Seat data;

    /**
     * Overrides BaseBean.getData with a narrower return type, so callers get a Seat without a
     * cast.
     */
    @Override
    public Seat getData() {
        return data;
    }

    public void setData(Seat data) {
        this.data = data;
    }
}
