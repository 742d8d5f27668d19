/*
 * Builds a fixed load-more footer in code: a centred horizontal row with a small spinner and a
 * grey hint text, padded 10 dp top and bottom. Every constructor runs init, and the
 * colour-resource constructor then also sets the background. After construction the footer keeps
 * no state and offers no methods that change it.
 */
package com.pribero.playlive.view.xrefreshview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Load-more footer for XRefreshView.setCustomFooterView: a spinner and "正在加载...". XRefreshView
 * shows it only while loading more and hides it again on stopLoadMore.
 */
public class XRefreshViewFooter extends LinearLayout {

    public XRefreshViewFooter(Context context) {
        super(context);
        init(context);
    }

    public XRefreshViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * @param bgColor colour resource of the footer background, e.g. R.color.transparent
     */
    public XRefreshViewFooter(Context context, @ColorRes int bgColor) {
        super(context);
        init(context);
        // The resource id is resolved to an actual colour through ContextCompat before it is
        // applied, so it must name a colour resource.
        setBackgroundColor(ContextCompat.getColor(context, bgColor));
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = dp(10);
        setPadding(0, padding, 0, padding);

        ProgressBar progressBar = new ProgressBar(context);
        int size = dp(18);
        // The spinner is an 18 dp square with an 8 dp gap before the text.
        LayoutParams barParams = new LayoutParams(size, size);
        barParams.rightMargin = dp(8);
        addView(progressBar, barParams);

        TextView hint = new TextView(context);
        hint.setText("正在加载...");
        hint.setTextColor(Color.GRAY);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(hint, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(float dp) {
        // Converts dp to pixels with the current density; the cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
