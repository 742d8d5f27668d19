/*
 * Forwards status bar and navigation bar height queries to BarUtil and returns its pixel values
 * unchanged.
 */
package com.pribero.base.util;

/**
 * 扩展其他依赖的方法
 */
class UtilsBridge {
    /**
     * 获取状态栏高度（px）
     *
     * @return int
     */
    static int getStatusBarHeight() {
        return BarUtil.getStatusBarHeight();
    }
    /**
     * 获取底部虚拟导航栏高度（px）
     *
     * @return
     */
    static int getNavBarHeight(){
        return BarUtil.getNavBarHeight();
    }
}
