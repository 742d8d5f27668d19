/*
 * Maps the server's JSON reply envelope: a code, a message and a typed data payload. Codes 0 and
 * 200 count as success and every other code is a failure. Two failure codes are singled out: 401
 * for not logged in and 202 for a virtual-number phone. HttpTask parses replies into this type and
 * picks its callbacks from these checks.
 */
package com.pribero.playlive.api;

/**
 * 服务器对应回复
 */
public class BizRes<T> {
    public int code;
    public String message;
    public T data;

    public BizRes() {

    }

    public BizRes(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * 请求成功
     */
    public boolean isSuccess() {
        // Only these two values count, so code 202 is a failure even though it lies in the 2xx
        // range.
        return this.code == 0 || this.code == 200;
    }

    /**
     * 请求失败
     */
    public boolean isFail() {
        return !this.isSuccess();
    }

    /**
     * 是否没有登录
     */
    public boolean isNotLogin(){
        return this.code == 401;
    }

    /**
     * 是否使用虚拟号段的手机号
     */
    public boolean isVirtualNumber() {
        return this.code == 202;
    }

    @Override
    public String toString() {
        return "BizRes{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * HttpTask 的成功监听，在 BizRes 下的名字
     */
    public interface SuccessListener<T> extends HttpTask.SuccessListener<T> {
    }

    /**
     * HttpTask 的失败监听，在 BizRes 下的名字
     */
    public interface FailureListener extends HttpTask.FailureListener {
    }
}
