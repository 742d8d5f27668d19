/*
 * Draws two strings along a fixed cubic curve that spans the screen width and bends downward
 * toward a control point 80dp below the top. initView builds the paint and the path once, from the
 * screen's width rather than the view's width. onDraw sets text size, style and spacing on that
 * shared paint and then draws both strings on the same path.
 */
package com.pribero.playlive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.pribero.base.util.DisplayUtil;

/**
 * 自定义绘制对象,路径
 */

public class CustomPathView extends View {

    private Paint paint;
    private Path path;

    /**
     * Both strings are read on every draw, so a change shows after the next invalidate().
     */
    public String textStr = "12345";
    public String textV = "VVVVV";

    public CustomPathView(Context context) {
        super(context);
        initView();
    }

    public CustomPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomPathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public static int getScreenWidth(Context mContext) {
        // Reads the full pixel width of the default display through the window service, whatever
        // this view's size.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        return width;
    }

    private void initView() {
        int screenWidth = getScreenWidth(getContext());

        paint = new Paint();
        path = new Path();

        //三阶曲线
        path.cubicTo(0, 0, screenWidth / 2, DisplayUtil.dip2px(getContext(), 80), screenWidth, 0);

        //图形的边缘是否平滑处理
        paint.setAntiAlias(true);

        //画笔的颜色
        paint.setColor(Color.WHITE);

        paint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(0, 0);

        //文字居中对齐
        paint.setTextAlign(Paint.Align.CENTER);

        //描边样式
        paint.setStyle(Paint.Style.STROKE);

        //画笔颜色
        paint.setColor(Color.WHITE);
        //文字大小为 14dp
        paint.setTextSize(DisplayUtil.dip2px(getContext(), 14));

        paint.setColor(Color.WHITE);
        //FILL 填充
        paint.setStyle(Paint.Style.FILL);

        //字符间距
        paint.setLetterSpacing(5.5f);

        // The negative 8dp horizontal offset starts this string before the path start, left of
        // textStr.
        canvas.drawTextOnPath(textV, path,
                -DisplayUtil.dip2px(getContext(), 8), 0, paint);

        canvas.drawTextOnPath(textStr, path,
                0, 0, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
