package com.pribero.playlive.view.xrefreshview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Pull-to-refresh header for XRefreshView.setCustomHeaderView. XRefreshView shows the header in a
 * holder whose height follows the pull, so the header reads its state from the holder's height:
 * partly shown means "pull", pulled past its own height means "release", and resting at exactly its
 * height (where XRefreshView keeps it while refreshing) means "refreshing".
 */
public class XRefreshViewHeader extends LinearLayout {

    private static final String HINT_PULL = "下拉刷新";
    private static final String HINT_RELEASE = "松开刷新数据";
    private static final String HINT_REFRESHING = "正在刷新...";

    private static final int STATE_PULL = 0;
    private static final int STATE_RELEASE = 1;
    private static final int STATE_REFRESHING = 2;

    private ProgressBar progressBar;
    private TextView hint;
    private int state = -1;

    private final OnLayoutChangeListener holderListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
            updateState(bottom - top);

    public XRefreshViewHeader(Context context) {
        super(context);
        init(context);
    }

    public XRefreshViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * @param bgColor colour resource of the header background, e.g. R.color.transparent
     */
    public XRefreshViewHeader(Context context, @ColorRes int bgColor) {
        super(context);
        init(context);
        setBackgroundColor(ContextCompat.getColor(context, bgColor));
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(12);
        setPadding(0, padding, 0, padding);

        progressBar = new ProgressBar(context);
        int size = dp(20);
        LayoutParams barParams = new LayoutParams(size, size);
        barParams.rightMargin = dp(8);
        addView(progressBar, barParams);

        hint = new TextView(context);
        hint.setTextColor(Color.GRAY);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(hint, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setState(STATE_PULL);
    }

    /**
     * Always takes its natural height, even inside a holder that is still shorter during the pull
     * (the holder clips it), so getHeight() is the full height updateState compares against.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof View) {
            ((View) getParent()).addOnLayoutChangeListener(holderListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (getParent() instanceof View) {
            ((View) getParent()).removeOnLayoutChangeListener(holderListener);
        }
        super.onDetachedFromWindow();
    }

    private void updateState(int shownHeight) {
        int height = getHeight();
        if (height <= 0 || shownHeight < height) {
            setState(STATE_PULL);
        } else if (shownHeight > height) {
            setState(STATE_RELEASE);
        } else {
            setState(STATE_REFRESHING);
        }
    }

    /**
     * The spinner is hidden with INVISIBLE, so the header keeps one size in every state and its
     * height stays a fixed reference for updateState.
     */
    private void setState(int newState) {
        if (newState == state) return;
        state = newState;
        progressBar.setVisibility(newState == STATE_REFRESHING ? VISIBLE : INVISIBLE);
        hint.setText(newState == STATE_REFRESHING ? HINT_REFRESHING
                : newState == STATE_RELEASE ? HINT_RELEASE : HINT_PULL);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
