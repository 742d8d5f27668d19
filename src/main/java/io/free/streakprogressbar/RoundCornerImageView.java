/*
 * Clips an AppCompatImageView to a rounded rectangle that covers the whole view. Each draw
 * rebuilds a path from the current width, height and radius, then clips the canvas before the
 * image is drawn. The radius defaults to 18 pixels and can be set in dp or pixels, and each setter
 * requests a redraw.
 */
package io.free.streakprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundCornerImageView extends AppCompatImageView {


    /**
     * Value in pixels, used for both the x and y corner radius.
     */
    public float radius = 18f;
    public Path clipPath = new Path();
    public RectF bounds = new RectF();

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundCornerImageView(Context context) {
        super(context);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //获取视图尺寸大小
        bounds.set(0, 0, getWidth(), getHeight());
        // Reset first, or each draw would add another rectangle to the old path.
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // The clip must come before super.onDraw, or the image would be drawn unclipped.
        super.onDraw(canvas);
    }

    public void setRadiusDp(float dp) {
        radius = Utils.dpToPx(getContext(), dp);
        // postInvalidate can be called from any thread, so the setters need not run on the UI
        // thread.
        postInvalidate();
    }

    public void setRadiusPx(int radiusPx) {
        this.radius =  radiusPx;
        postInvalidate();
    }

}
