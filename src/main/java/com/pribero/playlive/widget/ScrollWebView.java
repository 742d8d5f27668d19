package com.pribero.playlive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports whether its page is scrolled to the top, so an enclosing pull-to-refresh
 * is enabled only there and does not steal upward scrolls inside the page.
 */
public class ScrollWebView extends WebView {

    public interface OnScrollListener {
        /**
         * @param enable true when the page is at its top (pull-to-refresh may start)
         */
        void onScrollChanged(boolean enable);
    }

    private OnScrollListener onScrollListener;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(t == 0);
        }
    }
}
