// Stand-in for the ShapeView library (com.hjq.shape), which no registry here serves: helper shared by the
// stand-in Shape* views. It reads the shape attributes by name from the AttributeSet, so no R class or
// declare-styleable is needed, and draws them with a plain GradientDrawable background.
package com.hjq.shape;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Applies the attributes {@code shape_solidColor}, {@code shape_strokeColor}, {@code shape_strokeWidth} and
 * {@code shape_radius} (in any namespace) as the view's background. A view without any of them keeps its
 * ordinary background.
 */
public final class ShapeAttributes {

    private static final Pattern DIMENSION = Pattern.compile("^\\s*(-?[0-9]*\\.?[0-9]+)\\s*(dp|dip|sp|px|pt|in|mm)?\\s*$");

    private ShapeAttributes() {
    }

    public static void apply(View view, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        Context context = view.getContext();
        Integer solidColor = readColor(context, attrs, "shape_solidColor");
        Integer strokeColor = readColor(context, attrs, "shape_strokeColor");
        float strokeWidth = readDimension(context, attrs, "shape_strokeWidth");
        float radius = readDimension(context, attrs, "shape_radius");
        // Only these four attributes are read here, whereas the ShapeView library's own views also
        // take gradient, shadow, pressed-state and per-corner radius attributes, which this stub
        // ignores.
        if (solidColor == null && strokeColor == null && strokeWidth <= 0 && radius <= 0) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor != null ? solidColor : Color.TRANSPARENT);
        drawable.setCornerRadius(Math.max(0f, radius));
        if (strokeWidth > 0) {
            drawable.setStroke(Math.round(strokeWidth), strokeColor != null ? strokeColor : Color.TRANSPARENT);
        }
        view.setBackground(drawable);
    }

    private static int indexOf(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return i;
            }
        }
        return -1;
    }

    /** The resource id of a reference value ("@..."), or 0 for a literal value. */
    private static int resourceId(AttributeSet attrs, int index, String value) {
        if (!value.startsWith("@")) {
            return 0;
        }
        try {
            return attrs.getAttributeResourceValue(index, 0);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Integer readColor(Context context, AttributeSet attrs, String name) {
        int index = indexOf(attrs, name);
        if (index < 0) {
            return null;
        }
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return null;
        }
        int resId = resourceId(attrs, index, value);
        if (resId != 0) {
            try {
                return ContextCompat.getColor(context, resId);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
        try {
            // A theme reference such as ?attr/... is not resolved here and yields null, so no
            // colour is drawn, whereas the library reads its attributes through a TypedArray,
            // which resolves theme references.
            return Color.parseColor(value.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static float readDimension(Context context, AttributeSet attrs, String name) {
        int index = indexOf(attrs, name);
        if (index < 0) {
            return 0f;
        }
        Resources resources = context.getResources();
        String value = attrs.getAttributeValue(index);
        if (value == null) {
            return 0f;
        }
        int resId = resourceId(attrs, index, value);
        if (resId != 0) {
            try {
                return resources.getDimension(resId);
            } catch (Resources.NotFoundException e) {
                return 0f;
            }
        }
        Matcher matcher = DIMENSION.matcher(value);
        if (!matcher.matches()) {
            return 0f;
        }
        float number = Float.parseFloat(matcher.group(1));
        String unit = matcher.group(2);
        int typedUnit;
        if (unit == null || unit.equals("px")) {
            typedUnit = TypedValue.COMPLEX_UNIT_PX;
        } else if (unit.equals("dp") || unit.equals("dip")) {
            typedUnit = TypedValue.COMPLEX_UNIT_DIP;
        } else if (unit.equals("sp")) {
            typedUnit = TypedValue.COMPLEX_UNIT_SP;
        } else if (unit.equals("pt")) {
            typedUnit = TypedValue.COMPLEX_UNIT_PT;
        } else if (unit.equals("in")) {
            typedUnit = TypedValue.COMPLEX_UNIT_IN;
        } else {
            typedUnit = TypedValue.COMPLEX_UNIT_MM;
        }
        return TypedValue.applyDimension(typedUnit, number, resources.getDisplayMetrics());
    }
}
