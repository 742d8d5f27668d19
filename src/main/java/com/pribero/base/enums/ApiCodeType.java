/*
 * Client-side result codes, each pairing a code string with a Chinese message, for failures that
 * did not come from the server.
 */
package com.pribero.base.enums;

/**
 * 接口请求中非服务器返回的结果码
 */
public enum ApiCodeType {
    noNetWork("999", "没有网络"),
    noLogin("401", "未登录"),
    connectFail("998", "连接服务器失败");

    private final String val;
    private final String txt;

    ApiCodeType(String val, String txt) {
        this.val = val;
        this.txt = txt;
    }

    public String getVal() {
        return val;
    }

    public String getTxt() {
        return txt;
    }
}
