// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator), which no registry here serves:
// a solid coloured bar of fixed height drawn under the selected tab, as wide as the tab unless setWidth is
// called.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;

public class ColorBar implements ScrollBar {

    private final View slideView;
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        this.slideView = new View(context);
        this.slideView.setBackgroundColor(color);
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public View getSlideView() {
        return slideView;
    }

    @Override
    public int getHeight(int tabHeight) {
        return height;
    }

    @Override
    public int getWidth(int tabWidth) {
        return width > 0 ? width : tabWidth;
    }

    @Override
    public Gravity getGravity() {
        return Gravity.BOTTOM;
    }
}
