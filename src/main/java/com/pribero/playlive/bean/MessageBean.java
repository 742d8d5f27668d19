package com.pribero.playlive.bean;

import com.pribero.playlive.base.BaseBean;

/**
 * Carries a MessageData as the BaseBean payload, exposed through a typed getData override.
 */
public class MessageBean extends BaseBean {

    private MessageData data;

    @Override
    public MessageData getData() {
        return data;
    }

    public void setData(MessageData data) {
        this.data = data;
    }
}
