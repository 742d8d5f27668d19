/*
 * Hosts three pages in a ViewPager, with three tab views that select them:
 * SurpriseGiftPackageFragment, LuckyBagStackingGameFragment and
 * AccumulatedRechargeHappyGiftFragment. Tapping a tab moves the pager. The pager's page-change
 * listener marks the matching tab selected, so the tab state follows the page shown.
 */
package com.pribero.playlive.ui.leisure.treasureBowl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.pribero.base.base.BaseOnPageChangeListener;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.base.ViewPagerAdapter;
import com.pribero.base.util.LogUtil;
import com.pribero.playlive.databinding.ActivityTreasureBowlLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TreasureBowlActivity extends BasicActivity<ActivityTreasureBowlLayoutBinding> {

    /**
     * Opens the screen from the given Context with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TreasureBowlActivity.class));
    }

    private SurpriseGiftPackageFragment surpriseGiftPackageFragment;// 惊喜礼包
    private LuckyBagStackingGameFragment luckyBagStackingGameFragment; // 堆宝游戏
    private AccumulatedRechargeHappyGiftFragment accumulatedRechargeHappyGiftFragment; // 累计充值惊喜礼
    /**
     * Last page reported by the pager. initTabs reads it as the start page while it is still 0.
     */
    int index = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("devlog", "onDestroy TreasureBowlActivity");
        // Clears the pager's views and drops the fragment references as the activity goes away.
        ui.mainPager.removeAllViews();
        surpriseGiftPackageFragment = null;
        luckyBagStackingGameFragment = null;
        accumulatedRechargeHappyGiftFragment = null;
    }

    @Override
    protected ActivityTreasureBowlLayoutBinding createUI() {
        return ActivityTreasureBowlLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the page listener is added, so the initial setCurrentItem does not reach
        // setTabView. setTabView(0) below marks the first tab instead.
        initTabs();
        ui.barView.setTitle("");
        ui.mainPager.addOnPageChangeListener(new BaseOnPageChangeListener(position -> {
            index = position;
            setTabView(position);
        }));
        setTabView(0);

        ui.tab1.setOnClickListener(v -> ui.mainPager.setCurrentItem(0));
        ui.tab2.setOnClickListener(v -> ui.mainPager.setCurrentItem(1));
        ui.tab3.setOnClickListener(v -> ui.mainPager.setCurrentItem(2));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("[任务中心TaskFragment生命周期]--------->onResume");
    }

    /**
     * Page 0, 1 or 2 selects exactly one tab. Any other value clears all three.
     */
    private void setTabView(int i) {
        ui.tab1.setSelected(i == 0);
        ui.tab2.setSelected(i == 1);
        ui.tab3.setSelected(i == 2);
    }

    //惊喜礼包 | 堆宝游戏 | 累计充值
    private void initTabs() {
        surpriseGiftPackageFragment = new SurpriseGiftPackageFragment();
        luckyBagStackingGameFragment = new LuckyBagStackingGameFragment();
        accumulatedRechargeHappyGiftFragment = new AccumulatedRechargeHappyGiftFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(surpriseGiftPackageFragment);
        fragments.add(luckyBagStackingGameFragment);
        fragments.add(accumulatedRechargeHappyGiftFragment);
        ui.mainPager.setAdapter(new ViewPagerAdapter<>(getSupportFragmentManager(), fragments));
        ui.mainPager.setCurrentItem(index);
        // An offscreen limit equal to the page count, 3, keeps every page created while the user
        // switches tabs.
        ui.mainPager.setOffscreenPageLimit(fragments.size());


    }


}
