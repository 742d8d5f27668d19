/*
 * A ScrollView that caps its measured height at a set maximum and otherwise measures exactly like
 * a plain ScrollView.
 */
package com.pribero.playlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class AutoScrollView extends ScrollView {
    /**
     * Any value of zero or less, including this -1 default, means no cap.
     */
    private int maxHeight = -1;
    
    public AutoScrollView(Context context) {
        super(context);
    }

    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = getMeasuredHeight();
        int w = getMeasuredWidth();

        // Example: with maxHeight 500, content measured at 800 is cut to 500 with the width
        // unchanged, while content at 300 keeps 300.
        if (maxHeight > 0 && h > maxHeight) {
            setMeasuredDimension(w, maxHeight);
        }
    }

    /**
     * Used on the next measure pass; this setter does not request a layout itself.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
