/*
 * Title bar variant that inflates view_bar2 and adds a title image that can be shown in place of
 * the text title, along with a styleable back-button container. initUI always offsets the bar
 * below the status bar for an Activity context and sets its height to 70% of the action bar
 * height, then applies attributes. initData reads the same R.styleable.BarView index set as the
 * sibling bar, plus extra entries for the back container's background, size and margins, and for
 * choosing between the title text and the title image. hideStatusReserved can later remove the
 * status-bar offset.
 */
package com.pribero.playlive.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.base.util.BarUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ViewBar2Binding;
import com.pribero.playlive.util.StatusBarUtil;

public class BarView2 extends FrameLayout {
    /**
     * Binding to the inflated view_bar2 layout, assigned in initUI before any child view is
     * accessed.
     */
    protected ViewBar2Binding ui;

    public BarView2(@NonNull Context context) {
        super(context);
        initUI(context, null);
    }

    public BarView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public BarView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public BarView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    /**
     * Unlike the sibling bar, this applies status-bar handling before the attributes, so no
     * attribute here controls the top margin.
     */
    private void initUI(Context context, @Nullable AttributeSet attrs) {
        ui = ViewBar2Binding.bind(inflate(context, R.layout.view_bar2, this));
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ui.barBack.setOnClickListener(v -> activity.finish());
            // 沉浸式状态栏，黑色字体，Root布局显示在内容区域
            StatusBarUtil.setTranslucentStatus(activity);
            StatusBarUtil.setStatusBarDarkTheme(activity, true);
            StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
            // The top margin and height are set on every construction with an Activity context.
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
            LayoutParams barLayoutParams = (LayoutParams) ui.barLayout.getLayoutParams();
            barLayoutParams.topMargin = statusBarHeight;
            // Integer arithmetic truncates: an action bar height of 168 px gives 168 * 7 / 10 =
            // 117 px.
            barLayoutParams.height = BarUtil.getActionBarHeight() * 7 / 10;
        }
        // Runs after the Activity block, so the XML attributes are applied on top of the
        // status-bar setup.
        if (attrs != null) initData(attrs);
    }

    @SuppressLint("ResourceType")
    private void initData(@NonNull AttributeSet attrs) {
        // Both casts require barBack's parent to be a RelativeLayout and barRightImage's parent to
        // be a LinearLayout.
        RelativeLayout.LayoutParams barBackLayoutParams = (RelativeLayout.LayoutParams) ui.barBack.getLayoutParams();
        LinearLayout.LayoutParams rightImageParams = (LinearLayout.LayoutParams) ui.barRightImage.getLayoutParams();
        // Reuses the sibling bar's styleable; the raw indices must match its attribute order.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BarView, 0, 0);

        CharSequence barTitleText = a.getText(36);
        ColorStateList barTitleTextColor = a.getColorStateList(37);
        int barTitleEllipsize = a.getInt(35, 3); // 这里是根据值来的，start = 1, middle = 2, end = 3, marquee = 4
        int barTitleTextSize = a.getDimensionPixelSize(38, -1);
        Drawable barBackImageSrMutable = a.getDrawable(18);
        boolean barBackImageVisibility = a.getBoolean(16, true);
        Drawable barBackLayoutBackground = a.getDrawable(0);
        int barBackImageSizeWidth = a.getDimensionPixelSize(17, -1);
        // Width and height default to the current layout params, which may hold the MATCH_PARENT
        // or WRAP_CONTENT constants; these then pass through unchanged.
        int barBackImageLayoutWidth = a.getDimensionPixelSize(19, barBackLayoutParams.width);
        int barBackImageLayoutHeight = a.getDimensionPixelSize(4, barBackLayoutParams.height);
        int barBackImageScaleType = a.getInt(15, ui.barBack.getScaleType().ordinal());
        int barBackImagePadding = a.getDimensionPixelSize(10, -1);
        int barBackImagePaddingLeft = a.getDimensionPixelSize(12, ui.barBack.getPaddingLeft());
        int barBackImagePaddingTop = a.getDimensionPixelSize(14, ui.barBack.getPaddingTop());
        int barBackImagePaddingRight = a.getDimensionPixelSize(13, ui.barBack.getPaddingRight());
        int barBackImagePaddingBottom = a.getDimensionPixelSize(11, ui.barBack.getPaddingBottom());
        // A value of -1 marks the uniform margin as unset, so the per-side margins apply.
        int barBackLayoutMargin = a.getDimensionPixelSize(5, -1);
        int barBackLayoutMarginLeft = a.getDimensionPixelSize(7, barBackLayoutParams.leftMargin);
        int barBackLayoutMarginTop = a.getDimensionPixelSize(9, barBackLayoutParams.topMargin);
        int barBackLayoutMarginRight = a.getDimensionPixelSize(8, barBackLayoutParams.rightMargin);
        int barBackLayoutMarginBottom = a.getDimensionPixelSize(6, barBackLayoutParams.bottomMargin);
        Drawable barRightImageMutable = a.getDrawable(32);
        boolean barRightImageVisibility = a.getBoolean(30, true);
        int barRightImageSize = a.getDimensionPixelSize(31, -1);
        int barRightImagePadding = a.getDimensionPixelSize(25, -1);
        int barRightImagePaddingLeft = a.getDimensionPixelSize(27, ui.barRightImage.getPaddingLeft());
        int barRightImagePaddingTop = a.getDimensionPixelSize(29, ui.barRightImage.getPaddingTop());
        int barRightImagePaddingRight = a.getDimensionPixelSize(28, ui.barRightImage.getPaddingRight());
        int barRightImagePaddingBottom = a.getDimensionPixelSize(26, ui.barRightImage.getPaddingBottom());
        int barRightImageMargin = a.getDimensionPixelSize(20, -1);
        int barRightImageMarginLeft = a.getDimensionPixelSize(22, rightImageParams.leftMargin);
        int barRightImageMarginTop = a.getDimensionPixelSize(24, rightImageParams.topMargin);
        int barRightImageMarginRight = a.getDimensionPixelSize(23, rightImageParams.rightMargin);
        int barRightImageMarginBottom = a.getDimensionPixelSize(21, rightImageParams.bottomMargin);
        CharSequence barRightTitleText = a.getText(33);
        ColorStateList barRightTitleColor = a.getColorStateList(34);
        Drawable barTitleImageSr = a.getDrawable(1);
        // Default 1 selects the text title.
        int barTitleImageVisibility = a.getInt(2, 1);

        if (barTitleText != null)
            ui.barTitle.setText(barTitleText);
        if (barTitleTextColor != null)
            ui.barTitle.setTextColor(barTitleTextColor);
        if (barTitleEllipsize > 0)
            ui.barTitle.setEllipsize(TextUtils.TruncateAt.values()[barTitleEllipsize - 1]);
        if (barTitleTextSize > 0)
            ui.barTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, barTitleTextSize);
        if (barBackImageSrMutable != null)
            ui.barBack.setImageDrawable(barBackImageSrMutable);
        ui.barBack.setVisibility(barBackImageVisibility ? VISIBLE : INVISIBLE);
        ui.barBack.setScaleType(ImageView.ScaleType.values()[barBackImageScaleType]);
        if (barBackLayoutBackground != null)
            ui.barLayout.setBackground(barBackLayoutBackground);
        // A size greater than 0 makes the back button square and overrides both layout dimensions;
        // for example, a size of 40 sets 40 by 40.
        barBackLayoutParams.width = barBackImageSizeWidth > 0 ? barBackImageSizeWidth : barBackImageLayoutWidth;
        barBackLayoutParams.height = barBackImageSizeWidth > 0 ? barBackImageSizeWidth : barBackImageLayoutHeight;
        // Same pattern as the right image: a uniform margin greater than 0 overrides every side.
        barBackLayoutParams.leftMargin = barBackLayoutMargin > 0 ? barBackLayoutMargin : barBackLayoutMarginLeft;
        barBackLayoutParams.topMargin = barBackLayoutMargin > 0 ? barBackLayoutMargin : barBackLayoutMarginTop;
        barBackLayoutParams.rightMargin = barBackLayoutMargin > 0 ? barBackLayoutMargin : barBackLayoutMarginRight;
        barBackLayoutParams.bottomMargin = barBackLayoutMargin > 0 ? barBackLayoutMargin : barBackLayoutMarginBottom;
        // An explicit uniform padding of 0 is treated as unset, so the per-side values are
        // applied.
        if (barBackImagePadding > 0)
            ui.barBack.setPadding(barBackImagePadding, barBackImagePadding, barBackImagePadding, barBackImagePadding);
        else
            ui.barBack.setPadding(barBackImagePaddingLeft, barBackImagePaddingTop, barBackImagePaddingRight, barBackImagePaddingBottom);
        if (barRightImageMutable != null)
            ui.barRightImage.setImageDrawable(barRightImageMutable);
        ui.barRightImage.setVisibility(barRightImageVisibility ? VISIBLE : INVISIBLE);
        if (barRightImageSize > 0) {
            rightImageParams.width = rightImageParams.height = barRightImageSize;
        }
        if (barRightTitleText != null)
            ui.barRightTitle.setText(barRightTitleText);
        if (barRightTitleColor != null)
            ui.barRightTitle.setTextColor(barRightTitleColor);
        if (barRightImagePadding > 0)
            ui.barRightImage.setPadding(barRightImagePadding, barRightImagePadding, barRightImagePadding, barRightImagePadding);
        else
            ui.barRightImage.setPadding(barRightImagePaddingLeft, barRightImagePaddingTop, barRightImagePaddingRight, barRightImagePaddingBottom);
        // For example, a uniform margin of 6 sets 6 on every side of the right image.
        rightImageParams.leftMargin = barRightImageMargin > 0 ? barRightImageMargin : barRightImageMarginLeft;
        rightImageParams.topMargin = barRightImageMargin > 0 ? barRightImageMargin : barRightImageMarginTop;
        rightImageParams.rightMargin = barRightImageMargin > 0 ? barRightImageMargin : barRightImageMarginRight;
        rightImageParams.bottomMargin = barRightImageMargin > 0 ? barRightImageMargin : barRightImageMarginBottom;
        if (barTitleImageSr != null)
            ui.barTitleImg.setImageDrawable(barTitleImageSr);
        // 1 = 显示文字标题, 2 = 显示图片标题
        ui.barTitle.setVisibility(barTitleImageVisibility == 1 ? VISIBLE : INVISIBLE);
        // Any value other than 1 or 2 leaves both the text title and the title image invisible.
        ui.barTitleImg.setVisibility(barTitleImageVisibility == 2 ? VISIBLE : INVISIBLE);
        // Recycled after the last attribute read.
        a.recycle();
    }

    /**
     * Also colours the status bar with the tint's default colour, but only when the context is an
     * Activity.
     */
    @Override
    public void setBackgroundTintList(@Nullable ColorStateList tint) {
        super.setBackgroundTintList(tint);
        if (tint != null && getContext() instanceof Activity) {
            StatusBarUtil.setStatusBarColor((Activity) getContext(), tint.getDefaultColor());
        }
    }

    public void setTitle(String title) {
        ui.barTitle.setText(title);
    }

    public TextView getBarTitle() {
        return ui.barTitle;
    }

    /**
     * Returns the back button view.
     */
    public ImageView getBarRetImg() {
        return ui.barBack;
    }

    public TextView getBarRightTitle() {
        return ui.barRightTitle;
    }

    public ImageView getBarRightImg() {
        return ui.barRightImage;
    }

    /**
     * Replaces the finish() listener set in initUI.
     */
    public void onClickRetImg(OnClickListener listener) {
        ui.barBack.setOnClickListener(listener);
    }

    public void onClickRightTitle(OnClickListener listener) {
        ui.barRightTitle.setOnClickListener(listener);
    }

    public void onClickRightImg(OnClickListener listener) {
        ui.barRightImage.setOnClickListener(listener);
    }

    /**
     * Keeps the back button's layout space while hiding it.
     */
    public void hideRetImg() {
        ui.barBack.setVisibility(INVISIBLE);
    }

    /**
     * Removes the status-bar offset that initUI set, by zeroing barLayout's top margin.
     */
    public void hideStatusReserved() {
        ((LayoutParams) ui.barLayout.getLayoutParams()).topMargin = 0;
    }

    /**
     * Overwrites any right title set from XML.
     */
    public void setBarRightTitle(String rightTitle) {
        ui.barRightTitle.setText(rightTitle);
    }
}
