/*
 * Draws a circular progress indicator: a filled disc in the background colour, a round-capped arc
 * sweeping clockwise from the top, and optionally the progress number in the centre. The
 * constructor sets defaults, initConfig overrides them from XML attributes, and initView then
 * builds the paints and the inset oval from the resulting size, so that order matters. setProgress
 * clamps the value and starts a 200 ms linear animator that writes currentAngle, which onDraw
 * reads on every frame.
 */
package com.pribero.playlive.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.pribero.playlive.R;

/**
 * 圆形进度条，中间显示进度值
 */

public class ColorArcProgressBar extends View {

    private PaintFlagsDrawFilter mDrawFilter;

    //动画效果的时长 200ms
    final int AnimSpeed = 200;

    //起始默认角度
    final float startAngle = 270f;
    final float fullAngle = 360f;

    //总宽和总高
    private int width;
    private int height;


    //默认显示范围画笔的颜色及粗细
    private Paint ovalPaint;
    private int backgroundColor;

    //进度画笔及颜色
    private Paint progressPaint;
    private int arcColor;

    //圆心坐标
    private int centerX;
    private int centerY;

    private RectF ovalRect;

    //默认最大值100
    private int maxValue;

    //中间文字的配置及值
    private Paint textPaint;
    private int textColor;
    private int textSize;
    private boolean textShow;
    private int progress;

    //当前弧度
    private float currentAngle;

    //每数值对应旋转的角度
    private float degreePerUnit;

    //设置进度条默认的厚度
    private int progressSize;

    public ColorArcProgressBar(Context context) {
        this(context, null);


    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);


    }

    public ColorArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        width = 160;
        height = 160;
        maxValue = 100;
        progress = 50;
        // Starts at 50 of 100, i.e. 180 degrees, and initConfig's setProgress animates from here,
        // so with the default progress attribute of 0 the arc shrinks from half to empty on
        // inflation.
        currentAngle = progress * 1f / maxValue * fullAngle;
        progressSize = dipToPx(10);
        // textSize is set only here, because initConfig reads no attribute for it.
        textSize = dipToPx(20);
        textShow = true;

        initConfig(context, attrs);
        initView();
    }

    //初始化UI配置
    private void initConfig(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorArcProgressBar);

        width = typedArray.getDimensionPixelSize(0, dipToPx(160));
        height = typedArray.getDimensionPixelSize(1
                , dipToPx(160));
        backgroundColor = typedArray.getColor(3, Color.parseColor("#42111111"));
        arcColor = typedArray.getColor(2, Color.parseColor("#FFD81B60"));
        textColor = typedArray.getColor(7, Color.parseColor("#FFFFFFFF"));
        progressSize = typedArray.getDimensionPixelSize(6, dipToPx(10));
        textShow = typedArray.getBoolean(8, true);
        // setMaxValue must run before setProgress, because setProgress multiplies by
        // degreePerUnit, which stays 0 until setMaxValue sets it.
        setMaxValue(typedArray.getInt(4, 100));
        setProgress(typedArray.getInt(5, 0));
        typedArray.recycle();
    }

    //测量UI的宽高
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and reports the width and height read in initConfig,
        // which default to 160dp each.
        setMeasuredDimension(width, height);
    }

    /**
     * 初始化指定宽高、画笔、进度对象
     */
    @SuppressLint("DrawAllocation")
    private void initView() {
        centerX = width / 2;
        centerY = height / 2;

        ovalRect = new RectF();
        // Insets the oval by the stroke width on every side so the stroke stays inside the view;
        // e.g. 320px wide with a 20px stroke gives left 20 and right 300.
        ovalRect.top = progressSize;
        ovalRect.left = progressSize;
        ovalRect.right = width - progressSize;
        ovalRect.bottom = height - progressSize;

        ovalPaint = new Paint();
        ovalPaint.setAntiAlias(true);
        ovalPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        ovalPaint.setStrokeCap(Paint.Cap.ROUND);
        ovalPaint.setStrokeWidth(progressSize);
        ovalPaint.setColor(backgroundColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        //设置画笔为圆形笔触
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(progressSize);
        progressPaint.setColor(arcColor);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    //画弧绘制
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw ends with invalidate, so the view redraws continuously, and that is how the
        // animator's updates to currentAngle reach the screen.
        canvas.setDrawFilter(mDrawFilter);


        //画弧范围背景颜色，饱和状态
        canvas.drawOval(ovalRect, ovalPaint);
        // Android angles run clockwise from 3 o'clock, so 270 is the top; a currentAngle of 90
        // ends the arc at 3 o'clock.
        canvas.drawArc(ovalRect, startAngle, currentAngle, false, progressPaint);

        if (textShow) {
            String percent = String.valueOf(progress);

            // The baseline moves down by a third of the text size so the digits sit roughly
            // centred vertically on centerY.
            canvas.drawText(percent, centerX, centerY + textSize / 3, textPaint);
        }

        //刷新界面
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        // e.g. maxValue 100 gives 3.6 degrees per unit, so progress 25 maps to a 90 degree sweep.
        degreePerUnit = fullAngle / maxValue;
    }

    //设置进度值，带动画过渡
    public void setProgress(int value) {
        // Clamps to 0..maxValue before animating; e.g. 130 with maxValue 100 becomes 100, a full
        // 360 degree sweep.
        value = value > maxValue ? maxValue : value;
        value = value < 0 ? 0 : value;

        this.progress = value;

        // The animation starts at the angle currently on screen, not at the angle of the previous
        // progress value.
        setAnimation(currentAngle, value * degreePerUnit);
    }

    //取当前值/最大值 百分比
    public double getPercent() {
        // Uses the clamped progress; e.g. 25 of 100 gives 0.25.
        return progress * 1.0 / maxValue;
    }

    //进度跳动一格
    public void tickProgress() {
        // Stays at maxValue once reached, since setProgress clamps progress + 1.
        setProgress(progress + 1);
    }

    //进度是否结束
    public boolean isOver() {
        return progress >= maxValue;
    }


    /**
     * 启动动画，从起始进度，到结束进度
     *
     * @param current 起始弧度
     * @param target  结束弧度
     */
    private void setAnimation(float current, float target) {

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(current, target);
        valueAnimator.setInterpolator(new LinearInterpolator());

        //匀速旋转
        valueAnimator.setDuration(AnimSpeed);

        valueAnimator.setTarget(currentAngle);

        // After construction, only this listener changes currentAngle, and onDraw picks up each
        // new value on its next frame.
        valueAnimator.addUpdateListener(animation -> currentAngle = (float) animation.getAnimatedValue());

        valueAnimator.start();
    }

    private int dipToPx(float dpValue) {
        DisplayMetrics m = getResources().getDisplayMetrics();
        // ((dpValue >= 0) ? 0.5f : -0.5f) 四舍五入取整

        return (int) (m.density * dpValue + ((dpValue >= 0) ? 0.5f : -0.5f));
    }
}
