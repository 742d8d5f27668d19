/*
 * Loads pictures for the picture picker through Glide in four forms: a full preview, a size-capped
 * image, a rounded album cover and a cropped grid thumbnail. It can also pause and resume all
 * requests tied to a context.
 */
package com.pribero.playlive.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * 图片选择器（PictureSelector）的图片加载引擎，用 Glide 加载
 * <p>Every load is skipped when the context is no longer valid (its activity finishing or
 * destroyed), so a closed picker starts no request.</p>
 */
public class GlideEngine implements ImageEngine {

    // 相册封面边长（px）与圆角
    private static final int ALBUM_COVER_SIZE = 180;
    /**
     * Corner radius in pixels; it is applied after the centre crop, so the rounding sits on the
     * 180 x 180 square.
     */
    private static final int ALBUM_COVER_RADIUS = 8;
    // 列表格子边长（px）
    private static final int GRID_SIZE = 200;

    /**
     * Declared volatile so a thread that sees a non-null instance also sees it fully built.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * One engine serves every picker; it holds no state.
     */
    public static GlideEngine createGlideEngine() {
        // The outer check skips the lock once the engine exists. The inner one stops two threads
        // that both saw null from each building an engine.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 预览大图，原图加载
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 按最大宽高加载. A size of 0 or less leaves that side to Glide.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Both sides must be positive to cap the size; with maxWidth 400 and maxHeight 0 the plain
        // request is used.
        if (maxWidth > 0 && maxHeight > 0) {
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        } else {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * 相册封面：缩小、居中裁剪、圆角
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The transforms run in the order given: the crop to a square comes first, then the
        // corners are rounded, so the rounding is not trimmed away.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(ALBUM_COVER_SIZE, ALBUM_COVER_SIZE)
                .transform(new CenterCrop(), new RoundedCorners(ALBUM_COVER_RADIUS))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 列表缩略图：缩小、居中裁剪
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(GRID_SIZE, GRID_SIZE)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 列表快速滑动时暂停加载
     */
    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pauses every request made through this context's request manager, not only the grid's.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
