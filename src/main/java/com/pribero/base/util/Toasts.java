package com.pribero.base.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pribero.base.base.BasicApplication;

/**
 * Plain text messages share one Toast instance, so a new message replaces the one on screen
 * instead of queuing behind it.
 */
public class Toasts {
    private static Toast toast = null;
    private static void makeText(Context context, CharSequence text, int gravity, int duration) {
        try {
            // The instance is created with the first caller's application context and reused afterwards. Later
            // calls only update its duration and text.
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), text, duration);
            } else {
                toast.setDuration(duration);
            }
            toast.setText(text);
            // A gravity of 0 means the default placement: bottom, offset 200 px upward.
            if (gravity != 0) {
                toast.setGravity(gravity, 0, 0);
            }else{
                toast.setGravity(Gravity.BOTTOM, 0, 200);
            }
            toast.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 显示长文本提示
     * @param context
     * @param stringId
     */
    public static void showLong(Context context, int stringId) {
        showLong(context, context.getText(stringId));
    }
    /**
     * 显示长文本提示
     * @param context 上下文对象
     * @param text    String 文本
     */
    public static void showLong(Context context, CharSequence text) {
        makeText(context, text, 0, Toast.LENGTH_LONG);
    }
    /**
     * 显示长文本提示
     * @param text    String 文本
     */
    public static void showLong(CharSequence text) {
        makeText(BasicApplication.getInstance(), text, 0, Toast.LENGTH_LONG);
    }
    /**
     * 显示短文本提示
     * @param context
     * @param stringId
     */
    public static void showShort(Context context, int stringId) {
        showShort(context, context.getText(stringId));
    }
    /**
     * 显示短文本提示
     * @param context 上下文对象
     * @param text    String 文本
     */
    public static void showShort(Context context, CharSequence text) {
        makeText(context, text, 0, Toast.LENGTH_SHORT);
    }
    /**
     * 显示短文本提示
     * @param text    String 文本
     */
    public static void showShort(CharSequence text) {
        makeText(BasicApplication.getInstance(), text, 0, Toast.LENGTH_SHORT);
    }
    /**
     * 显示长文本提示
     * @param text    String 文本
     * @param intervalTimeMillis intervalTimeMillis内不再重复提示
     */
    public static void showDeduplication(CharSequence text, long intervalTimeMillis) {
        // Repeats are keyed by the message text itself, stored through SPUtils.
        if (StrUtil.isBlank(text)){return;}
        //直接使用key name
        String key = text.toString();
        long jf = SPUtils.getLong(key);
        //是否在间隔时间内
        if (System.currentTimeMillis()-jf<=intervalTimeMillis){return;}
        makeText(BasicApplication.getInstance(), text, 0, Toast.LENGTH_LONG);
        SPUtils.put(key,System.currentTimeMillis());
    }
    /**
     * 显示长文本提示 10秒内不再重复提示
     * @param text    String 文本
     */
    public static void showDeduplication(CharSequence text) {
        // 1000*10 = 10,000 ms.
        showDeduplication(text, 1000*10);
    }

    /**
     * 在指定位置显示短文本提示
     * @param context 上下文对象
     * @param stringId
     */
    public static void showInGravity(Context context, int gravity, int stringId) {
        showInGravity(context, gravity, context.getText(stringId));
    }
    /**
     * 在指定位置显示短文本提示
     * @param context 上下文对象
     * @param text    String 文本
     * @param gravity 显示位置
     */
    public static void showInGravity(Context context, int gravity, CharSequence text) {
        makeText(context, text, gravity, Toast.LENGTH_SHORT);
    }

    /**
     * 显示带图标的短文本提示
     * @param context 上下文对象
     * @param resId
     * @param stringId
     */
    public static void showWithIcon(Context context, int resId, int stringId) {
        showWithIcon(context, resId, context.getText(stringId));
    }
    /**
     * 显示带图标的短文本提示
     * @param context 上下文对象
     * @param text    String 文本
     * @param resId   图标id
     */
    public static void showWithIcon(Context context, int resId, CharSequence text) {
        getToast(context, resId, text).show();
    }

    /**
     * 在指定位置显示带图标的短文本提示
     * @param context 上下文对象
     * @param resId
     * @param stringId
     * @param gravity
     */
    public static void showWithIconInGravity(Context context, int resId, int gravity, int stringId) {
        showWithIconInGravity(context, resId, gravity, context.getText(stringId));
    }
    /**
     * 在指定位置显示带图标的短文本提示
     * @param context 上下文对象
     * @param str     String 文本
     * @param resId   图标id
     * @param gravity
     */
    public static void showWithIconInGravity(Context context, int resId, int gravity, CharSequence str) {
        try {
            // getToast builds a separate Toast, so icon toasts do not replace the shared text
            // toast.
            Toast toast = getToast(context, resId, str);
            toast.setGravity(gravity, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取带图标的短文本提示实例
     * @param context
     * @param resId
     * @param text
     * @return
     */
    private static Toast getToast(Context context, int resId, CharSequence text) {
        Toast toast = android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT);
        try {
            // If the default view is missing or is not a LinearLayout, the exception is printed
            // and the toast is shown without the icon. Index 0 puts the icon before the text.
            LinearLayout totalLayout = (LinearLayout) toast.getView();
            ImageView imageCodeProject = new ImageView(context);
            imageCodeProject.setImageResource(resId);
            totalLayout.addView(imageCodeProject, 0);
        }catch (Exception e){
            e.printStackTrace();
        }
        return toast;
    }

}
