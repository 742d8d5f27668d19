/*
 * A text view that swaps its background between pressed and normal drawables taken from XML
 * attributes while it is touched, then passes each touch on to the normal text view handling.
 */
package com.pribero.playlive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.pribero.playlive.R;

/**
 * 自定义按下与常态两种背景的按钮
 */

public class CustomImageButton extends AppCompatTextView {
    private Drawable normalBackground;
    private Drawable pressedBackground;

    public CustomImageButton(Context context) {
        super(context);
        init(null);
    }

    public CustomImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Without attributes, as from the one-argument constructor, both drawables stay null and
        // the background is cleared.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomImageButton);
            normalBackground = typedArray.getDrawable(0);
            pressedBackground = typedArray.getDrawable(1);
            typedArray.recycle();
        }

        setBackground(normalBackground);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackground(pressedBackground);
                break;
            // Move events keep the pressed background; only release or cancel restore the normal
            // one.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackground(normalBackground);
                break;
        }
        // Passes the event on so the text view's own click and focus handling still run.
        return super.onTouchEvent(event);
    }
}
