/*
 * Package-private pass-through to BarUtil for status bar and navigation bar heights.
 */
package com.pribero.playlive.util;

/**
 * Utils Bridge
 *
 */
@SuppressWarnings("ALL")
class UtilsBridge {

    static int getStatusBarHeight() {
        return BarUtil.getStatusBarHeight();
    }

    static int getNavBarHeight() {
        return BarUtil.getNavBarHeight();
    }
}
