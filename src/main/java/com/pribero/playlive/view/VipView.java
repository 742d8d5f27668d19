/*
 * Shows a VIP level badge. The layout is inflated into this view at construction. setLevel hides
 * the badge for level 0 and otherwise shows the image that Config.levelResId returns for the
 * level.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pribero.playlive.R;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.ViewVipBinding;

/**
 * <pre>
 *     desc   : VIP 等级
 * </pre>
 */
public class VipView extends LinearLayout {
	
	protected ViewVipBinding ui;
	
	public VipView(Context context) {
		super(context);
		initUI(context, null);
	}
	
	public VipView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initUI(context, attrs);
	}
	
	public VipView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initUI(context, attrs);
	}
	
	public VipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initUI(context, attrs);
	}
	
	private void initUI(Context context, AttributeSet attrs) {
		// Inflating with this as the parent attaches the layout as a child of this view before it
		// is bound.
		ui = ViewVipBinding.bind(View.inflate(context, R.layout.view_vip, this));
	}
	
	public void setLevel(PlayerUser playerUser) {
		// A null user counts as level 0, so the badge is hidden.
		setLevel(playerUser == null? 0: playerUser.getLevel());
	}
	
	public void setLevel(int level) {
		// Guards against ui being unset, in which case the call does nothing.
		if (ui == null) {
			return;
		}
		if (level == 0) {
			ui.getRoot().setVisibility(GONE);
			return;
		}
		ui.getRoot().setVisibility(VISIBLE);
		ui.image.setImageResource(Config.levelResId(level));
	}
	
}
