/*
 * A LinearLayout subclass that only passes each of the four standard view constructors to its
 * parent and adds no behavior, so it acts like a plain LinearLayout from XML or code.
 */
package com.pribero.playlive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SmartLinearLayout extends LinearLayout {
    public SmartLinearLayout(Context context) {
        super(context);
    }

    public SmartLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SmartLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
