/*
 * Filters repeated taps, wraps click listeners, decodes base64 images to bitmaps and reads
 * TextView text. isReClick keeps one in-memory timestamp that every view shares, and each
 * onSafeClick wrapper checks it before calling the real listener. isReClickByObj and
 * isReActionByObj instead store a timestamp per object key through SPUtils, so each key is
 * throttled on its own.
 */
package com.pribero.base.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

public  class ViewUtil {
    /**
     * Also used as the prefix of every SPUtils key written here, so changing it makes earlier
     * stored timestamps and counters unreachable.
     */
    private static final String tag = "ViewUtil";
    /**
     * 上次点击时间
     */
    private static  long lastClickTime;
    /**
     * 快速连续点击之间的间隔时间
     * 重复点击过滤时间间隔
     */
    private static final long DELAY = 100L;
    /*--获取视图内容--*/
    /**
     * base64图片字符串转换为bitmap
     * @param base64Str
     * @return
     */
    public static Bitmap base64ToBitmap(String base64Str){
        // Null or empty input returns null without decoding, and a failed decode also returns null
        // because bitmap keeps its initial value.
        if(base64Str == null || base64Str.isEmpty()){
            return null;
        }
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(base64Str, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        }catch (Exception e){
            LogUtil.e(tag, "Base64转Bitmap失败: " + e.getMessage());
        }
        return bitmap;
    }
    /*--点击过滤防重复点击--*/
    public static boolean isReClick(View view) {
        return isReClick(view, DELAY);
    }
    public static boolean isReClick(View view, long delay) {
        // A null view is never a repeat and leaves lastClickTime unchanged.
        if (view==null){return false;}
        long time = System.currentTimeMillis();
        // Only accepted clicks update lastClickTime, so timing runs from the last accepted tap.
        // With delay 100, an accept at 1000 ms blocks taps at 1050 and 1090, and a tap at 1100
        // passes because 100 is not less than 100.
        long timeInterval = time - lastClickTime;
        if (timeInterval < delay) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    /**
     * 通过唯一对象判断是否点击过快
     * @param object
     * @return
     */
    public static boolean isReClickByObj(Object object){
        return isReClickByObj(object,1000L);
    }
    /**
     * 通过唯一对象判断是否点击过快
     * @param object
     * @return
     */
    public static boolean isReClickByObj(Object object,long delay){
        if (object==null){return false;}
        String key = "_obj_"+object.toString();
        // Objects with equal toString output share one timestamp and one counter.
        long lastclick = SPUtils.getLong(tag+key,0L);
        int resumnum = SPUtils.getInt(tag+"num"+key,0);
        long time = System.currentTimeMillis();
        //存取最后点击时间
        SPUtils.put(tag+key,time);
        //认为是同一个点击
        if (lastclick>0&&time-lastclick<=delay){
            SPUtils.put(tag+"num"+key,resumnum+1);
            // The counter reads 1, then 2, then 3 over consecutive rapid calls, so the warning
            // toast first appears on the third repeat.
            if ((resumnum+1)>2){
                Toasts.showShort("您的操作太频繁了");
            }
            return true;
        }
        // An accepted call clears the counter, so the next burst counts from zero.
        SPUtils.remove(tag+"num"+key);
        return false;
    }
    public static boolean isReActionByObj(Object object){
        return isReActionByObj(object,1000L);
    }

    /**
     * clz+key 格式确认操作
     * @param clz
     * @param key
     * @return
     */
    public static boolean isNoReActionByObj(Class clz,Object key){
        // The key is the class's simple name followed by the key or "null", checked over 1000 ms.
        // The result is negated, so true means the action may go ahead.
        return !isReActionByObj(clz.getSimpleName()+(key==null?"null":key));
    }
    /**
     * 通过唯一对象判断操作间隔是否过短
     * @param object
     * @return
     */
    public static boolean isReActionByObj(Object object,long delay){
        if (object==null){return false;}
        String key = "_obj_"+object.toString();
        // Uses the same timestamp key as isReClickByObj for the same object, so calls to the two
        // methods affect each other.
        long lastclick = SPUtils.getLong(tag+key,0L);
        long time = System.currentTimeMillis();
        //存取最后点击时间
        SPUtils.put(tag+key,time);
        //认为是同一个点击
        if (lastclick>0&&time-lastclick<=delay){
            return true;
        }
        return false;
    }
    /**
     * 获取指定 Text类控件中的字符串
     * @param views <V extends TextView>
     * @return
     */
    public static <V extends TextView> String getVal(V views) {
        if (views==null){return null;}
        return views.getText().toString();
    }
    public static <V extends TextView> String getVal(V views,String defVal) {
        if (views==null){return defVal;}
        return views.getText().toString();
    }
    /**
     * 设置控件触摸事件
     */
    public static void setOnTouchListener(View.OnTouchListener onTouchListener, View... views) {
        if (views!=null&&views.length>0){
            for (View v:views) {
                v.setOnTouchListener(onTouchListener);
            }
        }
    }
    /**
     * 单击拦截 安全单击处理（多次连续点击只有第一次点击有效）
     *
     * @param view     View
     * @param listener View.OnClickListener
     */
    public static void onSafeClick(View view, View.OnClickListener listener) {
        if (view!=null&&listener!=null){
            // Rejected taps show a toast and skip the listener; checks use the default 100 ms
            // window.
            view.setOnClickListener(v -> {
                //双击时间间隔
                if (isReClick(view)) {
                    Toasts.showShort("操作太快");
                    return;
                }
                listener.onClick(v);
            });
        }
    }

    /**
     * 单击拦截 安全单击处理（多次连续点击只有第一次点击有效）可自定义重复点击间隔
     *
     * @param view     View
     * @param listener View.OnClickListener
     */
    public static void onSafeClickSetTime(View view, int time, View.OnClickListener listener) {
        if (view!=null&&listener!=null){
            view.setOnClickListener(v -> {
                //双击时间间隔
                if (isReClick(view,time)) {
                    Toasts.showShort("操作太快");
                    return;
                }
                listener.onClick(v);
            });
        }
    }

    /**
     * 批量设置点击拦截
     * 安全单击处理（多次连续点击只有第一次点击有效）
     *
     * @param listener View.OnClickListener
     * @param views    View array
     */
    public static void onSafeClick(View.OnClickListener listener, View... views) {
        if (views!=null&&views.length>0&&listener!=null){
            for (View view : views) {
                // Every view passes through the same shared timestamp, so a quick tap on one view
                // blocks a tap on another.
                view.setOnClickListener(v -> {
                    //双击时间间隔
                    if (isReClick(view)) {
                        Toasts.showShort("操作太快");
                        return;
                    }
                    listener.onClick(v);
                });
            }
        }
    }

    /**
     * 批量设置点击事件
     * @param listener View.OnClickListener
     * @param views    View array
     */
    public static void setOnClickListener(View.OnClickListener listener, View... views) {
        if (views!=null&&views.length>0&&listener!=null){
            for (View v:views) {
                // Forwards clicks unchanged, with no repeat filtering.
                v.setOnClickListener(view -> listener.onClick(view));
            }
        }
    }
}
