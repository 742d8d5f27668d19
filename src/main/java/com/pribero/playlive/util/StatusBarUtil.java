package com.pribero.playlive.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏工具：沉浸式、字体颜色、背景色、高度
 * <p>Every method does nothing for a null activity.</p>
 */
public class StatusBarUtil {

    /**
     * 沉浸式状态栏：内容延伸到状态栏下面，状态栏透明
     * <p>The layout flags are added to those already set, so a dark status bar text set before
     * stays.</p>
     */
    public static void setTranslucentStatus(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏字体颜色：dark 为 true 时黑色字体（用于浅色背景），false 时白色字体
     * <p>Dark text needs Android 6 (API 23); below that the text stays white.</p>
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 设置根布局是否给状态栏留出位置
     * <p>Acts on the first child of the content view, that is the root of the layout passed to
     * setContentView. Before setContentView there is no such child and nothing changes.</p>
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        if (activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return;
        }
        View root = content.getChildAt(0);
        root.setFitsSystemWindows(fitSystemWindows);
        root.requestApplyInsets();
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context == null ? Resources.getSystem() : context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * 设置状态栏背景色
     * <p>Callers pass either a color resource id (R.color.transparent) or a color value
     * (getResColor(...), ColorStateList.getDefaultColor()). A value that names a color resource
     * is resolved first; anything else is used as the color itself, so 0 is transparent.</p>
     */
    public static void setStatusBarColor(Activity activity, int colorOrRes) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(toColor(activity, colorOrRes));
    }

    /**
     * A resource id carries a package byte (0x7f for the app, 0x01 for android) and a non-zero
     * type byte; only ids whose type is "color" are looked up. Example: R.color.transparent gives
     * that resource's color, Color.RED (0xFFFF0000) is not a resource and is returned unchanged.
     */
    private static int toColor(Context context, int colorOrRes) {
        if ((colorOrRes >>> 24) != 0 && (colorOrRes & 0x00FF0000) != 0) {
            try {
                if ("color".equals(context.getResources().getResourceTypeName(colorOrRes))) {
                    return ContextCompat.getColor(context, colorOrRes);
                }
            } catch (Resources.NotFoundException e) {
                // not a resource id: a color value
            }
        }
        return colorOrRes;
    }
}
