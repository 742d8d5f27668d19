/*
 * Reads system bar heights in pixels from the platform's own dimension resources, using the system
 * Resources so that no Context is needed.
 */
package com.pribero.base.util;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 系统栏的高度（px），取自系统资源
 */
public class BarUtil {

    public static int getStatusBarHeight() {
        return dimen("status_bar_height");
    }

    public static int getNavBarHeight() {
        return dimen("navigation_bar_height");
    }

    /**
     * 标题栏的高度：Material 的默认值 56dp
     */
    public static int getActionBarHeight() {
        Resources resources = Resources.getSystem();
        // The 56 dp is converted at system density and truncated; at density 3.0 it gives 168 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, resources.getDisplayMetrics());
    }

    private static int dimen(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the name is absent, and that case yields a height of 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
