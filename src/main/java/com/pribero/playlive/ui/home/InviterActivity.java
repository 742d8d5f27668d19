/*
 * Runs the invite screen: it shows invite stats and a description, lets the user claim pending
 * rewards or submit an invite code, and opens the QR poster screen once storage permission is
 * granted. A main-thread Handler drives a loop that reloads data and scrolls recent reward tips.
 * LOAD calls loadData, whose summary success refills tipsQueue and posts POP. Each POP animates
 * one tip, and the end of that animation schedules the next POP 3 s later, while an empty queue
 * hides the tips and schedules LOAD after 10 s. onDestroy clears the handler to end the loop.
 */
package com.pribero.playlive.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribero.base.base.BasicActivity;
import com.pribero.base.util.DisplayUtil;
import com.pribero.base.util.Toasts;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.InviteSummary;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.databinding.ActivityInviterBinding;
import com.pribero.playlive.dialog.RewardDialog;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 邀请
 */
public class InviterActivity extends BasicActivity<ActivityInviterBinding> {

    /**
     * Handler message codes: LOAD refetches the data, POP shows the next tip.
     */
    static final int MSG_TIPS_LOAD = 0x01;
    static final int MSG_TIPS_POP = 0x02;

    private ActivityResultLauncher<String> inviterQrLauncher;

    /**
     * Captured once in onCreate and used for the VIP level check.
     */
    private PlayerUser user;

    /**
     * Null until the first summary response arrives; the invite and reward buttons check it.
     */
    private InviteSummary summary;

    // The tip animation whose end schedules the next POP.
    private Animation tipsAnimation;

    /**
     * Bound to the main looper, so the message callbacks touch views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_TIPS_LOAD:
                    loadData();
                    break;
                case MSG_TIPS_POP:
                    animeTips();
                    break;
            }
        }
    };

    private void animeTips() {
        // poll returns null on an empty queue instead of blocking.
        InviteSummary.Detail detail = tipsQueue.poll();
        if (detail == null) {
            ui.tips.setVisibility(View.INVISIBLE);
            // After the last tip the screen waits 10 s and then reloads, which refills the queue
            // and restarts the tips.
            handler.sendEmptyMessageDelayed(MSG_TIPS_LOAD, 10_000L);
            return;
        }
        ui.tipsNickname.setText(detail.nickname);
        ui.tipsAward.setText(String.valueOf(detail.amount));

        // Slides the tip up from 20 dp below into place over 2000 ms; fill-after keeps it in its
        // end position.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, DisplayUtil.dipToPix(20), 0);
        translateAnimation.setFillEnabled(true);//使其可以控制
        translateAnimation.setFillAfter(true);//执行完后停止
        translateAnimation.setDuration(2000);
        translateAnimation.setRepeatCount(0);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the most recent animation continues the chain. loadData nulls
                // tipsAnimation, so an animation that was running during a reload cannot start a
                // second POP chain alongside the new one.
                if (animation == tipsAnimation) {
                    handler.sendEmptyMessageDelayed(MSG_TIPS_POP, 3000L);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Assigned before the start, so the end callback's identity check sees this animation as
        // current.
        tipsAnimation = translateAnimation;
        ui.tipsAnime.setAnimation(translateAnimation);
        translateAnimation.startNow();
    }

    /**
     * Capacity 1024; loadData caps what it adds to match.
     */
    private final ArrayBlockingQueue<InviteSummary.Detail> tipsQueue = new ArrayBlockingQueue<>(1024);

