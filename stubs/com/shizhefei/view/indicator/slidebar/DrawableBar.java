// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator), which no registry here serves:
// a drawable resource drawn for the selected tab; subclasses size it with getWidth/getHeight.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;

public class DrawableBar implements ScrollBar {

    private final View slideView;
    private final Gravity gravity;

    public DrawableBar(Context context, int drawableRes, Gravity gravity) {
        this.slideView = new View(context);
        this.slideView.setBackgroundResource(drawableRes);
        this.gravity = gravity;
    }

    @Override
    public View getSlideView() {
        return slideView;
    }

    @Override
    public int getHeight(int tabHeight) {
        int height = slideView.getBackground() == null ? -1 : slideView.getBackground().getIntrinsicHeight();
        return height > 0 ? height : tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        int width = slideView.getBackground() == null ? -1 : slideView.getBackground().getIntrinsicWidth();
        return width > 0 ? width : tabWidth;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }
}
