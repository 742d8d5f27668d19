package io.free.streakprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A horizontal progress bar drawn from images, inflated from {@code layout_stripe_progress_bar}:
 * <ul>
 * <li>{@code p_bot_iv}: the track, shown over the whole width ({@code progress_background});</li>
 * <li>{@code p_progress_fl}: a start-aligned container whose width is set to the progress
 * fraction; it clips</li>
 * <li>{@code p_cover_iv}: the fill image ({@code progress_image}), kept at the full bar width so
 * its stripes are cut off rather than squeezed;</li>
 * <li>{@code p_ahead_iv}: an optional image that rides on the leading edge ({@code progress_ahead}).</li>
 * </ul>
 * {@code progress_max} sets the maximum (default 100) and {@code progress_radius} the corner
 * radius of the track and fill when they are {@link RoundCornerImageView}s.
 */
public class StreakProgressBar extends FrameLayout implements IProgress {

    private ImageView bottomView;
    private ViewGroup progressLayout;
    private ImageView coverView;
    private ImageView aheadView;

    private int max = 100;
    private int progress;

    public StreakProgressBar(Context context) {
        this(context, null);
    }

    public StreakProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreakProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_stripe_progress_bar, this, true);
        bottomView = findViewById(R.id.p_bot_iv);
        progressLayout = findViewById(R.id.p_progress_fl);
        coverView = findViewById(R.id.p_cover_iv);
        aheadView = findViewById(R.id.p_ahead_iv);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StreakProgressBar, defStyleAttr, 0);
        try {
            max = Math.max(1, a.getInt(R.styleable.StreakProgressBar_progress_max, max));
            setImage(bottomView, a.getDrawable(R.styleable.StreakProgressBar_progress_background));
            setImage(coverView, a.getDrawable(R.styleable.StreakProgressBar_progress_image));
            setImage(aheadView, a.getDrawable(R.styleable.StreakProgressBar_progress_ahead));
            int radius = a.getDimensionPixelSize(R.styleable.StreakProgressBar_progress_radius, -1);
            if (radius >= 0) {
                setRadius(bottomView, radius);
                setRadius(coverView, radius);
            }
        } finally {
            a.recycle();
        }
        updateViews();
    }

    /**
     * Sets the progress, clamped to 0..max. May be called before the view is laid out.
     */
    public void setProgress(int progress) {
        int clamped = Math.max(0, Math.min(max, progress));
        if (clamped == this.progress) {
            return;
        }
        this.progress = clamped;
        updateViews();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Changing child layout params inside a layout pass is not honoured; apply afterwards.
        post(this::updateViews);
    }

    private void updateViews() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || progressLayout == null) {
            // Not measured yet: onSizeChanged applies the progress later.
            return;
        }
        int fill = (int) ((long) width * progress / max);
        setWidth(progressLayout, fill);
        if (coverView != null) {
            setWidth(coverView, width);
        }
        if (aheadView != null) {
            aheadView.setVisibility(fill > 0 ? View.VISIBLE : View.INVISIBLE);
            aheadView.setTranslationX(Math.max(0, fill - aheadView.getWidth()));
        }
    }

    private static void setWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.width != width) {
            lp.width = width;
            view.setLayoutParams(lp);
        }
    }

    private static void setImage(ImageView view, Drawable drawable) {
        if (view != null && drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    private static void setRadius(View view, int radius) {
        if (view instanceof RoundCornerImageView) {
            ((RoundCornerImageView) view).setRadiusPx(radius);
        }
    }
}
