// Stand-in for the ViewPagerIndicator library (com.shizhefei.view.indicator), which no registry here serves:
// the marker an Indicator draws for the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    /** Where the marker sits: under the tab, or centred behind it. */
    enum Gravity {
        BOTTOM,
        CENTENT_BACKGROUND
    }

    View getSlideView();

    /** Height of the marker for a tab of the given height. */
    int getHeight(int tabHeight);

    /** Width of the marker for a tab of the given width. */
    int getWidth(int tabWidth);

    Gravity getGravity();
}
