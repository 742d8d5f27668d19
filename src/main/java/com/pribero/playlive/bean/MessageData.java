package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Legacy envelope of Api.messageList: the messages come in rows.
 */
public class MessageData extends BaseBean implements Serializable {
    private List<Message> rows;

    public List<Message> getRows() {
        return rows;
    }

    public void setRows(List<Message> rows) {
        this.rows = rows;
    }

    /**
     * Same list as getRows(), under the envelope's data name.
     */
    @Override
    public List<Message> getData() {
        return rows;
    }
}
