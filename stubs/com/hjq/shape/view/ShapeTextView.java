// Stand-in for the ShapeView library (com.hjq.shape), which no registry here serves: a plain TextView that
// draws the shape attributes it is given (shape_solidColor, shape_strokeColor, shape_strokeWidth,
// shape_radius) as a GradientDrawable background; see ShapeAttributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.ShapeAttributes;

public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeAttributes.apply(this, attrs);
    }
}
