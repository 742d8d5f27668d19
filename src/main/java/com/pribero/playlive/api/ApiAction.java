/*
 * Describes one endpoint with a display name, a prefix and path appended to Config.API_URL, and a
 * reflective Type used to parse the response; it builds typed GET or POST HttpTasks from itself.
 */
package com.pribero.playlive.api;

import com.pribero.playlive.common.Config;

import java.lang.reflect.Type;

/**
 * 一个业务接口：名称、地址和返回数据的类型
 *
 * @param <T> 返回数据 data 的类型
 */
public class ApiAction<T> {
    /**
     * 接口名称
     */
    private final String name;
    /**
     * 接口前缀，例如 "/x/"
     */
    private final String basePath;
    /**
     * 接口路径
     */
    private final String path;
    /**
     * 返回对象 BizRes&lt;T&gt; 的类型
     */
    private final Type javaType;

    /**
     * javaType is stored as given; nothing checks that it agrees with T.
     */
    public ApiAction(String name, String basePath, String path, Type javaType) {
        this.name = name;
        this.basePath = basePath;
        this.path = path;
        this.javaType = javaType;
    }

    public String getName() {
        return name;
    }

    /**
     * 完整地址：API_URL + 前缀 + 路径，路径保持原样
     */
    public String getUrl() {
        // Plain concatenation with no slash handling: prefix "/x/" and path "a" give API_URL
        // followed by "/x/a".
        return Config.API_URL + basePath + path;
    }

    public Type getJavaType() {
        return javaType;
    }

    /**
     * 创建GET请求
     */
    public HttpTask<T> taskGet() {
        // Each call builds a new task from this action.
        return HttpTask.buildGet(this);
    }

    /**
     * 创建POST请求
     */
    public HttpTask<T> taskPost() {
        return HttpTask.buildPost(this);
    }
}
