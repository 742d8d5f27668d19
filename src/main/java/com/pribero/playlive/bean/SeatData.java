package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

public class SeatData extends BaseBean {

    private Room data;

    /**
     * Overrides BaseBean.getData with a narrower return type. The legacy getSeat answers the room
     * (machine) of the seat, which the room screen reads as its key_current_room.
     */
    @Override
    public Room getData() {
        return data;
    }

    public void setData(Room data) {
        this.data = data;
    }
}
