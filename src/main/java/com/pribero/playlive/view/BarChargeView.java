/*
 * A title bar for charge screens with a back button, a styled title and a help button that opens
 * ChargeDescDialog. When the context is a BasicActivity itself, it finishes that activity on back.
 * It also makes the status bar translucent with dark content and places the bar below the status
 * bar at seven tenths of the action bar height. The title styling and the help click are set up
 * only when XML attributes are given. A non-null background tint also colors the status bar.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.BarUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ViewChargeBarBinding;
import com.pribero.playlive.dialog.ChargeDescDialog;
import com.pribero.playlive.util.StatusBarUtil;

public class BarChargeView extends FrameLayout {
    private Context context;
    protected ViewChargeBarBinding ui;

    public BarChargeView(Context context) {
        super(context);
        initUI(context, null);
    }

    public BarChargeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public BarChargeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public BarChargeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    private void initUI(Context context, AttributeSet attrs) {
        this.context = context;
        View v = View.inflate(context, R.layout.view_charge_bar, this);
        this.ui = ViewChargeBarBinding.bind(v);

        // A context that is not itself a BasicActivity (for example a wrapper) skips all of this:
        // no back action, no status bar styling and no top margin.
        if (context instanceof BasicActivity) {
            BasicActivity activity = (BasicActivity) context;

            ui.barBack.setOnClickListener(v1 -> {
                activity.finish();
            });

            StatusBarUtil.setTranslucentStatus(activity);
            StatusBarUtil.setStatusBarDarkTheme(activity, true);
            StatusBarUtil.setRootViewFitsSystemWindows(activity, true);

            int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ui.barLayout.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            // Multiplied before dividing: an action bar of 160 px gives 160 * 7 / 10 = 112 px.
            layoutParams.height = BarUtil.getActionBarHeight() * 7 / 10;
        }

        if (attrs != null) {
            initData(attrs);
        }
    }

    private void initData(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.BarView, 0, 0);

        // Indices into R.styleable.BarView: 36 title text, 37 title color, 35 ellipsize, 38 title
        // size, 2 title visibility.
        CharSequence title = t.getText(36);
        ColorStateList titleColor = t.getColorStateList(37);
        int ellipsize = t.getInt(35, 3);
        int titleSize = t.getDimensionPixelSize(38, -1);
        int titleVisible = t.getInt(2, 1);

        if (title != null) {
            ui.barTitle.setText(title);
        }

        if (titleColor != null) {
            ui.barTitle.setTextColor(titleColor);
        }

        if (ellipsize > 0) {
            // Value n selects TruncateAt.values()[n - 1]. The default 3 gives index 2, END, and 0
            // leaves the XML setting.
            ui.barTitle.setEllipsize(TextUtils.TruncateAt.values()[ellipsize - 1]);
        }

        // Pixels; the -1 default keeps the layout's text size.
        if (titleSize > 0) {
            ui.barTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }

        // Any value other than 1 makes the title INVISIBLE, so it still takes its space.
        ui.barTitle.setVisibility(titleVisible == 1 ? VISIBLE : INVISIBLE);

        ui.help.setOnClickListener(view -> {
            // The context must resolve to a BasicActivity for this cast and the dialog to work.
            BasicActivity activity = (BasicActivity) ActivityUtils.getActivityByContext(context);
            ChargeDescDialog dialog = new ChargeDescDialog();
            dialog.show(activity.getSupportFragmentManager());
        });
        t.recycle();
    }

    public void setTitle(String text) {
        ui.barTitle.setText(text);
    }

    @Override
    public void setBackgroundTintList(@Nullable ColorStateList tint) {
        super.setBackgroundTintList(tint);

        // The status bar takes the tint's default color, only when a tint is set.
        if (tint != null) {
            StatusBarUtil.setStatusBarColor(ActivityUtils.getActivityByContext(context), tint.getDefaultColor());
        }
    }

    public TextView getBarTitle() {
        return ui.barTitle;
    }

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
     * Replaces the finish-on-back listener set in initUI.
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
     * INVISIBLE keeps the button's space, so the title does not shift.
     */
    public void hideRetImg() {
        ui.barBack.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏状态栏占位
     */
    public void hideStatusReserved() {
        ((FrameLayout.LayoutParams) ui.barLayout.getLayoutParams()).topMargin = 0;
    }

    public void setBarRightTitle(String rightTitle) {
        ui.barRightTitle.setText(rightTitle);
    }
}
