/*
 * Supplies images for HTML rendered into a TextView: getDrawable returns an empty placeholder at
 * once and starts an asynchronous Glide bitmap load for the src URL. When the bitmap arrives, it
 * is wrapped in a BitmapDrawable and scaled to a target width with its aspect ratio kept. It is
 * then set inside the placeholder, which draws nothing until then.
 */
package com.pribero.playlive.ui.leisure.subpage.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pribero.playlive.util.ViewUtils;

public class ImageGetterJava implements Html.ImageGetter {
    protected Context context;
    protected Resources res;
    protected TextView htmlTextView;

    /**
     * When true, the image width is a fixed 360dp; otherwise it is the screen width minus 36dp.
     */
    private boolean isLandscape = false;

    public ImageGetterJava(Context context, Resources res, TextView textView) {
        this.res = res;
        this.context = context;
        this.htmlTextView = textView;
    }

    public ImageGetterJava(Context context, Resources res, TextView textView, boolean isLandscape) {
        this.res = res;
        this.context = context;
        this.htmlTextView = textView;
        this.isLandscape = isLandscape;
    }
    @Override
    public Drawable getDrawable(String source) {
        // Created with no bitmap; it only forwards draw to the drawable set later, so a failed
        // load leaves an empty spot.
        BitmapDrawablePlaceHolder placeHolder = new BitmapDrawablePlaceHolder(res, null);

        Glide.with(context).asBitmap().centerCrop().load(source).addListener(new RequestListener<Bitmap>() {

            @Override
            public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                // Returning true marks the result as handled, so Glide does not pass it on to the
                // target.
                if (bitmap == null) {
                    return true;
                }
                Drawable drawable = new BitmapDrawable(res, bitmap);

                int width = isLandscape ? ViewUtils.dp2px(context,360) : getScreenWidth() - ViewUtils.dp2px(context,36);
                // Height keeps the source aspect ratio: with a width of 1044px and an 800x600
                // bitmap, 1044 / (800/600 = 1.333) gives 783.
                int height = (int) (width / ((float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight()));

                // Bounds start at left 10 and top 20 but end at width and height, so the drawn
                // image is width-10 by height-20 pixels.
                drawable.setBounds(10, 20, width, height);
                placeHolder.setDrawable(drawable);
                placeHolder.setBounds(10, 20, width, height);

                return false;
            }

            @Override
            public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                return false;
            }
        }).submit();

        return placeHolder;
    }

    private int getScreenWidth() {
        // Uses the system display metrics, which give the full display width rather than the width
        // of the text view or window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    static class BitmapDrawablePlaceHolder extends BitmapDrawable {

        private Drawable drawable = null;

        BitmapDrawablePlaceHolder(Resources res, Bitmap bitmap) {
            super(res, bitmap);
        }

        @Override
        public void draw(Canvas canvas) {
            if (drawable == null) {
                return;
            }
            drawable.draw(canvas);
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
