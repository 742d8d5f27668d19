// Stand-in for the ShapeView library (com.hjq.shape), which no registry here serves: a plain LinearLayout that
// draws the shape attributes it is given (shape_solidColor, shape_strokeColor, shape_strokeWidth,
// shape_radius) as a GradientDrawable background; see ShapeAttributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.ShapeAttributes;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeAttributes.apply(this, attrs);
    }
}
