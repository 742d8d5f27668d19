// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator), which no registry here serves:
// sets the text size (sp) and colour of each tab's TextView between the unselected and selected values.
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {

    private final float selectSize;
    private final float unselectSize;
    private final int selectColor;
    private final int unselectColor;

    public OnTransitionTextListener(float selectSize, float unselectSize, int selectColor, int unselectColor) {
        this.selectSize = selectSize;
        this.unselectSize = unselectSize;
        this.selectColor = selectColor;
        this.unselectColor = unselectColor;
    }

    @Override
    public void onTransition(View tabView, int position, float selectPercent) {
        TextView textView = findTextView(tabView);
        if (textView == null) {
            return;
        }
        textView.setTextSize(unselectSize + (selectSize - unselectSize) * selectPercent);
        textView.setTextColor(blend(unselectColor, selectColor, selectPercent));
    }

    /**
     * Finds the first TextView in the tab, searching depth first, and skips a tab without one; the
     * library instead casts the tab itself to TextView in an overridable getTextView(tabView,
     * position).
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int blend(int from, int to, float percent) {
        int a = channel(from >>> 24, to >>> 24, percent);
        int r = channel((from >> 16) & 0xff, (to >> 16) & 0xff, percent);
        int g = channel((from >> 8) & 0xff, (to >> 8) & 0xff, percent);
        int b = channel(from & 0xff, to & 0xff, percent);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int channel(int from, int to, float percent) {
        return Math.round(from + (to - from) * percent);
    }
}
