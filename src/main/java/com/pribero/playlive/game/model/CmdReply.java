package com.pribero.playlive.game.model;

import com.alibaba.fastjson.JSON;
import com.pribero.playlive.game.CmdConvertException;

/**
 * A CmdMsg with a result code: the handlers treat 0 as success, and on other codes most read data
 * as plain message text.
 */
public class CmdReply extends CmdMsg {

    public int code;

    /**
     * Sets the code and data together, so the two always match when the reply is sent.
     */
    public void setReply(int code, String data) {
        this.code = code;
        this.data = data;
    }

    public void setSuccess(String data) {
        this.code = 0;
        this.data = data;
    }

    /**
     * Parses JSON as a CmdReply so the code field is read. Failures are wrapped like CmdMsg.parse.
     */
    public static CmdReply parse(String json) {
        try {
            return JSON.parseObject(json, CmdReply.class);
        } catch (Exception e) {
            throw CmdConvertException.create("Json转CmdMsg出错", e);
        }
    }
}
