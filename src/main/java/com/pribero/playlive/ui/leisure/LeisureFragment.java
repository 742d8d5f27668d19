/*
 * Builds the activity hub: a horizontal icon list and a ViewPager of activity pages, with one pair
 * for each activity whose flag in the active config equals "1". The config comes from AppContext
 * or, failing that, from the index request on pull-to-refresh, which also stores the WeChat app
 * ids. Icon taps, page swipes and entry ids posted on the bus_leisure channel each move the pager
 * and the icon selection together, which relies on each icon's list index matching its page index.
 */
package com.pribero.playlive.ui.leisure;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.pribero.base.base.BaseOnPageChangeListener;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.ActiveConfig;
import com.pribero.playlive.common.Config;
import com.pribero.playlive.databinding.FragmentLeisureBinding;
import com.pribero.playlive.ui.WebFragment;
import com.pribero.playlive.ui.leisure.adapter.ActivitySwitchingAdapter;
import com.pribero.playlive.ui.leisure.adapter.LeisurePageAdapter;
import com.pribero.playlive.ui.leisure.entity.ActivitySwitchingEntity;
import com.pribero.playlive.ui.leisure.points_lottery.PointsLotteryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动页
 */
public class LeisureFragment extends BasicFragment<FragmentLeisureBinding> {
    /**
     * Config last used to build the tabs; it is also written back to AppContext when fetched.
     */
    private ActiveConfig activeConfig;
    private static final String TAG = "活动页面切换";
    //活动开启状态值
    private static final String STATUS_CODE = "1";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        LogUtil.i("活动页面切换LeisureFragment--------onViewCreated视图创建完成");
    }

    @Override
    protected FragmentLeisureBinding createUI() {
        return FragmentLeisureBinding.inflate(getLayoutInflater());
    }

    public void initUI() {
        // With a cached config the tabs are built at once. Without one the page waits for a
        // pull-to-refresh to fetch the index config. Before the view exists onViewCreated runs it.
        if (ui == null) return;
        activeConfig = AppContext.getInstance().getActiveConfig();
        if (activeConfig == null) {
            ui.refresh.setEnabled(true);
            ui.refresh.setOnRefreshListener(() -> loadIndexData());
        }else {
            addTabView();
        }
    }

    /**
     * 获取首页配置文件
     */
    private void loadIndexData() {
        // On success the spinner stops, the WeChat ids are stored only when non-empty, and the
        // config is cached so later initUI calls build the tabs at once.
        Restful.index.taskGet().listenSuccess(data -> {
            ui.refresh.setRefreshing(false);
            if (TextUtils.isEmpty(data.wxAppid)) {
                LogUtil.e("服务器返回的微信openId为空，微信登录将不可用！！！");
            } else {
                AppContext.getInstance().setWxOpenId(data.wxAppid);
            }
            if (TextUtils.isEmpty(data.wxMinAppid)) {
                LogUtil.e("服务器返回的微信小程序originalId为空，微信小程序支付将不可用！！！");
            } else {
                AppContext.getInstance().setWxOriginalId(data.wxMinAppid);
            }
            if (data.getActiveConfig() != null) {
                activeConfig = data.getActiveConfig();
                AppContext.getInstance().setActiveConfig(data.getActiveConfig());
                // Tab build errors are printed instead of thrown, so a bad config does not break
                // the response handler.
                try {
                    addTabView();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }).doTask();
    }

    private void addTabView() {
        // Icons and pages are added in the same order, so an icon's list index is its page index.
        List<ActivitySwitchingEntity> list = new ArrayList<>();
        ActivitySwitchingAdapter switchingAdapter = new ActivitySwitchingAdapter();
        ui.recyclerView.setAdapter(switchingAdapter);

        //活动页面
        LeisurePageAdapter adapter = new LeisurePageAdapter(getChildFragmentManager());

        // Tab顺序
        if (STATUS_CODE.equals(activeConfig.getLabourDay())) {
            //五一活动
            adapter.addFragment(new WebFragment(Config.H5_URL + "/2451" + "/#/A51PageRoute"));
            // The second argument is the entry id that bus_leisure matches, not a position.
            list.add(new ActivitySwitchingEntity(R.mipmap.icon_jieji_wuyihuodong,
                    9, "#FF3D9CFF"));
        }
        // The checks run in a fixed order that sets the tab order. With only newYear and luckyCard
        // enabled, tab 0 is the new-year page and tab 1 the lucky-card page.
        if (STATUS_CODE.equals(activeConfig.getX2egg())) {
            //双蛋节
            adapter.addFragment(new WebFragment(Config.H5_URL + "/x2egg" + "/#/DoubleDenierActivityPageRoute"));
            list.add(new ActivitySwitchingEntity(R.mipmap.icon_jieji_shuangdan,
                    7, "#FFAB2D30"));
        }
        if (STATUS_CODE.equals(activeConfig.getNewYear())) {
            adapter.addFragment(new WebFragment(Config.H5_URL + "/ny2024" + "/#/NewYearPageRoute"));
            list.add(new ActivitySwitchingEntity(R.mipmap.icon_jieji_nafu,
                    8, "#FFAB2D30"));
        }
        if (STATUS_CODE.equals(activeConfig.getRankRace())) {
            adapter.addFragment(new ArcadeRankingCompetitionFragment());
            list.add(new ActivitySwitchingEntity(R.drawable.icon_jieji_zhengbasai,
                    1, "#FF191372"));
        }
        if (STATUS_CODE.equals(activeConfig.getBuildTower())) {
            adapter.addFragment(new BuildingRedEnvelopeFragment());
            list.add(new ActivitySwitchingEntity(R.mipmap.icon_jieji_gailou,
                    3, "#FF93BDE2"));
        }
        if (STATUS_CODE.equals(activeConfig.getLuckyCard())) {
            adapter.addFragment(new LuckyCardFragment());
            list.add(new ActivitySwitchingEntity(R.mipmap.icon_jieji_jika,
                    2, "#FF790DC3"));
        }
        if (STATUS_CODE.equals(activeConfig.getWeekCard())) {
            adapter.addFragment(new SubscribeFragment());
            list.add(new ActivitySwitchingEntity(R.drawable.icon_jieji_zhouyueka,
                    6, "#90C4FF"));
        }
        if (STATUS_CODE.equals(activeConfig.getRollScore())) {
            adapter.addFragment(new PointsLotteryFragment());
            list.add(new ActivitySwitchingEntity(R.drawable.icon_jieji_jifenchoujiang,
                    4, "#ED3678"));
        }
        //没有icon的情况
        if (list.size() > 0) {
            // The first tab starts selected, and pull-to-refresh is turned off once there is
            // something to show.
            list.get(0).setSelect(true);
            ui.refresh.setEnabled(false);
        } else {
            // With nothing enabled, refresh is enabled again so the user can fetch the config once
            // more.
            Toasts.showShort("暂无活动");
            ui.refresh.setEnabled(true);
            ui.refresh.setOnRefreshListener(() -> loadIndexData());
        }

        switchingAdapter.setList(list);
        ui.viewPager.setAdapter(adapter);
        ui.viewPager.setCurrentItem(0);
        // Keeps every page alive so switching tabs does not recreate them.
        ui.viewPager.setOffscreenPageLimit(list.size());
        // Clears the listeners left by any earlier build so one page change does not update stale
        // lists.
        ui.viewPager.clearOnPageChangeListeners();
        ui.viewPager.addOnPageChangeListener(new BaseOnPageChangeListener(position -> {
            if (list.size() == 0) {
                return;
            }
            // Keeps the icon strip in step with the swiped page by scrolling to it and marking
            // only it as selected.
            ui.recyclerView.scrollToPosition(position);
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(false);
            }
            list.get(position).setSelect(true);
            switchingAdapter.notifyDataSetChanged();
        }));

        switchingAdapter.setListener(new ActivitySwitchingAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(ActivitySwitchingEntity activeCode) {
                // Index of the tapped entry, which is also its page index because the list and the
                // pages share order.
                int index = list.indexOf(activeCode);
                ui.viewPager.setCurrentItem(index);
            }
        });

        // Tied to the fragment lifecycle, and replacing the previous build's observer. A posted
        // entry id selects that activity's icon and page, and ids with no enabled activity are ignored.
        LiveDataBus.get().with("bus_leisure", Integer.class).removeObservers(this);
        LiveDataBus.get().with("bus_leisure", Integer.class).observe(this, integer -> {
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    //定位指定要跳转的活动
                    if (list.get(i).getId() == integer) {
                        int index = list.indexOf(list.get(i));
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).setSelect(false);
                        }
                        list.get(index).setSelect(true);
                        switchingAdapter.notifyDataSetChanged();
                        ui.viewPager.setCurrentItem(index);
                    }
                }
            }
        });
    }
}
