/*
 * Converts dp to pixels and reports screen size, taking display metrics from a Context's
 * resources, from the system Resources, or from an Activity's default display.
 */
package com.pribero.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算
 */
public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 用系统的屏幕密度换算，不需要 Context
     */
    public static int dp2px(float dp) {
        // Delegates to dipToPix, so this overload and dipToPix always give the same number.
        return dipToPix(dp);
    }

    public static int dip2px(Context context, float dp) {
        // Gives the same result as dp2px(Context, float).
        return dp2px(context, dp);
    }

    /**
     * 用系统的屏幕密度换算，不需要 Context
     */
    public static int dipToPix(float dp) {
        // Uses the same rounding as the Context version, but with the system density in place of
        // the page's own resources.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getWinWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWinHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowsWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills a fresh DisplayMetrics from the Activity's default display, instead of the
        // Resources metrics read by getWinWidth and getWinHeight.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getWindowsHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
