/*
 * Shows three worn-medal slots in a grid above two tab pages of medal lists, and lets the user
 * post a hidemedal request for a slot. getMadel fetches the worn state, turns the left, center and
 * right fields into three grid items, and then asks the owned-medals page to reload. Every
 * hidemedal request calls getMadel again on success. onCreate must build the tabs and the grid
 * adapter before getMadel runs, because its callback uses both.
 */
package com.pribero.playlive.ui.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pribero.base.base.BaseOnPageChangeListener;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.base.ViewPagerAdapter;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.ActivityMyBadgeBinding;
import com.pribero.playlive.ui.index.adapter.BadgeWornAdapter;
import com.pribero.playlive.ui.index.subpage.MyBadgeNoneFragment;
import com.pribero.playlive.ui.index.subpage.MyBadgeOwnedFragment;
import com.pribero.playlive.ui.index.subpage.entity.MyMedalNew;
import com.pribero.playlive.util.ViewUtils;
import com.pribero.playlive.widget.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class MyBadgeActivity extends BasicActivity<ActivityMyBadgeBinding> {
    BadgeWornAdapter adapter;
    MyBadgeOwnedFragment myBadgeOwnedFragment;

    @Override
    protected ActivityMyBadgeBinding createUI() {
        return ActivityMyBadgeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the first tab as selected to match page 0, which the pager shows before any
        // page-change event fires.
        ui.daily.setSelected(true);
        initTabs();
        setView();
        getMadel();
        listener();
    }

    @Override
    public void setTitle(int count) {
        // Overrides the platform setTitle(int), so an int passed here appears as a count in the
        // bar title instead of being read as a string resource id.
        ui.barView.setTitle("我的勋章(" + count + ")");
    }


    public void getMadel() {
        Restful.mymedal.taskGet()
                .failureToast()
                .listenSuccess(entity -> {
                    List<MyMedalNew> list = new ArrayList<>();
                    // A prop id of 0 adds a placeholder item built with true; any other id adds
                    // its image and id. The list always holds three items in left, center, right
                    // order. Example: ids 0, 7, 0 give placeholder, medal 7, placeholder.
                    if (entity.getLeftpropId() == 0) {
                        list.add(new MyMedalNew(true));
                    } else {
                        list.add(new MyMedalNew(entity.getLeftimg(), entity.getLeftpropId(), false));
                    }
                    if (entity.getCenterpropId() == 0) {
                        list.add(new MyMedalNew(true));
                    } else {
                        list.add(new MyMedalNew(entity.getCenterimg(), entity.getCenterpropId(), false));
                    }
                    if (entity.getRightpropId() == 0) {
                        list.add(new MyMedalNew(true));
                    } else {
                        list.add(new MyMedalNew(entity.getRightimg(), entity.getRightpropId(), false));
                    }
                    adapter.setList(list);
                    // The owned-medals page is told to reload its list each time the worn slots
                    // are rebuilt.
                    myBadgeOwnedFragment.getDataList();
                }).doTask();

    }

    private void setView() {
        adapter = new BadgeWornAdapter();
        // Three columns, one per slot, so the three items share one row.
        GridLayoutManager linearLayoutManager1 = new GridLayoutManager(this, 3);
        ui.recyclerView.setLayoutManager(linearLayoutManager1);
        ui.recyclerView.setAdapter(adapter);
    }

    private void listener() {
        ViewUtils.onSafeClick(ui.daily, view -> ui.viewPager.setCurrentItem(0));
        ViewUtils.onSafeClick(ui.enduring, view -> ui.viewPager.setCurrentItem(1));
        ViewUtils.onSafeClick(ui.ivCountRecord, view -> {
            // The popup content is inflated with no parent and shown 10 pixels below the count
            // icon. Tapping anywhere on it closes the popup and posts hidemedal with index 0.
            View contentView = LayoutInflater.from(MyBadgeActivity.this).inflate(R.layout.custompopwindow_layout_non_display_medal, null);
            CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(MyBadgeActivity.this)
                    .setView(contentView)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create()
                    .showAsDropDown(ui.ivCountRecord, 0, 10);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dissmiss();
                    Restful.hidemedal.taskPost().failureToast().useLoading(getSupportFragmentManager())
                            .addParam("index", 0)
                            .listenSuccess(data -> {
                                getMadel();
                            })
                            .listenFailure(res -> Toasts.showShort("佩戴失败，" + res.message))
                            .doTask();
                }
            });

        });
        //监听
        ui.viewPager.addOnPageChangeListener(new BaseOnPageChangeListener(i -> {
            ui.daily.setSelected(i == 0);
            ui.enduring.setSelected(i == 1);
        }));
        // A slot click posts hidemedal with that slot's index and rebuilds the slots on success. A
        // failure shows the prefixed text followed by the server's message.
        adapter.setListener(new BadgeWornAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(int index) {
                Restful.hidemedal.taskPost().failureToast().useLoading(getSupportFragmentManager())
                        .addParam("index", index)
                        .listenSuccess(data -> {
                            getMadel();
                        })
                        .listenFailure(res -> Toasts.showShort("佩戴失败，" + res.message))
                        .doTask();
            }
        });
    }

    /**
     * 初始化标签页
     */
    private void initTabs() {
        // Page 0 holds MyBadgeNoneFragment and page 1 the owned-medals fragment, whose reference
        // is kept for getMadel. The tab indexes used in listener depend on this order.
        List list = new ArrayList<>();
        list.add(MyBadgeNoneFragment.newInstance());
        myBadgeOwnedFragment = MyBadgeOwnedFragment.newInstance();
        list.add(myBadgeOwnedFragment);
        ui.viewPager.setAdapter(new ViewPagerAdapter<>(getSupportFragmentManager(), list));
        //保持当前选中的页面
        ui.viewPager.setCurrentItem(ui.viewPager.getCurrentItem());
    }


    @Override
    protected void onStart() {
        super.onStart();

    }
}
