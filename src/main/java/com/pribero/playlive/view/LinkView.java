/*
 * Draws a vertical card made of a cap background, a body that grows by one avatar row per linker,
 * and a footer. Each loaded avatar is centred in its row and outlined by a white circle.
 * updateLinkers replaces the list and loads each avatar: from a default drawable at once when the
 * avatar string is empty, or through Glide otherwise. The shared counter tracks loads still
 * pending and requests a relayout and redraw when it reaches zero. onMeasure and onDraw compute
 * the body height with the same formula, so the two must change together.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribero.playlive.R;
import com.pribero.playlive.util.ImgUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class LinkView extends View {
    /**
     * Avatars still pending for the current list: set to the list size in updateLinkers and
     * decremented once per finished load.
     */
    private final AtomicInteger counter = new AtomicInteger();
    /** Bumped by each updateLinkers so callbacks from an earlier list are ignored. */
    private int generation;
    /**
     * Optional section backgrounds from XML; when an attribute is absent the field stays null and
     * that section is not painted, though its height is still measured.
     */
    private Drawable mCapBackground;
    private Drawable mBodyBackground;
    private Drawable mFooterBackground;
    private Paint mPaint;
    /**
     * All sizes are raw pixels used directly for bounds and measurement. defaultSize is only the
     * preferred width, and each avatar row takes AvatarSize + AvatarGap = 108 px of body height.
     */
    private final int defaultSize = 100;
    private final int AvatarSize = 100;
    private final int AvatarGap = 8;
    private final int CapHeight = 120;
    private final int minBodyHeight = 10;
    private final int FooterHeight = 71;
    public LinkView(Context context) {
        super(context);
        init(null, 0);
    }

    public LinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LinkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes (index 1: cap, 0: body, 2: footer)
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.LinkView, defStyle, 0);

        // setCallback lets a drawable that animates or changes state ask this view to redraw.
        if (a.hasValue(1)) {
            mCapBackground = a.getDrawable(1);
            mCapBackground.setCallback(this);
        }

        if (a.hasValue(0)) {
            mBodyBackground = a.getDrawable(0);
            mBodyBackground.setCallback(this);
        }

        if (a.hasValue(2)) {
            mFooterBackground = a.getDrawable(2);
            mFooterBackground.setCallback(this);
        }
        a.recycle();

        // One paint serves both the scaled avatar bitmaps and the 2 px white stroke circle around
        // each of them.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(2);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCapBackground != null) {
            // Sections stack top to bottom: cap 0..120, then the body, then the footer directly
            // below it.
            mCapBackground.setBounds(0, 0, getWidth(), CapHeight);
            mCapBackground.draw(canvas);
        }

        // Example: 3 linkers give 3 * 108 = 324, while zero linkers fall back to minBodyHeight 10
        // so the body never collapses.
        int bodyHeight = Math.max(linkers.size() * (AvatarSize + AvatarGap), minBodyHeight);
        if (mBodyBackground != null) {
            mBodyBackground.setBounds(0, CapHeight, getWidth(), CapHeight + bodyHeight);
            mBodyBackground.draw(canvas);
        }

        if (mFooterBackground != null) {
            mFooterBackground.setBounds(0, CapHeight + bodyHeight, getWidth(), CapHeight + bodyHeight + FooterHeight);
            mFooterBackground.draw(canvas);
        }

        for(int i = 0; i < linkers.size(); i++) {
            Linker linker = linkers.get(i);
            // A row whose image has not arrived is skipped but keeps its slot, because top is
            // derived from i rather than from a running offset.
            if(linker.image != null) {
                Rect src = new Rect(0, 0, linker.image.getWidth(), linker.image.getHeight());
                // Example: width 300 and i = 2 give top = 2*108 + 120 = 336 and extra = 100, so
                // dest is (100,336)-(200,436) and the bitmap is scaled into that 100 px square.
                int top = i * (AvatarSize + AvatarGap) + CapHeight;
                int extra = (getWidth() - AvatarSize) / 2;
                Rect dest = new Rect(extra, top, getWidth() - extra, top + AvatarSize);
                canvas.drawBitmap(linker.image, src, dest, mPaint);
                canvas.drawCircle((float) dest.centerX(), (float) dest.centerY(), AvatarSize/2.0f, mPaint);
            }
        }
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureDimension(defaultSize, widthMeasureSpec);
        int bodyHeight = Math.max(linkers.size() * (AvatarSize + AvatarGap), minBodyHeight);
        // Preferred height for 3 linkers is 120 + 324 + 71 = 515; measureDimension then applies
        // the parent's constraint.
        int height = measureDimension(CapHeight + bodyHeight + FooterHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY returns the spec size, AT_MOST caps the preferred size at the spec size, and
     * UNSPECIFIED returns the preferred size. Example: 515 under AT_MOST 400 gives 400, and under
     * EXACTLY 600 gives 600.
     */
    private int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    /**
     * id is the key for removeLinker, avatar is the source handed to Glide, and image is filled in
     * later and read by onDraw.
     */
    public static class Linker {
        public long id;
        public String avatar;
        public Bitmap image;

        public Linker(long id, String avatar) {
            this.id = id;
            this.avatar = avatar;
        }
    }

    /**
     * onDraw and onMeasure read this list, and updateLinkers refills the same instance rather than
     * replacing it.
     */
    private List<Linker> linkers = new ArrayList<>(3);

    /**
     * A relayout is requested whenever the list was non-empty, even if no entry matches the id.
     */
    public synchronized void removeLinker(long id) {
        if(!linkers.isEmpty()) {
            int index = indexOf(id);
            if(index != -1) {
                linkers.remove(index);
            }
            requestLayout();
            invalidate();
        }
    }

    /**
     * A linear scan that returns the first match, so with duplicate ids each removeLinker call
     * removes only one entry.
     */
    private int indexOf(long id) {
        for(int i = 0; i < linkers.size(); i++) {
            if(linkers.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * addAll copies references, so linkers.get(i) and newLinkers.get(i) are the same object and
     * images set on either side are shared. For an empty list the loop never runs, and this method
     * itself requests no relayout.
     */
    public void updateLinkers(List<Linker> newLinkers) {
        linkers.clear();
        linkers.addAll(newLinkers);
        counter.set(newLinkers.size());
        final int gen = ++generation;
        for(int i = 0; i < newLinkers.size(); i++) {
            Linker linker = newLinkers.get(i);
            if(TextUtils.isEmpty(linker.avatar)) {
                // This synchronous fallback counts as finished at once. If every avatar is empty,
                // the last entry triggers the relayout inside this loop.
                linkers.get(i).image = ImgUtil.res2Bitmap(getContext(), R.drawable.def_avatar, AvatarSize, AvatarSize);
                if(counter.decrementAndGet() <= 0) {
                    requestLayout();
                    invalidate();
                }
            } else {
                // Captured row for use inside the async callback.
                final Linker row = linker;
                // The bitmap is circle-cropped before delivery, and the placeholder and error
                // drawables go to the target callbacks rather than being drawn by this view.
                Glide.with(getContext()).asBitmap()
                        .load(linker.avatar)
                        .error(R.drawable.def_avatar)
                        .placeholder(R.drawable.def_avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // A stale callback returns before touching counter, so it cannot
                                // count toward the newer list's pending loads.
                                if(gen != generation) {
                                    return;
                                }
                                row.image = resource;
                                if(counter.decrementAndGet() <= 0) {
                                    requestLayout();
                                    invalidate();
                                }
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if(gen != generation) {
                                    return;
                                }
                                // errorDrawable is ignored and a default avatar bitmap is built at
                                // AvatarSize. The failed row still draws, and it still counts as
                                // finished.
                                row.image = ImgUtil.res2Bitmap(getContext(), R.drawable.def_avatar, AvatarSize, AvatarSize);
                                if(counter.decrementAndGet() <= 0) {
                                    requestLayout();
                                    invalidate();
                                }
                            }

                            // Left empty, so row.image keeps whatever bitmap was last delivered.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {}
                        });
            }
        }
    }
}
