// Stand-in for the ShapeView library (com.hjq.shape), which no registry here serves: a plain ConstraintLayout that
// draws the shape attributes it is given (shape_solidColor, shape_strokeColor, shape_strokeWidth,
// shape_radius) as a GradientDrawable background; see ShapeAttributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.ShapeAttributes;

public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeAttributes.apply(this, attrs);
    }
}
