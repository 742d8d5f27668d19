package com.pribero.playlive.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON 与对象互转（fastjson）
 */
public class Jsons {

    /**
     * 对象转 JSON 字符串. A null object gives "null"; arrays give a JSON array, for example
     * new int[]{1, 2} gives "[1,2]".
     */
    public static String toString(Object obj) {
        return JSON.toJSONString(obj);
    }

    /**
     * JSON 字符串转对象. A null or empty string gives null. Malformed JSON is not caught here:
     * fastjson throws its JSONException to the caller.
     */
    public static <T> T toBean(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        return JSON.parseObject(json, clazz);
    }
}
