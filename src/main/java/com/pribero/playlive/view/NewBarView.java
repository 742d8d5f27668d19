/*
 * Title bar that inflates new_view_bar into itself and applies title text and colour from BarView
 * attributes. When its context is an Activity, the back button finishes that Activity and the
 * window's status bar is set up through StatusBarUtil. When marginStatusBar is true, the bar
 * layout gets a top margin equal to the status bar height, so its content clears the status bar.
 */
package com.pribero.playlive.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pribero.playlive.R;
import com.pribero.playlive.databinding.NewViewBarBinding;
import com.pribero.playlive.util.StatusBarUtil;

public class NewBarView extends FrameLayout {
    protected NewViewBarBinding ui;
    //barLayout 是否在顶部留出 statusBarHeight 的边距
    protected boolean marginStatusBar;

    public NewBarView(Context context) {
        super(context);
        initUI(context, null);
    }

    public NewBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public NewBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public NewBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    private void initUI(Context context, AttributeSet attrs) {
        ui = NewViewBarBinding.bind(inflate(context, R.layout.new_view_bar, this));
        // initData has to run before the Activity block because it sets marginStatusBar. With no
        // attrs the field stays false, unlike the XML default of true, so a bar built in code gets
        // no margin.
        if(attrs != null) {
            initData(attrs);
        }

        if(context instanceof Activity) {
            Activity activity = (Activity) context;
            ui.barBack.setOnClickListener(v -> activity.finish());
            //同时设置setTranslucentStatus(), setStatusBarDarkTheme(),setRootViewFitsSystemWindows()
            StatusBarUtil.setTranslucentStatus(activity);
            StatusBarUtil.setStatusBarDarkTheme(activity, true);
            StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
            //重新设置barLayout的margin；
            if(marginStatusBar) {
                int statusBarHeight = StatusBarUtil.getStatusBarHeight(activity);
                // The existing params object is edited in place while the view is still being
                // constructed, before it is first laid out.
                FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) ui.barLayout.getLayoutParams();
                lps.topMargin = statusBarHeight;
            }
        }
    }

    private void initData(AttributeSet attrs) {
        // index 3: marginStatusBar, 36: title text, 37: title text color
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BarView, 0, 0);
        // Defaults to true when the attribute is omitted from the XML.
        marginStatusBar = typedArray.getBoolean(3, true);
        CharSequence titleText = typedArray.getText(36);
        ColorStateList titleTextColor = typedArray.getColorStateList(37);
        // A missing title or colour leaves whatever new_view_bar already sets.
        if (titleText != null) {
            ui.barTitle.setText(titleText);
        }
        if (titleTextColor != null) {
            ui.barTitle.setTextColor(titleTextColor);
        }
        typedArray.recycle();
    }

    public void setTitle(String title) {
        ui.barTitle.setText(title);
    }

    @Override
    public void setBackgroundTintList(ColorStateList tint) {
        super.setBackgroundTintList(tint);
        // Keeps the status bar colour matched to the bar's default tint colour. This only happens
        // when the context is an Activity and a tint is set.
        if(tint != null && getContext() instanceof Activity) {
            StatusBarUtil.setStatusBarColor((Activity) getContext(), tint.getDefaultColor());
        }
    }
}
