/*
 * View helpers for the UI: repeat-click detection, reading numbers from TextViews, visibility,
 * alternating row colors in a FlexboxLayout, click wrappers and a screenshot callback. Repeat
 * detection stores, through SPUtils, the last click time and a repeat counter. Their keys combine
 * the tag with a view id or an object's toString. Every onClickNoReClick variant sends its clicks
 * through isReClick with a 1000 ms window. ScreenShot turns a MediaProjection permission result
 * into a saved image and reports it through its abstract result callback.
 */
package com.pribero.playlive.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.flexbox.FlexboxLayout;
import com.pribero.base.util.CollUtil;
import com.pribero.base.util.SPUtils;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.base.BaseActivity;
import com.pribero.playlive.dialog.LoginDialog;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ViewUtil {

    /**
     * Prefix of every SPUtils key written here, which keeps these entries apart from other stored
     * values.
     */
    private final static String tag = "ViewUtil";


    /**
     * 是否不是重复点击
     *
     * @param v
     * @return
     */
    public static boolean isNotReClick(final View v) {
        return isNotReClick(v, 1000);
    }

    /**
     * 是否不是重复点击
     *
     * @param v
     * @param reTime 重复时间单位：ms秒
     * @return
     */
    public static boolean isNotReClick(final View v, final long reTime) {
        // Negation of isReClick, so it has the same side effects: each call records a click time
        // and may raise the counter.
        return isReClick(v, reTime) == false;
    }

    /**
     * 判断是否重复点击，指向 view 1000 毫秒，返回 true，连续多次时弹出提示 ， 忽略的id 永远是false
     *
     * @param v
     * @param igViewIds 忽略判断操作的 id
     * @return
     */
    public static boolean isReClick(final View v, final Integer... igViewIds) {
        // With no ids passed, the varargs array is empty and no view is ignored.
        return isReClick(v, 1000, igViewIds);
    }

    /**
     * Returns true when this click comes within reTime ms of the previous one for the same view
     * id. The time is stored on every call, repeat or not, so a steady stream of fast clicks stays
     * blocked. Example with 1000 ms: clicks at t, t+600, t+1200 and t+1800 return false, true,
     * true, true. The counter reaches 1, 2 and 3, and the third repeat shows the too-frequent
     * toast. A gap over reTime returns false and clears the counter. Views that share an id share
     * one window.
     */
    public static boolean isReClick(final View v, final long reTime, final Integer... igViewIds) {
        if (v == null) {
            return false;
        }
        if (igViewIds != null && igViewIds.length > 0) {
            // getId() is boxed to Integer, so contains compares by value.
            List<Integer> igIds = Arrays.asList(igViewIds);
            if (igIds.contains(v.getId())) {
                return false;
            }
        }

        long time = SPUtils.getLong(tag + v.getId(), 0L);
        int num = SPUtils.getInt(tag + "num" + v.getId(), 0);

        final long cut = System.currentTimeMillis();
        SPUtils.put(tag + v.getId(), cut);


        /**========【重复点击判断】============== */
        if (time > 0 && cut - time <= reTime) {
            SPUtils.put(tag + "num" + v.getId(), ++num);
            if (num > 2) {
                Toasts.showShort("您的操作太频繁了");
            }
            return true;
        }
        SPUtils.remove(tag + "num" + v.getId());
        return false;
    }


    /**
     * 同一个对象的 toString() 在判定规定时间内 多次触发为true
     *
     * @param obj
     * @return
     */
    public static boolean isReClickByObj(final Object obj) {
        return isReClickByObj(obj, 1000);
    }

    /**
     * 同一个对象的 toString() 在判定规定时间内 多次触发为true
     *
     * @param obj
     * @param reTime 毫秒
     * @return
     */
    public static boolean isReClickByObj(final Object obj, final long reTime) {
        if (obj == null) {
            return false;
        }
        // Objects with equal toString results share one key and one window, even when they are
        // distinct instances. Counting and the toast follow the same rules as isReClick.
        String key = "_obj_" + obj.toString();
        long time = SPUtils.getLong(tag + key, 0L);
        int num = SPUtils.getInt(tag + "num" + key, 0);

        final long cut = System.currentTimeMillis();
        SPUtils.put(tag + key, cut);


        /**========【重复点击判断】============== */
        if (time > 0 && cut - time <= reTime) {
            SPUtils.put(tag + "num" + key, ++num);
            if (num > 2) {
                Toasts.showShort("您的操作太频繁了");
            }
            return true;
        }
        SPUtils.remove(tag + "num" + key);
        return false;
    }


    public static <V extends TextView> Integer getValInteger(V view) {
        return getValInteger(view, null);
    }

    /**
     * Blank text returns defVal before any parsing; otherwise defVal is passed on as NumUtil's
     * fallback.
     */
    public static <V extends TextView> Integer getValInteger(V view, Integer defVal) {
        String val = getVal(view);
        if (StrUtil.isBlank(val)) {
            return defVal;
        }
        return NumUtil.parseInteger(val, defVal);
    }

    public static <V extends TextView> Integer getValIntegerAndNullToast(V view, String errTitle) {
        Integer res = getValInteger(view);
        // No default is supplied here, so any null result leads to the toast unless errTitle is
        // blank.
        if (res == null && StrUtil.isNotBlank(errTitle)) {
            Toasts.showLong(errTitle);
        }
        return res;
    }

    public static <V extends TextView> Float getValFloat(V view) {
        return getValFloat(view, null);
    }

    public static <V extends TextView> Float getValFloat(V view, Float defVal) {
        String val = getVal(view);
        if (StrUtil.isBlank(val)) {
            return defVal;
        }
        return NumUtil.parseFloat(val, defVal);
    }

    public static <V extends TextView> Float getValFloatAndNullToast(V view, String errTitle) {
        Float res = getValFloat(view);
        if (res == null && StrUtil.isNotBlank(errTitle)) {
            Toasts.showLong(errTitle);
        }
        return res;
    }

    public static <V extends TextView> String getVal(V view) {
        // A null view gives null; otherwise the text is returned untrimmed, so whitespace-only
        // text comes back unchanged.
        return view == null ? null : view.getText().toString();
    }

    public static <V extends TextView> String getVal(V view, String defVal) {
        return view == null ? defVal : view.getText().toString();
    }

    /**
     * 获取值 ， 为空或者NULL： 弹出 errTitle 提示，返回 null
     *
     * @param view
     * @param errTitle
     * @param <V>
     * @return
     */
    public static <V extends TextView> String getValAndNullToast(V view, String errTitle) {
        String val = getVal(view);
        if (StrUtil.isBlank(val)) {
            // A null view returns null without a toast; errTitle is shown only for a view that
            // exists but has blank text.
            if (view != null && StrUtil.isNotBlank(errTitle)) {
                Toasts.showLong(errTitle);
            }
            return null;
        }

        return val;
    }

    /**
     * 设置可见
     * 为 null 自动跳过 不会怪 view 为空
     *
     * @param view
     * @param isVisible
     */
    public static void setVisible(View view, boolean isVisible) {
        if (view == null) {
            return;
        }
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * flexbox 渲染的拼图 - 两行互相间隔变色 -- 按行变色
     *
     * @param flexboxLayout
     * @param color1
     * @param color2
     */
    public static void setFlexboxInterlacedDiscoloration(FlexboxLayout flexboxLayout, String color1, String color2) {
        if (flexboxLayout == null) {
            return;
        }
        String color = color1;
        //获取 可见View的集合
        LinkedList<View> views = new LinkedList<>();
        // Only VISIBLE children are collected; INVISIBLE and GONE children are left out of both
        // the coloring and the row count.
        for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
            if (flexboxLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                views.add(flexboxLayout.getChildAt(i));
            }
        }
        if(CollUtil.isBlank(views)){
            return;
        }

        // Treats each row as either one view whose flexBasisPercent is 1 (full width) or a pair of
        // views, and flips the color after every row. Example with A and B at half width, C full,
        // then D and E at half: A and B get color1, C gets color2, D and E get color1. Every child
        // must carry FlexboxLayout.LayoutParams, and each color string must parse with
        // Color.parseColor, which throws on bad input.
        for (int i = 0; i < views.size(); i++) {
            View view1 = views.get(i);
            view1.setBackgroundColor(Color.parseColor(color));

            FlexboxLayout.LayoutParams layoutParams1 = (FlexboxLayout.LayoutParams) view1.getLayoutParams();
            //这一行占满
            if (layoutParams1.getFlexBasisPercent() == 1) {
                color = ObjUtil.eq(color, color1) ? color2 : color1;
                continue;
            }
            // Steps to the partner view; the for-loop's own increment then moves past it. A single
            // view left over at the end keeps the current color, and the method returns.
            i += 1;
            if(i>=views.size()){
                return;
            }
            View view2 = views.get(i);
            FlexboxLayout.LayoutParams layoutParams2 = (FlexboxLayout.LayoutParams) view2.getLayoutParams();
            //此View占满 换到下一行的颜色
            if (layoutParams2.getFlexBasisPercent() == 1) {
                color = ObjUtil.eq(color, color1) ? color2 : color1;
            }
            view2.setBackgroundColor(Color.parseColor(color));
            // Flips after the pair so the next row starts with the other color.
            color = ObjUtil.eq(color, color1) ? color2 : color1;
        }
    }

    /**
     * flexbox 渲染的拼图 - 两行互相间隔变色 -- 按行变色
     * @param flexboxLayout
     */
    public static void setFlexboxInterlacedDiscoloration(FlexboxLayout flexboxLayout) {
        setFlexboxInterlacedDiscoloration(flexboxLayout, "#FFFFFF", "#F0F0F0");
    }


    /**
     * 添加点击事件
     * @param onClickListener
     * @param view
     */
    public static void setOnClickListener(View.OnClickListener onClickListener, View... view){
        // Every view in the array receives the same listener instance.
        if(view==null||view.length==0)return;
        for (View view1:view){
            view1.setOnClickListener(onClickListener);
        }
    }

    /**
     * 添加触摸事件
     * @param onTouchListener
     * @param view
     */
    public static void setOnTouchListener(View.OnTouchListener onTouchListener, View... view){
        if(view==null||view.length==0)return;
        for (View view1:view){
            view1.setOnTouchListener(onTouchListener);
        }
    }

    /**
     * 防空指
     * @param view
     * @param runnable
     */
    public static void onClick(View view, View.OnClickListener runnable){
        if(view==null || runnable == null){
            return;
        }
        // Calls the listener immediately with the view; it does not register anything.
        runnable.onClick(view);
    }

    /**
     * 防空+重复点击
     * @param view
     * @param runnable
     */
    public static void onClickNoReClick(View view, Runnable runnable){
        if(view==null || runnable == null){
            return;
        }
        // The wrapper checks the captured view, so the 1000 ms window is keyed by its id. A
        // rejected click still records its time.
        view.setOnClickListener(v->{
            if(ViewUtil.isReClick(view)){
                return;
            }
            runnable.run();
        });
    }

    public static void onClickNoReClickAndLogin(FragmentManager fragmentManager,View view, Runnable runnable){
        if(view==null || runnable == null){
            return;
        }
        // The repeat check runs before the login check, so clicks from a logged-out user also
        // count toward the window. When not logged in, the login dialog is shown and the action is
        // dropped rather than run after login.
        view.setOnClickListener(v->{
            if(ViewUtil.isReClick(view)){
                return;
            }
            if(!AppContext.getInstance().isLogin()){
                LoginDialog.getInstance().show(fragmentManager);
                return;
            }
            runnable.run();
        });
    }
    public static void onClickNoReClickAndLogin(FragmentManager fragmentManager,View view, View.OnClickListener listener){
        if(view==null || listener == null){
            return;
        }
        // Same order as the Runnable variant; the listener receives the clicked view.
        view.setOnClickListener(v->{
            if(ViewUtil.isReClick(view)){
                return;
            }
            if(!AppContext.getInstance().isLogin()){
                LoginDialog.getInstance().show(fragmentManager);
                return;
            }
            listener.onClick(v);
        });
    }

    /**
     * 防空+重复点击
     * @param view
     * @param listener
     */
    public static void onClickNoReClick(View view, View.OnClickListener listener){
        if(view==null || listener == null){
            return;
        }
        view.setOnClickListener(v->{
            if(ViewUtil.isReClick(view)){
                return;
            }
            listener.onClick(v);
        });
    }

    /**
     * 防空+重复点击
     * @param viewList
     * @param listener
     */
    public static void onClickNoReClick( View.OnClickListener listener,View... viewList){
        if(viewList==null||viewList.length==0||listener==null){
            return;
        }
        // Each view gets its own wrapper, checked against its own id.
        for (View view:viewList){
            view.setOnClickListener(v->{
                if(ViewUtil.isReClick(view)){
                    return;
                }
                listener.onClick(v);
            });
        }
    }


    /**
     * 屏幕截屏
     */

    public abstract static class ScreenShot {

        /**
         * Must be assigned before onActivityResult runs. If it is null, the resulting exception
         * falls into the outer catch and result reports failure.
         */
        public static MediaProjectionManager mediaProjectionManager;
        // 完全截屏 Intent 请求响应码
        public final static int EVENT_SCREENSHOT = 22;

        private BaseActivity activity;

        protected ScreenShot(BaseActivity activity) {
            this.activity = activity;
        }

        /**
         * 截图结果回调
         */
        public abstract void result(File imgFile, String msg);

        /**
         * The base version starts no capture and reports a null file at once. A capture happens
         * only when onActivityResult receives EVENT_SCREENSHOT together with the projection grant.
         */
        public void startScreenShot() {
            result(null, "忽略截图");
        }

        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Any other request code is ignored, so this can be called from an activity's general
            // onActivityResult.
            if (requestCode == EVENT_SCREENSHOT) {
                //弹出界面需要时间显示！ 直接截屏为未弹出
                try {
                    SystemClock.sleep(80);
                    final DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager mWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    mWindowManager.getDefaultDisplay().getMetrics(metrics);

                    // RGBA_8888 matches the 4-byte ARGB_8888 bitmap that the pixels are copied
                    // into below. A limit of one image means acquireLatestImage gets the single
                    // newest frame.
                    ImageReader mImageReader = ImageReader.newInstance(
                            metrics.widthPixels,
                            metrics.heightPixels,
                            PixelFormat.RGBA_8888, 1
                    );
                    MediaProjection mediaProjection =
                            mediaProjectionManager.getMediaProjection(resultCode, data);
                    if (mediaProjection == null || mImageReader == null) {
                        if (mImageReader != null) {
                            mImageReader.close();
                        }
                        result(null, "截图失败");
                        return;
                    }

                    // Mirrors the screen into the reader's surface at full screen size and
                    // density. Frames arrive asynchronously, so a task posted 100 ms later on the
                    // current thread's looper reads one of them.
                    VirtualDisplay virtualDisplay = mediaProjection.createVirtualDisplay(
                            "screen-mirror",
                            metrics.widthPixels,
                            metrics.heightPixels,
                            metrics.densityDpi,
                            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                            mImageReader.getSurface(),
                            null,
                            null
                    );
                    //异步操作 捕获时机，， 指定时间后。
                    new Handler().postDelayed(() -> {
                        Image img = null;
                        try {
                            // Returns null when no frame arrived within the 100 ms; that branch
                            // reports failure.
                            img = mImageReader.acquireLatestImage();
                            if (img != null) {
                                Image.Plane[] planes = img.getPlanes();
                                // Only plane 0 is read, because an RGBA image has a single plane
                                // that holds all channels.
                                ByteBuffer buffer = planes[0].getBuffer();
                                int width = img.getWidth();
                                int height = img.getHeight();
                                int pixelStride = planes[0].getPixelStride();
                                int rowStride = planes[0].getRowStride();
                                // rowPadding is in bytes. Example: width 1080, pixelStride 4,
                                // rowStride 4352 gives padding 32 bytes, so the bitmap is 1088 px
                                // wide and each row copies without skew. The extra columns are
                                // cropped off before saving.
                                int rowPadding = rowStride - pixelStride * width;
                                Bitmap bitmap = Bitmap.createBitmap(
                                        width + rowPadding / pixelStride,
                                        height,
                                        Bitmap.Config.ARGB_8888
                                );
                                bitmap.copyPixelsFromBuffer(buffer);
                                Bitmap resBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                                // On success, the cropped bitmap is saved through ImgUtil, and the
                                // file goes to result with a success message.
                                if (resBitmap != null) {
                                    // If no image is ready yet, result reports a failure.
                                    File file = ImgUtil.saveImageToGallery(resBitmap);
                                    result(file, "截图成功");
                                }
                                resBitmap.recycle();
                            } else {
                                result(null, "截图失败");
                            }
                        } catch (Exception ex) {
                            result(null, "截图失败");
                        } finally {
                            // Cleanup runs on every path inside the task: the image, reader and
                            // virtual display are released and the projection is stopped.
                            if (img != null) {
                                img.close();
                            }
                            if (mImageReader != null) {
                                mImageReader.close();
                            }
                            if (virtualDisplay != null) {
                                virtualDisplay.release();
                            }
                            mImageReader.setOnImageAvailableListener(null, null);
                            mediaProjection.stop();
                        }
                    }, 100);
                } catch (Exception ex) {
                    // Covers failures before the delayed task is posted, such as a missing manager
                    // or a rejected grant; errors inside the task are caught there.
                    result(null, "截图失败");
                }
            }
        }
    }
}
