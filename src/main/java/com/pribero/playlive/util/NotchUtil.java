package com.pribero.playlive.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * 刘海屏（异形屏）判断
 */
public class NotchUtil {

    /**
     * Preferences file and key under which saveScreen keeps the last result.
     */
    public static final String SP_NAME = "notch_screen";
    public static final String KEY_NOTCH = "is_notch_screen";

    /**
     * 是否刘海屏
     * <p>True when the window insets report a display cutout with at least one cut-out area. The
     * insets come from getRootWindowInsets, which is null until the view is attached, and a null
     * inset or a system below Android 9 (API 28) gives false. The activity is not read; it is kept
     * for the callers' signature.</p>
     */
    public static boolean IsNotchScreen(Activity activity, WindowInsets insets) {
        if (insets == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }

    /**
     * 保存是否刘海屏
     * <p>Stores the result in the app's "notch_screen" preferences, replacing the previous one. A
     * null activity (a dialog that is no longer attached) stores nothing.</p>
     */
    public static void saveScreen(Activity activity, boolean isNotch) {
        if (activity == null) {
            return;
        }
        activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_NOTCH, isNotch)
                .apply();
    }
}
