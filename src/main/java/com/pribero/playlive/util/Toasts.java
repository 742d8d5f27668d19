/*
 * Static helpers that show Android toasts. Plain messages all go through makeText, which reuses
 * one cached Toast, so a new message replaces the text, duration and position of the current toast
 * instead of creating another. A gravity of 0 means the default bottom position. Icon variants
 * build a fresh toast every time and insert an image ahead of the text. showDeduplication adds a
 * per-message time window, stored through SPUtils, that suppresses repeats.
 */
package com.pribero.playlive.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;

public class Toasts {


    /**
     * Shared by every makeText caller; it is created on first use and only updated after that.
     */
    private static Toast toast;

    /**
     * A gravity of 0 selects Gravity.BOTTOM with a 200 px vertical offset; any other value is
     * applied with zero offsets. Any exception is swallowed, so the caller sees neither an error
     * nor a toast.
     */
    private static void makeText(Context context, CharSequence text, int gravity, int duration) {
        try{
            if (toast == null) {
                // Built from the application context because the toast stays in a static field
                // beyond any single activity.
                toast = Toast.makeText(context.getApplicationContext(), text, duration);
            } else {
                toast.setDuration(duration);
            }
            toast.setText(text);
            // Gravity is set on every call because the reused toast keeps whatever an earlier
            // caller set.
            if (gravity != 0) {
                toast.setGravity(gravity, 0, 0);
            } else {
                toast.setGravity(Gravity.BOTTOM, 0, 200);
            }
            toast.show();
        }catch(Exception e){}
    }


    public static void showLong(Context context, int res) {
        showLong(context, context.getText(res));
    }

    public static void showLong(Context context, CharSequence message) {
        makeText(context, message, 0, Toast.LENGTH_LONG);
    }

    public static void showLong(CharSequence message) {
        makeText(AppContext.getInstance(), message, 0, Toast.LENGTH_LONG);
    }

    public static void showShort(Context context, int res) {
        showShort(context, context.getText(res));
    }

    public static void showShort(Context context, CharSequence message) {
        makeText(context, message, 0, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence message) {
        makeText(AppContext.getInstance(), message, 0, Toast.LENGTH_SHORT);
    }

    /**
     * 自定义 defaultTime 毫秒内不会重复 弹出相同message
     *
     * @param message
     * @param defaultTime
     */
    public static void showDeduplication(CharSequence message, long defaultTime) {

        if (StrUtil.isBlank(message)) {
            return;
        }
        // The key is the message text and the value is the last time it was shown. A message is
        // recorded only when it is actually shown, so suppressed calls do not extend the window.
        // Example with the 10000 ms default: shown at t=1000, a call at t=8000 gives 7000 <= 10000
        // and returns; a call at t=12000 gives 11000 and shows again.
        long date = SPUtils.getLong(message.toString());
        if (System.currentTimeMillis() - date <= defaultTime) {
            return;
        }
        makeText(AppContext.getInstance(), message, 0, Toast.LENGTH_LONG);
        SPUtils.put(message.toString(), System.currentTimeMillis());
    }

    /**
     * 默认 10000 毫秒内不会重复 弹出相同message
     *
     * @param message
     */
    public static void showDeduplication(CharSequence message) {
        showDeduplication(message, 10000);
    }

    public static void showInGravity(Context context, int gravity, int res) {
        showInGravity(context, gravity, context.getText(res));
    }

    public static void showInGravity(Context context, int gravity, CharSequence message) {
        makeText(context, message, gravity, Toast.LENGTH_SHORT);
    }

    public static void showWithIcon(Context context, int drawable, int res) {
        showWithIcon(context, drawable, context.getText(res));
    }

    public static void showWithIcon(Context context, int drawable, CharSequence message) {
        Toast toast = getToast(context, drawable, message);
        toast.show();
    }

    public static void showWithIconInGravity(Context context, int drawable, int gravity, int res) {
        showWithIconInGravity(context, drawable, gravity, context.getText(res));
    }

    public static void showWithIconInGravity(Context context, int drawable, int gravity, CharSequence message) {
        try{
            Toast toast = getToast(context, drawable, message);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        }catch(Exception e){}
    }

    /**
     * Uses a new Toast on the given context, not the cached one. The icon is prepended only when
     * the default toast view is a LinearLayout; otherwise the cast or a null view throws, and the
     * plain text toast is returned.
     */
    private static Toast getToast(Context context, int drawable, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        try {
            LinearLayout linearLayout = (LinearLayout) toast.getView();
            ImageView iv = new ImageView(context);
            iv.setImageResource(drawable);
            linearLayout.addView(iv, 0);
        } catch (Exception e) {
            //利用系统原生Toast
        }
        return toast;
    }
}
