/*
 * Turns the shared BarView into the home-screen bar. It hides back and title, resizes the right
 * image to 106x24 dp, and appends a 25 dp message entry to the right-hand layout. That entry holds
 * a centered 20 dp icon and a hidden 10 dp red dot. Every constructor ends in initUI, so the views
 * inflated by BarView must already exist when it runs. Callers reach msgView to attach handlers
 * and toggle redDot's visibility.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.R;

/**
 * 首页 barView
 */
public class IndexBarView extends BarView {
    /**
     * Public fields filled in initUI: the message entry container and the dot drawn over it.
     */
    public RelativeLayout msgView;  // 消息入口控件
    public View redDot;             // 小红点

    public IndexBarView(Context context) {
        super(context);
        initUI(context);
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public IndexBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public IndexBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context);
    }

    private void initUI(Context context) {
        ui.barBack.setVisibility(View.INVISIBLE);
        ui.barTitle.setVisibility(View.INVISIBLE);
        ui.barRightImage.setVisibility(View.VISIBLE);
        ui.barRightImage.setImageResource(R.drawable.icon_super_player);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ui.barRightImage.getLayoutParams();
        layoutParams.width = DisplayUtil.dp2px(context, 106);
        layoutParams.height = DisplayUtil.dp2px(context, 24);
        // This margin is set in raw pixels, unlike the dp-converted sizes around it.
        layoutParams.rightMargin = 15;
        ui.barRightImage.setPadding(0, 0, 0, 0);

        // 右边按钮的信息
        int dot_size = DisplayUtil.dp2px(context, 10);
        int msg_img_size = DisplayUtil.dp2px(context, 20);
        int msg_size = DisplayUtil.dp2px(context, 25);

        // 创建消息入口控件
        msgView = new RelativeLayout(context);
        // The view is added before its params are read because addView gives it default params
        // from the parent. The cast then depends on layoutRight producing LinearLayout params.
        ui.layoutRight.addView(msgView);
        layoutParams = (LinearLayout.LayoutParams) msgView.getLayoutParams();
        layoutParams.width = layoutParams.height = msg_size;

        // 设置消息图标
        ImageView msgImg = new ImageView(context);
        // Added first so that getLayoutParams returns the RelativeLayout params assigned by
        // msgView.
        msgView.addView(msgImg);
        msgImg.setImageResource(R.mipmap.btn_message);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) msgImg.getLayoutParams();
        layoutParams2.width = layoutParams2.height = msg_img_size;
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);


        // 设置小红点
        redDot = new View(context);
        // Starts INVISIBLE, which keeps its space. It is added after the icon, so it draws on top
        // of it, pinned to msgView's right edge.
        redDot.setVisibility(View.INVISIBLE);
        msgView.addView(redDot);
        redDot.setBackgroundResource(R.drawable.red_dot);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) redDot.getLayoutParams();
        layoutParams1.width = layoutParams1.height = dot_size;
        layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    }
}
