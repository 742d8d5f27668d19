/*
 * Static helpers that load URLs, GIFs and resources into ImageViews through Glide, save a bitmap
 * as a JPEG in DCIM, and draw a drawable into a bitmap. The URL loaders share one guard sequence:
 * a null view returns, a null URL becomes an empty string, a view whose Activity is destroyed is
 * skipped, and any exception is printed rather than thrown. The option builders turn off the disk
 * cache, so those loads are not cached on disk.
 */
package com.pribero.playlive.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.SystemClock;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.StrUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImgUtil {

    /**
     * Builds centre-crop, high-priority options with err as the error drawable and no placeholder,
     * which callers such as load(view, url, int) add themselves.
     */
    public static RequestOptions getOptions(int loading, int err){
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(err)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        return options;
    }

    public static RequestOptions getDefOptions() {
        return getOptions(R.drawable.def_img, R.drawable.def_img);
    }

    /**
     * A value of -1 selects the default avatar. The options that are returned crop to a circle and
     * use that drawable as the error image.
     */
    public static RequestOptions getAvatarOptions(int loading) {
        if(loading == -1)
            loading = R.drawable.def_avatar;

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(loading);
        options = RequestOptions.circleCropTransform()
                    .error(loading)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
        return options;
    }

    public static void load(ImageView view, String url) {
        if(view == null)
            return;

        if(url == null)
            url = "";

        // Glide rejects loads started for a destroyed Activity, so such views are skipped before
        // Glide is called.
        if(view.getContext() instanceof Activity && ((Activity)view.getContext()).isDestroyed()) {
            return;
        }

        try{
            Glide.with(view.getContext()).load(url).apply(getDefOptions()).into(view);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void loadLj(ImageView view, String url) {
        if(view == null)
            return;

        if(url == null)
            url = "";

        if(view.getContext() instanceof Activity && ((Activity)view.getContext()).isDestroyed()) {
            return;
        }

        try{
            // The avatar error and placeholder drawables are set on the request before the default
            // options are applied.
            Glide.with(view.getContext()).load(url).error(R.drawable.def_avatar).placeholder(R.drawable.def_avatar).apply(getDefOptions()).into(view);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void load(ImageView view, String url, int defaceImg) {
        if(view == null)
            return;

        if(url == null)
            url = "";

        if(view.getContext() instanceof Activity && ((Activity)view.getContext()).isDestroyed()) {
            return;
        }

        try{
            RequestOptions options = getOptions(defaceImg,defaceImg);
            // Adds the placeholder that getOptions leaves unset, so the same drawable shows while
            // loading and on error.
            options.placeholder(defaceImg);
            Glide.with(view.getContext()).load(url).apply(options).into(view);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public static void loadAvatar(ImageView view, String url) {
        loadAvatar(view, url, -1);
    }

    public static void loadAvatar(ImageView view, String url, int defaceImg) {
        if(view == null)
            return;

        if(url == null)
            url = "";

        if(view.getContext() instanceof Activity && ((Activity)view.getContext()).isDestroyed()) {
            return;
        }

        try {
            // The ".gif" suffix check decides whether Glide decodes the URL as an animated GIF or
            // as a still image, with the same avatar options in both cases.
            if(StrUtil.endWithIgnoreCase(url,".gif")) {
                Glide.with(view.getContext()).asGif().load(url).apply(getAvatarOptions(defaceImg)).into(view);
            }else {
                Glide.with(view.getContext()).load(url).apply(getAvatarOptions(defaceImg)).into(view);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Applies no RequestOptions, so Glide's default caching and scaling apply, unlike the other
     * URL loaders.
     */
    public static void loadImage(ImageView view, String url) {
        if(view == null)
            return;

        if(url == null)
            url = "";
        if(view.getContext() instanceof Activity && ((Activity)view.getContext()).isDestroyed()) {
            return;
        }
        try {
            if(StrUtil.endWithIgnoreCase(url,".gif")) {
                Glide.with(view.getContext()).asGif().load(url).into(view);
            }else {
                Glide.with(view.getContext()).load(url).into(view);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void loadGif(ImageView view, @DrawableRes int resId) {
        try {
            // Loads a drawable resource as an animated GIF; any failure is printed.
            Glide.with(view.getContext()).asGif().load(resId).into(view);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void loadGif(ImageView view, @DrawableRes int resId, @DrawableRes int defRes) {
        try {
            Glide.with(view.getContext()).asGif().load(resId).apply(getOptions(defRes, defRes)).into(view);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes into DCIM under the external storage root with a name based on milliseconds since
     * boot, for example PLAYLIVE_123456.jpg, at JPEG quality 80. Returns the file, or null if
     * writing fails.
     */
    public static File saveImageToGallery(Bitmap img){
        String path = Environment.getExternalStorageDirectory() + File.separator+ Environment.DIRECTORY_DCIM+File.separator;
        String fileName = "PLAYLIVE_" + SystemClock.elapsedRealtime() + ".jpg";
        File file = new File(path + fileName);
        BufferedOutputStream outputStream = null;
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            img.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.flush();
            outputStream.close();
            // After a successful write the bitmap is recycled, so callers must not draw it again.
            if (!img.isRecycled()){
                img.recycle();
            }
        } catch (Exception e) {
            LogUtil.e("保存图片到相册失败",e);
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
            return null;
        }
        // Asks the media scanner to index the new JPEG so gallery apps can list it; this only runs
        // when the write succeeded.
        MediaScannerConnection.scanFile(
                AppContext.getInstance().getApplicationContext(),
                new String[]{file.getAbsolutePath()},
                new String[]{"image/jpeg"}, null);
        return file;
    }

    /**
     * Drawable转Bitmap
     *
     * @return Bitmap
     */
    public static Bitmap res2Bitmap(Context context, int resId, int widthDp, int heightDp) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // The sizes are passed to createBitmap as pixel counts without conversion, and the
        // drawable is stretched over the whole canvas.
        Bitmap bitmap = Bitmap.createBitmap(widthDp, heightDp, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void loadAsBitmap(Context context, String url, CustomTarget<Bitmap> target) {
        // No view or lifecycle checks; the bitmap is delivered to the target's callbacks.
        Glide.with(context).asBitmap().load(url).into(target);
    }

}
