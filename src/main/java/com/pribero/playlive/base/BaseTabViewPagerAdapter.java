/*
 * Feeds tabs and fragments to the indicator pager from an insertion-ordered map whose keys are tab
 * titles and whose values are the page fragments. Position n means the n-th key in map order, for
 * both the tab label and the fragment, so titles and pages stay aligned. setDatas swaps in a new
 * map and notifies the pager.
 */
package com.pribero.playlive.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.pribero.base.util.CollUtil;
import com.pribero.playlive.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BaseTabViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{
    private LinkedHashMap<String,Fragment> fragmentMap;
    protected Context context;

    public BaseTabViewPagerAdapter(Context context, FragmentManager fragmentManager, LinkedHashMap<String,Fragment> fragmentMap) {
        super(fragmentManager);
        this.context = context;
        this.fragmentMap = fragmentMap;
    }


    @Override
    public int getCount() {
        return CollUtil.size(fragmentMap);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The tab view is inflated only when there is none to reuse, and the cast below
            // assumes the layout's root is a TextView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tab_title, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.getPaint().setFakeBoldText(true);
        // The key list is rebuilt on every call, and positions follow insertion order. For
        // example, with keys A, B, C, position 1 gives B.
        List<String> datas = new ArrayList<>(fragmentMap.keySet());
        textView.setText(datas.get(position));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        List<String> datas = new ArrayList<>(fragmentMap.keySet());
        // Map keys are unique, so each title resolves to exactly one fragment.
        return fragmentMap.get(datas.get(position));
    }

    public void setDatas(LinkedHashMap<String,Fragment> fragmentMap){
        this.fragmentMap = fragmentMap;
        // The map is replaced before notifying, so the count, tabs and fragments are read again
        // from the new map.
        notifyDataSetChanged();
    }


}
