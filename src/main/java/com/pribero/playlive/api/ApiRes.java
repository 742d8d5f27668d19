/*
 * Holds a raw server response: a ResType category, a numeric code, the body bytes and a message.
 * Every constructor and the success factory leave type at its default of success, so any other
 * category has to be written to the field directly.
 */
package com.pribero.playlive.api;

import java.util.Arrays;

/**
 * 服务器响应
 */
public class ApiRes {
    /**
     * value() returns the number fixed in each constant, so the numbers stay the same if the
     * constants are reordered.
     */
    enum ResType {
        success(0),
        clientError(1),
        serverError(2),
        businessError(3);

        private int value;

        ResType(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }
    }

    public ResType type = ResType.success;
    public int code = 0;
    public byte[] data;
    public String message;

    public ApiRes() {

    }

    public ApiRes(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ApiRes(int code, byte[] data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public static ApiRes success(byte[] data) {
        ApiRes apiRes = new ApiRes();
        // Code 0 pairs with the default type success, which makes a fully successful result.
        apiRes.code = 0;
        apiRes.message = "成功";
        apiRes.data = data;
        return apiRes;
    }

    @Override
    public String toString() {
        // Arrays.toString prints every byte as a number, so a large body gives a very long string.
        return "ApiRes{" +
                "type=" + type +
                ", code=" + code +
                ", data=" + Arrays.toString(data) +
                ", message='" + message + '\'' +
                '}';
    }
}
