/*
 * Immutable holder of an older endpoint's display name, action name and BaseBean result class; Api
 * builds a new one per request and passes it to reqGet or reqPost.
 */
package com.pribero.playlive.api;

import com.pribero.playlive.base.BaseBean;

/**
 * 旧版接口：名称、地址和返回对象的类型
 */
public class ApiActionBean {
    private final String name;
    private final String action;
    private final Class<? extends BaseBean> resultClass;

    public ApiActionBean(String name, String action, Class<? extends BaseBean> resultClass) {
        this.name = name;
        this.action = action;
        this.resultClass = resultClass;
    }

    public String getName() {
        return name;
    }

    public String getAction() {
        return action;
    }

    public Class<? extends BaseBean> getResultClass() {
        return resultClass;
    }
}
