/*
 * Sets up a tab indicator bound to a ViewPager in one of two visual styles, chosen once at
 * construction, and keeps every page alive. The constructor stores the style and the pager's
 * context, then calls initUI, which puts a scroll bar and a text transition listener on the
 * inherited indicator view. setAdapter then sets the pager's offscreen limit to the tab count, so
 * pages are not destroyed while swiping.
 */
package com.pribero.playlive.base;

import android.content.Context;
import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.pribero.base.util.DisplayUtil;
import com.pribero.playlive.R;

public class BaseIndicatorViewPager extends IndicatorViewPager {
    public enum Type {top,center}
    private Type type;
    private Context context;

    public BaseIndicatorViewPager(Indicator indicator, ViewPager viewPager,Type type) {
        super(indicator, viewPager);
        this.type = type;
        context = viewPager.getContext();
        // initUI reads type and context, so it can only run after both are assigned above.
        initUI();
    }
    private void initUI() {
        // type must be non-null, because a switch on a null enum throws NullPointerException.
        switch (type){
            case top:
                ColorBar slideBar = new ColorBar(context, Color.parseColor("#FED83B"), 15);
                slideBar.setWidth(200);
                slideBar.getSlideView().setBackgroundResource(R.drawable.bg_def_scroll_bar);
                indicatorView.setScrollBar(slideBar);//滑动判断
                indicatorView.setOnTransitionListener(new OnTransitionTextListener(18.2f, 14,
                        Color.parseColor("#333333"), Color.parseColor("#343434")));//选择的接口判断,
                break;
            case center:
                // The center style draws a drawable behind the selected tab at the full tab width
                // and 12dp less than the tab height. For example, if 12dp converts to 36px, a
                // 120px tab gets an 84px bar.
                indicatorView.setScrollBar(new DrawableBar(context, R.drawable.item_tab_round_border_white_selected, ScrollBar.Gravity.CENTENT_BACKGROUND) {
                    @Override
                    public int getHeight(int tabHeight) {
                        return tabHeight - DisplayUtil.dp2px(context, 12);
                    }
                    @Override
                    public int getWidth(int tabWidth) {
                        return tabWidth;
                    }
                });//滑动的判断
                // Both colors are white here, so in this style only the text size changes between
                // states.
                indicatorView.setOnTransitionListener(new OnTransitionTextListener(18.2f, 14,
                        Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF")));//选择的接口判断,
                break;
        }
    }


    @Override
    public void setAdapter(IndicatorPagerAdapter adapter) {
        super.setAdapter(adapter);
        // 获取PagerAdapter或IndicatorAdapter
        int size;
        // The count comes from the indicator adapter when there is one, otherwise from the pager
        // adapter. The adapter must be non-null.
        if (adapter.getIndicatorAdapter() != null){
            size = adapter.getIndicatorAdapter().getCount();
        }else {
            size =  adapter.getPagerAdapter().getCount();
        }
        // A limit equal to the page count keeps every page in memory. For example, with 4 tabs the
        // limit is 4, which covers the 3 pages beside the current one.
        viewPager.setOffscreenPageLimit(size);
    }




}
