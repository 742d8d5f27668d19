/*
 * Menu tile that inflates an icon and a title and fills them from a HomeMenu or from direct calls.
 * The initData overloads build on one another: the two-argument form sets icon and text, the
 * three-argument form also attaches a click listener through ViewUtil.onSafeClick, and the
 * four-argument form also sets visibility.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.bean.HomeMenu;
import com.pribero.playlive.databinding.ViewHomeMenuItemBinding;

/**
 * 首页菜单项
 */
public class HomeMenuItemView extends LinearLayout {

    private ViewHomeMenuItemBinding ui;
    private Object tag;

    public HomeMenuItemView(Context context) {
        super(context);
        initUI(context);
    }

    public HomeMenuItemView(Context context, HomeMenu menu, OnClickListener listener) {
        // Chains to the one-argument constructor so the layout is bound before initData uses ui.
        this(context);
        initData(menu.getIconResId(), menu.getTitle(), menu.isShow(), listener);
    }

    public HomeMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public HomeMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public HomeMenuItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context);
    }

    private void initUI(Context context) {
        final View root = View.inflate(context, R.layout.view_home_menu_item, this);
        ui = ViewHomeMenuItemBinding.bind(root);
    }

    public void initData(int iconResId, String text) {
        ui.ivIcon.setImageResource(iconResId);
        ui.tvTitle.setText(text);
    }

    /**
     * 初始化数据
     *
     * @param iconResId 图标ID
     * @param text      显示文字
     */
    public void initData(int iconResId, String text, OnClickListener listener) {
        initData(iconResId, text);
        // The listener is attached to the whole tile, not only to the icon or title.
        ViewUtil.onSafeClick(this, listener);
    }

    public void initData(int iconResId, String text, boolean show, OnClickListener listener) {
        initData(iconResId, text, listener);
        // GONE rather than INVISIBLE, so a hidden item takes no room in its parent.
        this.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
