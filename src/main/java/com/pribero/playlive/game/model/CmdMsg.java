/*
 * A command message exchanged with the server: sender, receiver, command name, a protocol version
 * defaulting to 3, a data string and a creation timestamp. reply() builds the matching CmdReply,
 * dataToKv reads data as a key-value map, and toJson and parse convert to and from fastjson text.
 * Conversion failures are rethrown as CmdConvertException, so callers see one exception type.
 */
package com.pribero.playlive.game.model;

import com.alibaba.fastjson.JSON;
import com.pribero.base.util.DateUtil;
import com.pribero.playlive.bean.Kv;
import com.pribero.playlive.game.CmdConvertException;

public class CmdMsg {

    public static final String SERVER = "SERVER";
    public static final String APP = "PlayLive";

    /** 发送端 */
    public String from;
    /** 接收端 */
    public String target;
    /** 指令 */
    public String cmd;
    /** 版本号 */
    public int version = 3;
    /** 数据 */
    public String data;
    /**
     * 创建时的日期时间
     */
    public String time = DateUtil.nowDateTime();


    /**
     * The reply keeps cmd and swaps sender and receiver. Its data and code start empty, and
     * version and time come from the new object's own field initializers.
     */
    public CmdReply reply() {
        CmdReply cmdReply = new CmdReply();
        cmdReply.cmd = cmd;
        cmdReply.from = target;
        cmdReply.target = from;
        return cmdReply;
    }

    /**
     * 将{@link #data}转换为Kv
     * @return Kv
     */
    public Kv dataToKv() {
        try {
            // data is expected to hold a JSON object. Any parse failure is wrapped with a message
            // and the original cause.
            return JSON.parseObject(data, Kv.class);
        } catch (Exception e) {
            throw CmdConvertException.create("指令的数据无法转换为Kv", e);
        }
    }

    public String toJson() {
        // Serializes the public fields, including code when the object is a CmdReply.
        return JSON.toJSONString(this);
    }

    public static CmdMsg parse(String json) {
        try {
            return JSON.parseObject(json, CmdMsg.class);
        } catch (Exception e) {
            throw CmdConvertException.create("Json转CmdMsg出错", e);
        }
    }
}
