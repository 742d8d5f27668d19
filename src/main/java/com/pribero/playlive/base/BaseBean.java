/*
 * Holds the code and message shared by legacy API replies. Subclasses add their own data field and
 * override getData. isSuccess reads only the code.
 */
package com.pribero.playlive.base;

import java.io.Serializable;

/**
 * 旧版接口的返回对象：{"code":"0","msg":"...","data":...}
 */
public class BaseBean implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 子类以各自的 data 字段和更具体的类型覆盖
     */
    public Object getData() {
        return null;
    }

    /**
     * "0" 与 "200" 为成功
     */
    public boolean isSuccess() {
        // A null code, or any other text such as "1", counts as failure.
        return "0".equals(code) || "200".equals(code);
    }
}