    @Override
    protected ActivityInviterBinding createUI() {
        return ActivityInviterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        user = AppContext.getInstance().getPlayerUser();

        ViewUtil.onSafeClick(ui.btnGoInvite, view -> {
            if (summary == null) {
                Toasts.showShort("数据加载中……");
                return;
            }
            // Users below the summary's limit level only get a toast.
            if (user.getLevel() < summary.getLimitLevel()) {
                Toasts.showShort("限VIP" + summary.getLimitLevel() + "用户发起邀请");
                return;
            }
            // The permission result callback opens InviteQrActivity, which writes the poster to
            // external storage.
            inviterQrLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });
        ViewUtil.onSafeClick(ui.btnReceiveAward, view -> receiveAward());
        ViewUtil.onSafeClick(ui.btnInputCode, view -> acceptInvite());
        ui.barView.getBarRightTitle().setVisibility(View.VISIBLE);
        ui.barView.getBarRightTitle().setTextColor(Color.WHITE);
        ui.barView.getBarRightTitle().getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ui.barView.onClickRightTitle(v -> startActivity(InviteeActivity.class));

        // The first load goes through the handler message rather than a direct call.
        handler.sendEmptyMessage(MSG_TIPS_LOAD);

        ui.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Registered in onCreate, before the activity starts, as the result API requires; a denied
        // permission only shows a toast.
        inviterQrLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted.equals(true)) {
                startActivity(InviteQrActivity.class);
            } else {
                Toasts.showShort("该服务需您授予权限");
            }
        });

    }

    private void loadData() {
        Restful.inviteInfo.taskGet()
                .failureToast()
                .listenSuccess(data-> ui.tvDesc.setText(Html.fromHtml(data.getDesc().trim())))
                .doTask();

        Restful.inviteSummary.taskGet().listenSuccess(data -> {
            summary = data;
            // Ends the pull-to-refresh spinner once the summary arrives.
            ui.refresh.setRefreshing(false);
            ui.vip1.setText(data.getVip1() + "人");
            ui.vip2.setText(data.getVip2() + "人");
            ui.receivedAward.setText(data.getReceivedAward() + "币");
            ui.pendingAward.setText(data.getPendingAward() + "街机币");
            List<InviteSummary.Detail> list = data.getInvitelList();
            if (list == null || list.isEmpty()) {
                ui.tips.setVisibility(View.INVISIBLE);
            } else {
                ui.tips.setVisibility(View.VISIBLE);
            }
            tipsQueue.clear();
            if (list != null) {
                // ArrayBlockingQueue.addAll throws IllegalStateException when capacity runs out,
                // so at most 1024 entries are added; with 1500 tips, only the first 1024 are
                // queued.
                if (list.size() <= 1024) {
                    tipsQueue.addAll(list);
                } else {
                    tipsQueue.addAll(list.subList(0, 1024));
                }
            }
            // Resets the chain. Clearing tipsAnimation disarms the running animation's end
            // callback, pending POP and LOAD messages are dropped, and a single POP starts at once
            // with the new queue.
            tipsAnimation = null;
            handler.removeMessages(MSG_TIPS_POP);
            handler.removeMessages(MSG_TIPS_LOAD);
            handler.sendEmptyMessage(MSG_TIPS_POP);
        }).doTask();

    }


    // 领取奖励
    private void receiveAward() {
        // No request is made before the summary has loaded or when the pending award is 0.
        if (summary == null || summary.getPendingAward() == 0) {
            Toasts.showShort("暂无奖励，快去邀请新人吧");
        } else {
            Restful.inviteReceiveAward.taskGet()
                    .failureToast()
                    .useLoading(getSupportFragmentManager())
                    .listenSuccess(data -> {
                        // Reloads so the pending and received totals update, then shows the
                        // returned amount in the reward dialog.
                        loadData();
                        new RewardDialog().setAward1(Long.valueOf(data))
                                .show(getSupportFragmentManager());
                    })
                    .doTask();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending LOAD and POP messages so the loop stops touching the destroyed activity's
        // views.
        handler.removeCallbacksAndMessages(null);
    }


    // 接受邀请 - 填写邀请码
    private void acceptInvite() {
        // Empty input stops before any request is made.
        if (TextUtils.isEmpty(ui.inviteCode.getText())) {
            Toasts.showShort("请输入邀请码");
            return;
        }
        String inviteCode = ui.inviteCode.getText().toString();
        Restful.inviteAccept.taskPost()
                .failureToast()
                .useLoading(getSupportFragmentManager())
                .addParam("inviteCode", inviteCode)
                .listenSuccess(awardAmount -> {
                    // Shows the amount returned by the accept request.
                    new RewardDialog().setAward1(Long.valueOf(awardAmount))
                            .show(getSupportFragmentManager());
                })
                .doTask();
    }

    /**
     * Static launcher used by other screens.
     */
    public static void in(Context context) {
        context.startActivity(new Intent(context, InviterActivity.class));
    }


}
