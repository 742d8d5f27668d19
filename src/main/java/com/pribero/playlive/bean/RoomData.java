package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Legacy envelope of Api.getRoomList: the rooms come in rows.
 */
public class RoomData extends BaseBean implements Serializable {
    private List<Room> rows;

    public List<Room> getRows() {
        return rows;
    }

    public void setRows(List<Room> rows) {
        this.rows = rows;
    }

    /**
     * Same list as getRows(), under the envelope's data name.
     */
    @Override
    public List<Room> getData() {
        return rows;
    }
}
