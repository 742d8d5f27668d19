/*
 * Custom title bar that inflates a back button, a title, and a right-side text and image into
 * itself, then styles them from XML attributes. Each constructor funnels into initUI, which binds
 * the layout, applies attributes through initData, and, when the context is an Activity, makes the
 * back button finish it and sets up an immersive status bar. The marginStatusBar flag links the
 * two steps: initData sets it and initUI reads it afterwards to decide whether to push the bar
 * below the status bar. Public setters and getters let callers change texts and listeners, or
 * reach the inner views after construction.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ViewBarBinding;
import com.pribero.playlive.util.StatusBarUtil;

public class BarView extends FrameLayout {
    /**
     * Binding to the inflated view_bar layout, assigned once in initUI before any other member
     * touches the child views.
     */
    protected ViewBarBinding ui;
    /**
     * Left false when no attributes are given; otherwise initData sets it from XML, and an absent
     * attribute counts as true.
     */
    protected boolean marginStatusBar;

    /**
     * Passes null attributes, so no XML styling is applied and marginStatusBar stays false,
     * leaving the bar without a status-bar offset.
     */
    public BarView(@NonNull Context context) {
        super(context);
        initUI(context, null);
    }

    public BarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public BarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public BarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    /**
     * Inflates view_bar with this view as its parent, so the layout's views become children of
     * this FrameLayout before the binding looks them up.
     */
    private void initUI(Context context, @Nullable AttributeSet attrs) {
        ui = ViewBarBinding.bind(inflate(context, R.layout.view_bar, this));
        // Must run before the Activity block, because the block reads marginStatusBar, which
        // initData sets.
        if (attrs != null) initData(attrs);
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Default back action finishes the hosting Activity; onClickBack replaces this
            // listener.
            ui.barBack.setOnClickListener(v -> activity.finish());
            // 沉浸式状态栏，黑色字体，Root布局显示在内容区域
            StatusBarUtil.setTranslucentStatus(activity);
            StatusBarUtil.setStatusBarDarkTheme(activity, true);
            StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
            // Pushes barLayout down by the status-bar height so it is not drawn under the
            // translucent status bar; the cast requires barLayout to be a direct child of this
            // FrameLayout.
            if (marginStatusBar) {
                int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
                ((LayoutParams) ui.barLayout.getLayoutParams()).topMargin = statusBarHeight;
            }
        }
    }

    /**
     * Reads attributes by raw index into R.styleable.BarView, so every number must match that
     * styleable's attribute order. Most reads fall back to a -1 "not set" value, or to the view's
     * current value, so an absent attribute leaves the layout's own setting as it was.
     */
    @SuppressLint("ResourceType")
    private void initData(@NonNull AttributeSet attrs) {
        // Captured before reading, so the right image's current margins can act as defaults for
        // the per-side margin attributes.
        LinearLayout.LayoutParams rightImageParams = (LinearLayout.LayoutParams) ui.barRightImage.getLayoutParams();
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BarView, 0, 0);

        // Read here and used later by initUI, after this method returns.
        marginStatusBar = a.getBoolean(3, true);
        CharSequence barTitleText = a.getText(36);
        ColorStateList barTitleTextColor = a.getColorStateList(37);
        // The default 3 is mapped on the next steps to TruncateAt.values()[2], which is END.
        int barTitleEllipsize = a.getInt(35, 3); // 这里是根据值来的，start = 1, middle = 2, end = 3, marquee = 4
        int barTitleTextSize = a.getDimensionPixelSize(38, -1);
        Drawable barBackImageSrMutable = a.getDrawable(18);
        boolean barBackImageVisibility = a.getBoolean(16, true);
        int barBackImageSize = a.getDimensionPixelSize(17, -1);
        // Defaults to the ordinal of the current scale type, so without the attribute the same
        // ScaleType is set again.
        int barBackImageScaleType = a.getInt(15, ui.barBack.getScaleType().ordinal());
        // A value of -1 means the uniform padding is not set, and the per-side paddings below are
        // used instead.
        int barBackImagePadding = a.getDimensionPixelSize(10, -1);
        int barBackImagePaddingLeft = a.getDimensionPixelSize(12, ui.barBack.getPaddingLeft());
        int barBackImagePaddingTop = a.getDimensionPixelSize(14, ui.barBack.getPaddingTop());
        int barBackImagePaddingRight = a.getDimensionPixelSize(13, ui.barBack.getPaddingRight());
        int barBackImagePaddingBottom = a.getDimensionPixelSize(11, ui.barBack.getPaddingBottom());
        int barRightMargin = a.getDimensionPixelSize(5, -1);
        Drawable barRightImageSrMtable = a.getDrawable(32);
        boolean barRightImageVisibility = a.getBoolean(30, true);
        int barRightImageSize = a.getDimensionPixelSize(31, -1);
        int barRightImagePadding = a.getDimensionPixelSize(25, -1);
        int barRightImagePaddingLeft = a.getDimensionPixelSize(27, ui.barRightImage.getPaddingLeft());
        int barRightImagePaddingTop = a.getDimensionPixelSize(29, ui.barRightImage.getPaddingTop());
        int barRightImagePaddingRight = a.getDimensionPixelSize(28, ui.barRightImage.getPaddingRight());
        int barRightImagePaddingBottom = a.getDimensionPixelSize(26, ui.barRightImage.getPaddingBottom());
        // Same -1 sentinel: a uniform margin greater than 0 overrides all four per-side margins.
        int barRightImageMargin = a.getDimensionPixelSize(20, -1);
        int barRightImageMarginLeft = a.getDimensionPixelSize(22, rightImageParams.leftMargin);
        int barRightImageMarginTop = a.getDimensionPixelSize(24, rightImageParams.topMargin);
        int barRightImageMarginRight = a.getDimensionPixelSize(23, rightImageParams.rightMargin);
        int barRightImageMarginBottom = a.getDimensionPixelSize(21, rightImageParams.bottomMargin);
        CharSequence barRightTitleText = a.getText(33);
        ColorStateList barRightTitleColor = a.getColorStateList(34);

        // Null checks keep the text and colour defined in the layout when the attribute is absent.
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
        // INVISIBLE rather than GONE, so the hidden back button still takes up its space.
        ui.barBack.setVisibility(barBackImageVisibility ? VISIBLE : INVISIBLE);
        ui.barBack.setScaleType(ImageView.ScaleType.values()[barBackImageScaleType]);
        // The layout params object is changed in place and made square, with width and height both
        // set to the given size.
        if (barBackImageSize > 0) {
            ViewGroup.LayoutParams backImageParams = ui.barBack.getLayoutParams();
            backImageParams.width = backImageParams.height = barBackImageSize;
        }
        // For example, a padding of 8 sets 8 on all four sides; an explicit 0 counts as unset and
        // falls through to the per-side values.
        if (barBackImagePadding > 0)
            ui.barBack.setPadding(barBackImagePadding, barBackImagePadding, barBackImagePadding, barBackImagePadding);
        else
            ui.barBack.setPadding(barBackImagePaddingLeft, barBackImagePaddingTop, barBackImagePaddingRight, barBackImagePaddingBottom);
        if (barRightImageSrMtable != null)
            ui.barRightImage.setImageDrawable(barRightImageSrMtable);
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
        // For example, a uniform margin of 12 sets 12 on all four sides; otherwise each side keeps
        // its own attribute or its existing margin.
        rightImageParams.leftMargin = barRightImageMargin > 0 ? barRightImageMargin : barRightImageMarginLeft;
        rightImageParams.topMargin = barRightImageMargin > 0 ? barRightImageMargin : barRightImageMarginTop;
        rightImageParams.rightMargin = barRightImageMargin > 0 ? barRightImageMargin : barRightImageMarginRight;
        rightImageParams.bottomMargin = barRightImageMargin > 0 ? barRightImageMargin : barRightImageMarginBottom;
        // Recycled only after the last read; the TypedArray must not be used after this call.
        a.recycle();
    }

    /**
     * Also paints the status bar with the tint's default colour, but only when the context is
     * itself an Activity.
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

    /**
     * Returns the inner view itself, so changes made by the caller apply directly to the bar.
     */
    public TextView getBarTitle() {
        return ui.barTitle;
    }

    public ImageView getBarBack() {
        return ui.barBack;
    }

    public TextView getBarRightTitle() {
        return ui.barRightTitle;
    }

    public ImageView getBarRightImage() {
        return ui.barRightImage;
    }

    /**
     * Replaces the finish() listener set in initUI for an Activity context.
     */
    public void onClickBack(OnClickListener listener) {
        ui.barBack.setOnClickListener(listener);
    }

    public void onClickRightTitle(OnClickListener listener) {
        ui.barRightTitle.setOnClickListener(listener);
    }

    public void onClickRightImage(OnClickListener listener) {
        ui.barRightImage.setOnClickListener(listener);
    }

    /**
     * Hides the button but keeps its layout space.
     */
    public void hideBarBack() {
        ui.barBack.setVisibility(INVISIBLE);
    }

    public void hideStatusReserved() {
    }

    /**
     * Overwrites any right title set from XML.
     */
    public void setBarRightTitle(String rightTitle) {
        ui.barRightTitle.setText(rightTitle);
    }
}
