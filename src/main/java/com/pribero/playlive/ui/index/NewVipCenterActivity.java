/*
 * Shows the user's VIP level page. onStart reads the cached user's level, builds the level banner
 * and its page listener, then fetches the full level list. The success callback fills in every
 * level bean with the user's level and experience, frame and icon resources and a privilege text.
 * It hands the beans to the banner adapter, fills the current-level and next-level panels, and
 * then draws the row of five level labels. Swiping the banner later rewrites only the next-level
 * panel from the selected bean; the shared beanList and lv fields link the fetch callback to the
 * page listener.
 */
package com.pribero.playlive.ui.index;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson2.JSON;
import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.BizRes;
import com.pribero.playlive.api.HttpTask;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivityNewVipCenterBinding;
import com.pribero.playlive.ui.index.adapter.VIPCenterBannerAdapter;
import com.pribero.playlive.ui.index.entity.VipRatingInformation;
import com.pribero.playlive.ui.leisure.dialog.ContactCustomerServiceDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewVipCenterActivity extends BasicActivity<ActivityNewVipCenterBinding> {

    // 当前用户等级
    private int lv = 1;
    private VIPCenterBannerAdapter adapter;
    /**
     * Empty until the level fetch succeeds; the page listener indexes it by the selected position,
     * so it only holds real beans after getData's callback replaces it.
     */
    private List<VipRatingInformation> beanList = new ArrayList<>();
    /**
     * Read once when the activity is constructed; every onStart takes level and experience from
     * this same object.
     */
    private final PlayerUser user = AppContext.getInstance().getPlayerUser();
    private Banner banner;

    @Override
    protected ActivityNewVipCenterBinding createUI() {
        return ActivityNewVipCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The level is read again on every start. The banner and adapter are rebuilt before the
        // fetch fills them, so each return to the page redraws from the current user values.
        lv  = user.getLevel();
        bottomInterfaceProcessingView();
        getData();
    }

    private void getData() {
        Restful.levels.taskGet()
                .useLoading(getSupportFragmentManager())
                .failureToast()
                .listenSuccess(beans -> {
                    // Every bean gets the same lv and the user's experience as insertCoins, while
                    // its icons and privilege text depend only on that bean's own level.
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setLv(lv);
                        beans.get(i).setInsertCoins(user.getExperience());
                        setBgIcon(beans.get(i), beans.get(i).getLevel());
                        setIcon(beans.get(i), beans.get(i).getLevel());
                        beans.get(i).setPrivilege(String.format(Locale.SIMPLIFIED_CHINESE, "◆ 积分兑换街机币比例\n %s" +
                                "\n◆ 进入房间权限\n VIP%s房间", beans.get(i).getScoreToCoinRate(), beans.get(i).getLevel()));
                    }

                    beanList = beans;
                    adapter.setDatas(beans);

                    // temp picks the bean of the current level, treating the list as starting at
                    // level 1: lv 3 reads index 2, and lv 0 falls back to index 0. Its
                    // insertCoins, which holds the user's experience, goes into coverableFloor.
                    int temp;
                    if (lv == 0) {
                        temp = lv;
                    } else {
                        temp = lv - 1;
                    }
                    VipRatingInformation bean = beanList.get(temp);
                    if (bean != null) {
                        ui.privilege.setText(bean.getPrivilege());
                        ui.coverableFloor.setText(bean.getInsertCoins()+"");
                    }
                    // index is the bean one level above the user, clamped to the last entry: with
                    // 19 beans, lv 5 reads index 5 (level 6), while lv 19 reads index 18 and so
                    // shows its own level.
                    int index;
                    if (lv == beanList.size()) {
                        index = lv - 1;
                    } else {
                        index = lv;
                    }
                    // Banner positions run one ahead of list indices here, as the wrap handling in
                    // onPageSelected assumes, so index+1 shows the chosen bean. Below level 4 the
                    // banner first jumps to position 5 and moves to the target page after a 4 ms
                    // delay.
                    if (lv < 4) {
                        banner.setCurrentItem(5);
                        ui.banner.postDelayed(()->{
                            banner.setCurrentItem(index+1);
                        }, 4);
                    } else {
                        banner.setCurrentItem(index+1);
                    }
                    VipRatingInformation nextBean = beanList.get(index);
                    if (nextBean != null) {
                        ui.nextLvBg.setBackground(ContextCompat.getDrawable(this, nextBean.getPrivilegeBg()));
                        ui.nextPrivilege.setText(nextBean.getPrivilege());
                        ui.lvPrivilege.setText("V"+nextBean.getLevel()+"特权");
                        // Points still needed for the shown level, computed as its experience
                        // threshold minus the user's experience: 5000 - 3200 gives 1800.
                        ui.accumulatePoints.setText((nextBean.getExperience() - nextBean.getInsertCoins()) + "");
                    }
                    if (lv == 0) {
                        ui.lvBg.setVisibility(View.GONE);
                    } else {
                        ui.lvBg.setVisibility(View.VISIBLE);
                    }
                    // Runs only after the list arrives, although it reads only lv and user and
                    // none of the fetched beans.
                    upperInterfaceProcessingView();
                }).listenFailure(new HttpTask.FailureListener() {
                    @Override
                    public void onFailure(BizRes<?> res) {
                        // Failure details are written to the log as JSON, and the panels keep
                        // whatever they showed before.
                        LogUtil.e("biz", JSON.toJSON(res).toString());
                    }
                }).doTask();
    }

    /**
     * 上层界面处理
     */
    private void upperInterfaceProcessingView() {
        // Builds five labels running from two below to two above the current level, each clamped
        // to 0..19: lv 1 gives V0 V0 V1 V2 V3, and lv 18 gives V16 V17 V18 V19 V19.
        int lv_4 = lv - 2;
        if (lv_4 <= 0) {
            lv_4 = 0;
        }
        int lv_3 = lv - 1;
        if (lv_3 <= 0) {
            lv_3 = 0;
        }
        int lv_1 = lv + 1;
        if (lv_1 >= 19) {
            lv_1 = 19;
        }
        int lv_2 = lv + 2;
        if (lv_2 >= 19) {
            lv_2 = 19;
        }
        List<String> lvs = new ArrayList<>();
        lvs.add(lv_4+"");
        lvs.add(lv_3+"");
        lvs.add(lv+"");
        lvs.add(lv_1+"");
        lvs.add(lv_2+"");

        // Level 0 hides both tvLv and textView20, and level 1 hides only tvLv; no branch here
        // makes them visible again.
        if (lv == 0) {
            ui.tvLv.setVisibility(View.INVISIBLE);
            ui.textView20.setVisibility(View.INVISIBLE);
        } else if (lv == 1) {
            ui.tvLv.setVisibility(View.INVISIBLE);
        }

        // 更新等级文字，当前等级高亮
        for (int i = 0; i < lvs.size(); i++) {
            String text = lvs.get(i);
            // lvRootView must have at least five TextView children in display order. Child 2 holds
            // the current level and is the only one drawn white.
            TextView view = (TextView) ui.lvRootView.getChildAt(i);
            view.setText("V"+text);

            if (i == 2) {
                view.setTextColor(ContextCompat.getColor(this, R.color.white));
            } else {
                view.setTextColor(ContextCompat.getColor(this, R.color.f999));
            }
        }
        ui.avatar.setAvatar(user.getAvatar());
        ui.avatar.setUserId(user.getId());
    }

    private void bottomInterfaceProcessingView() {
        adapter = new VIPCenterBannerAdapter();
        // The banner is set up without automatic scrolling, so pages change only by swiping or by
        // the setCurrentItem calls in getData and in the listener below.
        banner = ui.banner.setAdapter(adapter)
                .isAutoLoop(false)
                .setBannerGalleryEffect(14, 18, 2.0f)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Wrap handling: at position 0 while the last bean is reported, the banner
                        // jumps to position 1, and at position 20 while the first is reported, it
                        // jumps to position beanList.size(). Any other selection rewrites the
                        // next-level panel from that bean but leaves accumulatePoints unchanged.
                        if (banner.getCurrentItem() == 0 && position == beanList.size()-1) {
                            banner.setCurrentItem(1);
                        } else if (banner.getCurrentItem() == 20 && position == 0) {
                            banner.setCurrentItem(beanList.size());
                        } else {
                            VipRatingInformation bean = beanList.get(position);
                            if (bean != null) {
                                ui.nextLvBg.setBackground(ContextCompat.getDrawable(NewVipCenterActivity.this, bean.getPrivilegeBg()));
                                ui.nextPrivilege.setText(bean.getPrivilege());
                                ui.lvPrivilege.setText("V"+bean.getLevel()+"特权");
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

        // The record icon opens the customer service dialog only from level 4 up; lower levels get
        // a toast naming VIP4 as the requirement.
        ViewUtil.onSafeClick(ui.ivCountRecord, view -> {
            if (lv >= 4) {
                ContactCustomerServiceDialog dialog = new ContactCustomerServiceDialog("");
                dialog.show(getSupportFragmentManager());
            } else {
                Toasts.showShort("达到VIP4可拥有专属客服");
            }
        });
    }

    /**
     * Maps each level from 1 to 19 to its own icon resource, and stores 0 as the icon for any
     * level outside that range.
     */
    private void setIcon(VipRatingInformation bean , int lv) {
        if (lv > 19 || lv < 1) {
            bean.setLvIcon(0);
        } else {
            switch (lv) {
                case 1:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_1);
                    break;
                case 2:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_2);
                    break;
                case 3:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_3);
                    break;
                case 4:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_4);
                    break;
                case 5:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_5);
                    break;
                case 6:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_6);
                    break;
                case 7:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_7);
                    break;
                case 8:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_8);
                    break;
                case 9:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_9);
                    break;
                case 10:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_10);
                    break;
                case 11:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_11);
                    break;
                case 12:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_12);
                    break;
                case 13:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_13);
                    break;
                case 14:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_14);
                    break;
                case 15:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_15);
                    break;
                case 16:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_16);
                    break;
                case 17:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_17);
                    break;
                case 18:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_18);
                    break;
                case 19:
                    bean.setLvIcon(R.mipmap.icon_jeiji_vip_19);
                    break;
            }
        }
    }

    /**
     * Sorts levels 1..19 into four groups, each setting a matching banner frame and
     * privilege-panel frame. Out-of-range levels share the group used for levels 9, 10, 14, 15, 17
     * and 19.
     */
    private void setBgIcon(VipRatingInformation bean , int lv) {
        if (lv > 19 || lv < 1) {
            bean.setBg(R.mipmap.frame_jieji_vip_dy);
            bean.setPrivilegeBg(R.mipmap.frame_jieji_vip_dy1);
        } else {
            switch (lv) {
                case 1:
                case 3:
                case 7:
                case 12:
                case 16:
                    bean.setBg(R.mipmap.frame_jieji_vip_db);
                    bean.setPrivilegeBg(R.mipmap.frame_jieji_vip_db1);
                    break;
                case 2:
                case 4:
                case 6:
                case 11:
                    bean.setBg(R.mipmap.frame_jieji_vip_dg);
                    bean.setPrivilegeBg(R.mipmap.frame_jieji_vip_dg1);
                    break;

                case 5:
                case 8:
                case 13:
                case 18:
                    bean.setBg(R.mipmap.frame_jieji_vip_dp);
                    bean.setPrivilegeBg(R.mipmap.frame_jieji_vip_dp1);
                    break;

                case 9:
                case 10:
                case 14:
                case 15:
                case 17:
                case 19:
                    bean.setBg(R.mipmap.frame_jieji_vip_dy);
                    bean.setPrivilegeBg(R.mipmap.frame_jieji_vip_dy1);
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // banner stays null if onStart never ran; otherwise it is released together with the
        // activity.
        if (banner != null) {
            banner.destroy();
        }
    }
}
