/*
 * Drives the account screen: it renders the signed-in player's profile, balances, VIP level
 * progress and medals, and routes taps on its entries to other screens or dialogs. refreshPlayer
 * fetches fresh player data on each resume, on pull-down refresh and after a conversion. A
 * successful fetch saves the player in AppContext and posts it on the bus_player channel of
 * LiveDataBus. The observer set up in initData renders what is posted there, falls back to
 * placeholders for a null player, and then asks for medals, while a second observer on
 * bus_msg_unread drives the unread-message badge.
 */
package com.pribero.playlive.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SpanUtils;
import com.pribero.base.base.BasicFragment;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.R;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Level;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.FragmentHomeBinding;
import com.pribero.playlive.dialog.ConvertDialog;
import com.pribero.playlive.dialog.OfficialAnnouncementDialog;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.about.NewFeedbackActivity;
import com.pribero.playlive.ui.home.adapter.MineMyBadgeAdapter;
import com.pribero.playlive.ui.index.CustomerWechatFocusActivity;
import com.pribero.playlive.ui.index.EntitlementCardActivity;
import com.pribero.playlive.ui.index.MessageActivity;
import com.pribero.playlive.ui.index.MyBadgeActivity;
import com.pribero.playlive.ui.index.NewVipCenterActivity;
import com.pribero.playlive.ui.index.subpage.entity.MyMedalNew;
import com.pribero.playlive.view.xrefreshview.XRefreshViewHeader;
import com.pribero.playlive.view.xrefreshview.XrefreshViewLoadRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BasicFragment<FragmentHomeBinding> implements View.OnClickListener {
    /**
     * Public no-argument constructor, which Android needs to re-create the fragment from saved
     * state.
     */
    public HomeFragment() {
    }

    @NonNull
    @Override
    protected FragmentHomeBinding createUI() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
    }

    private void initUI() {
        // Registers this fragment as the click handler of every listed view through
        // ViewUtil.onSafeClick; a view missing from this list never reaches onClick.
        ViewUtil.onSafeClick(this,
                ui.btnCharge,//充值
                ui.toUser,
                ui.myBadge,//我的勋章
                ui.touserinfo,

                ui.tvUserID,//用户id
                ui.toUserInfo,

                ui.myFeedback,//意见反馈
                ui.entitlementCard,//权益卡

                ui.ivAvatar, ui.btnConvert, ui.btnMessage,ui.levelLayout,ui.bill,ui.invite,

                //设置
                ui.setting,ui.contactKefu,//在线客服

                //账号安全绑定
                ui.anquanbangding,
                //官方公告
                ui.guanfanggonggao
        );

        ui.refresh.setCustomHeaderView(new XRefreshViewHeader(getContext()));
        // Pull-down refresh refetches the player without forcing; the header is stopped in
        // refreshPlayer's callbacks or in getMadel's success.
        ui.refresh.setXRefreshViewListener(new XrefreshViewLoadRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                refreshPlayer(null, false);
            }
        });
        // initData runs from onViewCreated, after the view exists, so getViewLifecycleOwner has an
        // owner to return.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // INVISIBLE, not GONE, keeps the charge button's space in young mode, so the layout
        // doesn't shift.
        ui.btnCharge.setVisibility(AppContext.getInstance().isYoungMode() ? View.INVISIBLE
                : View.VISIBLE);

        // Every return to the screen refetches the player, so balances changed elsewhere show up
        // here.
        refreshPlayer(null, false);
    }

    //查看是否有勋章
    private void getMadel() {
        // Runs for every non-null player posted on the bus and after each successful player fetch;
        // it stops the refresh header on success and hides the medal row on failure.
        Restful.mymedal.taskGet()
                .failureToast()
                .listenSuccess(entity -> {
                    ui.refresh.stopRefresh();
                    List<MyMedalNew> myMedalNewlist = new ArrayList<>();
                    // Each of the left, center and right slots is added only when its prop id is
                    // non-zero, keeping that order; with only left and right set, the list holds
                    // two medals, left first.
                    if (entity.getLeftpropId() != 0) {
                        myMedalNewlist.add(new MyMedalNew(entity.getLeftimg(), entity.getLeftpropId(), false));
                    }
                    if (entity.getCenterpropId() != 0) {
                        myMedalNewlist.add(new MyMedalNew(entity.getCenterimg(), entity.getCenterpropId(), false));
                    }
                    if (entity.getRightpropId() != 0) {
                        myMedalNewlist.add(new MyMedalNew(entity.getRightimg(), entity.getRightpropId(), false));
                    }
                    // A new adapter is built and set on every call, replacing the previous one
                    // instead of updating it.
                    MineMyBadgeAdapter badgeAdapter = new MineMyBadgeAdapter();
                    ui.recyclerView.setAdapter(badgeAdapter);
                    badgeAdapter.setList(myMedalNewlist);
                    ui.recyclerView.setVisibility(myMedalNewlist.isEmpty() ? View.GONE : View.VISIBLE);
                })
                .listenFailure(res -> {
                    ui.recyclerView.setVisibility(View.GONE);
                })
                .doTask();
    }

    private void initData() {
        try {
            // Both observers are bound to the view's lifecycle owner, so they stop receiving
            // values once the view is destroyed and are registered again when onViewCreated runs
            // for a new view.
            LifecycleOwner owner = getViewLifecycleOwner();

            LiveDataBus.get().with("bus_msg_unread", Long.class).observe(owner, count -> {
                LogUtil.d("[生命周期][IndexFragment]--------未读消息=" + String.valueOf(count));
                // Counts above 99 are shown as 99; a zero or negative count clears the text and
                // hides the dot.
                if (count > 0) {
                    // 消息小红点
                    ui.messageDotText.setText(Long.toString(Math.min(99, count)));
                    ui.messageDot.setVisibility(View.VISIBLE);
                } else {
                    ui.messageDotText.setText("");
                    ui.messageDot.setVisibility(View.INVISIBLE);
                }
            });

            LiveDataBus.get().with("bus_player", PlayerUser.class).observe(owner, user -> {
                LogUtil.d("[HomeFragment]观察玩家数据变化并更新UI------------user=\n" + user);
                if (user != null) {
                    ui.ivAvatar.setAvatar(user.getAvatar());
                    ui.ivAvatar.setUserId(user.getId());
                    ui.tvNickname.setText(user.getNickname());
                    ui.tvUserID.setText("UID：" + user.getId());

                    ui.tvCoinBalance.setText(String.valueOf(user.getCoinBalance()));
                    ui.tvScoreBalance.setText(String.valueOf(user.getScoreBalance()));

                    ui.ivVipLevel.setImageResource(user.levelResId());
                    ui.ivVipLevel.setVisibility(View.VISIBLE);

                    int temp1 = user.getLevel();
                    // Level 19 or above is treated as the top level and shows a full bar, without
                    // reading getLevelInfo.
                    if (temp1 >= 19) {
                        ui.experience.setProgress(100);
                        ui.progressDesc.setText("您已经是最高等级了");
                    } else {
                        Level level = user.getLevelInfo();
                        // Progress is the share of the current level's span already earned. With
                        // level start 1000, level max 3000 and experience 1500, curLevelStart is
                        // 500, curLevelFull is 2000, and the bar shows 500 * 100 / 2000 = 25.
                        long curLevelStart = user.getExperience() - level.getExperience();//当前经验-当前等级起始经验
                        long curLevelFull = level.getMaxExperience() - level.getExperience();//当前等级总量
                        // A span of zero or less gives 0, which avoids dividing by zero.
                        int temp = curLevelFull <= 0 ? 0 : (int) (curLevelStart * 100 / curLevelFull);
                        ui.experience.setProgress(temp);
                        //还需多少升下一级
                        long temp2 = convert(curLevelFull - curLevelStart);
                        // Builds one line in alternating yellow and white: current experience, the
                        // level maximum, the remaining amount and the next VIP level, with each
                        // experience figure passed through convert. In the example above the
                        // remainder is 2000 - 500 = 1500, so the line reads 15, 30, 15 and the
                        // level number plus one; a negative remainder is shown as 0.
                        SpanUtils.with(ui.progressDesc)
                                .append(String.valueOf(convert(user.getExperience())))
                                .setForegroundColor(Color.parseColor("#FFFC20"))
                                .append(String.format("/%s还需经验值", convert(level.getMaxExperience())))
                                .setForegroundColor(Color.parseColor("#ffffff"))
                                .append(String.valueOf(temp2 >= 0 ? temp2 : 0))
                                .setForegroundColor(Color.parseColor("#FFFC20"))
                                .append("可升VIP" + (level.getLevel() + 1))
                                .setForegroundColor(Color.parseColor("#ffffff"))
                                .create();
                    }
                    //查看自己是否有勋章
                    getMadel();
                } else {
                    // With no player, every field falls back to a placeholder and the medal row is
                    // hidden; the progress line ends as the zero-valued span built below.
                    ui.ivAvatar.setAvatar(R.drawable.def_avatar);
                    ui.tvNickname.setText("未登录");
                    ui.tvUserID.setText("");
                    ui.tvCoinBalance.setText("--");
                    ui.tvScoreBalance.setText("--");
                    ui.ivVipLevel.setVisibility(View.GONE);
                    ui.recyclerView.setVisibility(View.GONE);
                    ui.experience.setProgress(0);
                    ui.progressDesc.setText("登录可查看经验值");
                    //没有个人信息，进度设置为0
                    ui.experience.setProgress(0);
                    SpanUtils.with(ui.progressDesc)
                            .append("0")
                            .setForegroundColor(Color.parseColor("#FFFC20"))
                            .append("/0还需要")
                            .setForegroundColor(Color.parseColor("#ffffff"))
                            .append("0").setForegroundColor(Color.parseColor("#FFFC20"))
                            .append("成长值可升VIP1")
                            .setForegroundColor(Color.parseColor("#ffffff"))
                            .create();
                }
            });
        } catch (Exception e) {
            // Any exception while setting up the observers is printed and swallowed, which leaves
            // the fragment without them.
            e.printStackTrace();
        }
    }

    //换算经验
    private long convert(long exp) {
        // Values of 100 or more are divided by 100 with integer truncation, and smaller values
        // pass through unchanged: 250 becomes 2, 3000 becomes 30 and 60 stays 60.
        if (exp >= 100) {
            return exp / 100;
        }
        return exp;
    }

    @Override
    public void onClick(View v) {
        AppContext ctx = AppContext.getInstance();
        // Only the setting entry opens while signed out; any other tap without a login goes to
        // showLogin instead of the switch.
        if (v.getId() == R.id.setting || ctx.isLogin()) {
            switch (v.getId()) {
                case R.id.invite:
                    if (AppContext.getInstance().isLogin()) {
                        startActivity(InviterActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case R.id.touserinfo:
                case R.id.toUserInfo:
                case R.id.toUser:
                    startActivity(UserInfoActivity.class);
                    break;
                case R.id.contactKefu:
                    startActivity(CustomerWechatFocusActivity.class);
                    break;
                case R.id.setting:
                    startActivity(SettingActivity.class);
                    break;
                case R.id.bill:
                    // In young mode the bill tap is ignored.
                    if (!AppContext.getInstance().isYoungMode())
                        startActivity(BillActivity.class);
                    break;
                case R.id.btnCharge:
                    //充值
                    Intent it1 = new Intent(getContext(), ChargeActivity.class);
                    // The coin balance is passed as a String extra named coinBalance, read from
                    // the player cached in AppContext.
                    it1.putExtra("coinBalance",Long.toString(ctx.getPlayerUser().getCoinBalance()));
                    startActivity(it1);
                    break;
                case R.id.levelLayout:
                    if (AppContext.getInstance().isLogin()) {
                        startActivity(NewVipCenterActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case R.id.btnConvert:
                    // When the dialog reports a conversion, the player is refetched with force
                    // set, so the balances shown here update.
                    new ConvertDialog().with(AppContext.getInstance().getPlayerUser())
                            .setOnConvertListener(() -> refreshPlayer(null, true))
                            .show(getParentFragmentManager());
                    break;
                case R.id.btnMessage:
                    startActivity(MessageActivity.class);
                    break;
                case R.id.ivCopy:
                case R.id.tvUserID:
                    // A null cached player leads to the login screen instead; otherwise the player
                    // id is copied as plain text.
                    PlayerUser playerUser = ctx.getPlayerUser();
                    if (playerUser == null) {
                        if (!isAdded()) return;
                        LoginActivity.in(getContext());
                    } else {
                        //复制到剪贴板
                        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Txt", String.valueOf(playerUser.getId()));
                        //将ClipData内容放到系统剪贴板里
                        cm.setPrimaryClip(mClipData);
                        Toasts.showShort("复制成功");
                    }
                    break;
                case R.id.ivAvatar:
                    // Opens the medal and info screen for the signed-in player's own id.
                    PlayerMedalInfoActivity.start(getContext(),AppContext.getInstance().getPlayerUser().getId());
                    // 查看自己的详细个人信息

                    break;
                case R.id.myBadge:
                    if (AppContext.getInstance().isLogin()) {
                        startActivity(MyBadgeActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case R.id.entitlementCard:
                    if (AppContext.getInstance().isLogin()) {
                        startActivity(EntitlementCardActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                case R.id.myFeedback:
                    startActivity(NewFeedbackActivity.class);
                    break;
                case R.id.anquanbangding:
                    if (AppContext.getInstance().isLogin()){
                        startActivity(AccountBindingActivity.class);
                    }else {
                        startActivity(LoginActivity.class);
                    }
                    break;
                    //官方公告
                case R.id.guanfanggonggao:
                    new OfficialAnnouncementDialog().show(getParentFragmentManager());
                    break;
            }
        } else {
            showLogin();
        }
    }

    private void showLogin() {
        // Guarded by isAdded because a detached fragment has no context to start the login screen
        // from.
        if (!isAdded()) return;
        LoginActivity.in(getContext());
    }

    private void refreshPlayer(Runnable update, boolean force) {

        // The request is skipped only when force is true and nobody is logged in, and that case
        // goes straight to the login screen; a non-forced call always fetches.
        if (!(force && !AppContext.getInstance().isLogin())) {
            Restful.playerInfo.taskGet()
                    .listenFailure(res -> {
                        ui.refresh.stopRefresh();
                        // A not-logged-in failure leads to the login screen only for forced calls;
                        // unforced ones, such as resume and pull-down, just show the server
                        // message.
                        if (force && res.isNotLogin()) {
                            startActivity(LoginActivity.class);
                        } else {
                            Toasts.showShort(res.message);
                        }
                    })
                    .listenSuccess(user -> {
                        LogUtil.d("获取玩家最新数据-------------user=" + user);
                        // The player is cached in AppContext before it is posted on bus_player, so
                        // later taps that read AppContext see the same data the observer renders.
                        AppContext.getInstance().savePlayerUser(user);
                        //查看是否有勋章
                        getMadel();
                        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(user);
                        ui.refresh.stopRefresh();
                        // update runs last, after caching, posting and stopping the header; every
                        // call in this class passes null.
                        if (update != null) {
                            update.run();
                        }
                    }).doTask();
        } else {

            startActivity(LoginActivity.class);
        }
    }
}
