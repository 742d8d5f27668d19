package com.pribero.playlive.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * 横向进度条: a rounded track with a rounded fill for a percentage (0..100). Optional text is drawn
 * centred on the bar: the text given by setCustProgressText, or the percentage while the loading
 * animation drives the bar.
 */
public class ProgressHorizontalView extends View {

    private static final int TRACK_COLOR = 0x4D000000;
    private static final int FILL_COLOR = 0xFFFFB400;
    /** The loading animation creeps to this value and waits there until the owner hides the bar. */
    private static final float LOADING_MAX = 99f;
    private static final long LOADING_DURATION = 5000;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clip = new Path();

    private float progress;
    private String custProgressText;
    private boolean showPercent;
    private ValueAnimator animator;

    public ProgressHorizontalView(Context context) {
        super(context);
        init();
    }

    public ProgressHorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressHorizontalView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        trackPaint.setColor(TRACK_COLOR);
        fillPaint.setColor(FILL_COLOR);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /**
     * @param progress percentage; values outside 0..100 are clamped and NaN counts as 0
     */
    public void setProgress(float progress) {
        cancelAnimation();
        showPercent = false;
        applyProgress(progress);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Text drawn on the bar instead of a percentage, e.g. the current experience. Null removes it.
     */
    public void setCustProgressText(String text) {
        this.custProgressText = text;
        invalidate();
    }

    /**
     * Fake loading progress for a screen that waits for its video: runs from 0 towards 99 and
     * stays there. setProgress stops it.
     */
    public void startProgressAnimation() {
        cancelAnimation();
        showPercent = true;
        animator = ValueAnimator.ofFloat(0f, LOADING_MAX);
        animator.setDuration(LOADING_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> applyProgress((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void applyProgress(float value) {
        if (Float.isNaN(value)) value = 0f;
        this.progress = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defWidth = dp(200);
        int defHeight = dp(14) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(defWidth, widthMeasureSpec), resolveSize(defHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) return;
        float radius = (bottom - top) / 2f;

        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        float fillRight = left + (right - left) * progress / 100f;
        if (fillRight > left) {
            // The fill is clipped to the track's rounded shape, so a short fill keeps round ends.
            clip.reset();
            clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clip);
            rect.set(left, top, fillRight, bottom);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
            canvas.restore();
        }

        String text = custProgressText != null ? custProgressText
                : (showPercent ? String.format(Locale.US, "%d%%", (int) progress) : null);
        if (text != null) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, (left + right) / 2f, baseline, textPaint);
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
