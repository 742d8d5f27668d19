/*
 * Shows a failure state by inflating view_load_fail into itself and filling in a message, an
 * optional action button and an optional image. Every show overload ends in show(failType,
 * failContent, failBtnTxt), which sets the text, decides whether the button is visible, hides the
 * image and makes this view visible. The overloads that take an image resource then make the image
 * visible again afterwards. hide sets GONE so the view takes no space. The listener is checked
 * when show runs, so setOnBtnClickListener has to come first for the button to appear.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;

import com.pribero.base.util.StrUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.R;
import com.pribero.playlive.databinding.ViewLoadFailBinding;

public class LoadFailView extends LinearLayout {
    private OnBtnClickListener onBtnClickListener;
    private ViewLoadFailBinding ui;

    public LoadFailView(Context context) {
        super(context);
        initUI(context);
    }

    public LoadFailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public LoadFailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public LoadFailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context);
    }

    private void initUI(Context context) {
        ui = ViewLoadFailBinding.bind(inflate(context, R.layout.view_load_fail, this));
    }

    public void show(FailType failType, @DrawableRes int res) {
        show(failType, null, res);
    }

    public void show(FailType failType, String failContent, @DrawableRes int res) {
        show(failType, failContent, null, res);
    }

    public void show(FailType failType, String failContent, String failBtnTxt, @DrawableRes int res) {
        show(failType, failContent, failBtnTxt);
        ui.ivImg.setVisibility(View.VISIBLE);
        ui.ivImg.setImageResource(res);
        invalidate();
    }

    public void show(FailType failType, String failContent, String failBtnTxt) {
        // A null or blank failContent falls back to the FailType's built-in message.
        ui.tvContent.setText(StrUtil.isBlank(failContent) ? failType.getMsg() : failContent);
        // Blank button text leaves the previous text in place, but the button is then hidden below
        // anyway.
        if(StrUtil.isNotBlank(failBtnTxt)) {
            ui.bvRefresh.setText(failBtnTxt);
        }

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between states.
        ui.bvRefresh.setVisibility(StrUtil.isBlank(failBtnTxt) || onBtnClickListener == null ? View.INVISIBLE : View.VISIBLE);
        if (onBtnClickListener != null) {
            // The lambda reads the field at click time, so a listener replaced after show is the
            // one that gets called.
            ViewUtil.onSafeClick(ui.bvRefresh, view -> {
                onBtnClickListener.btnClick(view);
            });
        }

        ui.ivImg.setVisibility(View.INVISIBLE);
        setVisibility(View.VISIBLE);
        invalidate();
    }

    public void show(FailType failType, String failContent) {
        show(failType, failContent, null);
    }

    public void show(FailType failType) {
        show(failType, null);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnBtnClickListener {
        void btnClick(View view);
    }

    /**
     * noLogin and noData carry the same message text.
     */
    public enum FailType {
        loadFail("加载失败"),
        noLogin("暂无数据"),
        noData("暂无数据"),
        noNetWork("网络异常，请稍后再试"),
        error("系统繁忙，请稍后再试");

        private String msg;

        FailType(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
    }
}
