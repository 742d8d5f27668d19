/*
 * Draws a funnel with its own Paint on top of the normal image button drawing, and changes its
 * look with the selected state. Because setSelected invalidates, each change leads to onDraw.
 * onDraw rebuilds the funnel path from the current size and padding, then draws it as a grey
 * outline or a filled orange shape.
 */
package com.pribero.playlive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * 房间筛选按钮 (only idle rooms). A funnel drawn in code; its selected state is the filter's on/off
 * state, which IndexFragment toggles on click: grey when off, orange and filled when on.
 */
public class RoomFilterImageButton extends AppCompatImageButton {

    private static final int COLOR_OFF = 0xFF999999;
    private static final int COLOR_ON = 0xFFFF8A00;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path funnel = new Path();

    public RoomFilterImageButton(Context context) {
        super(context);
        init();
    }

    public RoomFilterImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomFilterImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Removes the default button background, so no button frame is drawn around the funnel.
        setBackground(null);
        setContentDescription("只看空闲房间");
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Stroke width of 2 dp, converted to pixels.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The colour and style are read only in onDraw, so without this redraw a change of state
        // would not show.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn before layout or when the padding leaves no room.
        if (w <= 0 || h <= 0) return;
        // The funnel takes the middle 60 % of the content area.
        float size = Math.min(w, h) * 0.6f;
        float cx = left + w / 2f;
        float y0 = top + (h - size) / 2f;
        float neck = size * 0.14f;
        funnel.reset();
        // The top edge spans the full size and slopes in to the neck at half height. The right
        // stem runs to 0.9 of the size and the left stem to the full size, which slants the bottom
        // edge.
        funnel.moveTo(cx - size / 2f, y0);
        funnel.lineTo(cx + size / 2f, y0);
        funnel.lineTo(cx + neck, y0 + size * 0.5f);
        funnel.lineTo(cx + neck, y0 + size * 0.9f);
        funnel.lineTo(cx - neck, y0 + size);
        funnel.lineTo(cx - neck, y0 + size * 0.5f);
        funnel.close();
        boolean on = isSelected();
        paint.setColor(on ? COLOR_ON : COLOR_OFF);
        // Filling and stroking together keeps the filled shape's edge as wide as the outline, with
        // the same round joins.
        paint.setStyle(on ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        canvas.drawPath(funnel, paint);
    }
}
