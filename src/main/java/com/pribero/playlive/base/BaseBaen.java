/*
 * Tells a not-logged-in reply apart by comparing code with the value of ApiCodeType.noLogin.
 */
package com.pribero.playlive.base;

import com.pribero.base.enums.ApiCodeType;

/**
 * 旧版接口的返回对象，可判断未登录
 */
public class BaseBaen extends BaseBean {

    public boolean isNoLogin() {
        return ApiCodeType.noLogin.getVal().equals(getCode());
    }
}
