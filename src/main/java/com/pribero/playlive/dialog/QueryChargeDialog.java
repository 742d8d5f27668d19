/*
 * Shows a non-cancellable dialog that polls the server for a charge order's status until it is
 * paid, the countdown ends, or the dialog is closed. The caller supplies the charge through with()
 * and optionally a success callback, then shows the dialog; initUI starts a 45-second CountDown
 * that ticks every 1.5 seconds. Each tick first refreshes the view from the stored charge, then
 * starts a chargeQuery request only if none is in flight, using the isQuery flag under a static
 * lock. A reply with status "1" replaces the stored charge, so the next refresh shows success.
 * dismiss stops the timer and runs the callback only when the stored charge has status "1".
 */
package com.pribero.playlive.dialog;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.pribero.base.base.BasicDialog;
import com.pribero.base.util.CountDown;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.ViewUtil;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.bean.Charge;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.common.AdChannel;
import com.pribero.playlive.databinding.DialogQueryChargeBinding;

public class QueryChargeDialog extends BasicDialog<DialogQueryChargeBinding> {

    /**
     * Only used for the on-screen counter, shown as 30 minus the ticks so far; after the 4th tick
     * the text reads 26.
     */
    private final int MAX_QUERY = 30;
    private final long QUERY_INTERVAL = 1500L;

    private Charge charge;
    private CountDown timer;
    /**
     * Counts ticks, not finished requests; with() resets it to 0.
     */
    private int queryCount = 0;

    private Runnable successCall;
    /**
     * Static, so one lock is shared by every instance of this dialog.
     */
    private static final Object LOCK = new Object();
    /**
     * True from the moment a request is sent until its finish listener runs; it stops overlapping
     * queries.
     */
    private boolean isQuery = false;


    @NonNull
    @Override
    protected DialogQueryChargeBinding createUI() {
        return DialogQueryChargeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initUI() {
        setCancelable(false);
        ui.title.setText("支付查询");
        ui.treasureBox.setSelected(false);
        ui.btnSure.setVisibility(View.INVISIBLE);

        ViewUtil.onSafeClick(ui.ivClose, view -> dismiss());
        ViewUtil.onSafeClick(ui.btnSure, view -> dismiss());
        launchTimer();
    }

    /**
     * Must be called before the dialog is shown, because the timer callbacks read
     * charge.getStatus() without a null check. dismiss clears charge, so a reused instance needs
     * with() again.
     */
    public QueryChargeDialog with(Charge charge) {
        this.charge = charge;
        this.queryCount = 0;
        this.isQuery = false;
        return this;
    }

    public QueryChargeDialog setSuccessCall(Runnable successCall) {
        this.successCall = successCall;
        return this;
    }

    public void launchTimer() {
        LogUtil.d("充值定时查询------------启动,charge=" + charge);
        // Cancels any earlier countdown so two timers never poll at once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDown(45000L, QUERY_INTERVAL) {

            @Override
            public void onFinish() {
                LogUtil.d("充值定时查询------------倒计时结束");
                // Refreshes the view one last time when the charge has succeeded or the timer
                // reports it has ended, so the success or timeout text is left on screen.
                if ("1".equals(charge.getStatus()) || timer == null || timer.status() == CountDown.Status.end) {
                    updateCharge();
                }

            }

            @Override
            public void onTick(long millisUntilFinished) {
                queryCount++;
                LogUtil.d("充值定时查询------------查询次数=" + queryCount + ", isQuery=" + isQuery);
                ui.content.setText("正在查询" + (MAX_QUERY - queryCount));
                // Runs before the query, so a success stored by the previous reply is shown, and
                // the timer stopped, before another request could start.
                updateCharge();
                synchronized (LOCK) {
                    // Skips this tick if a request is still pending or the order is already paid.
                    if (isQuery) return;
                    if ("1".equals(charge.getStatus())) return;
                    queryCharge();
                }
            }

        }.start();
    }

    /**
     * Status "1" stops the timer, shows the confirm button and the credited amount. Otherwise the
     * timeout text appears only once the timer's status is end; in any other case nothing changes.
     */
    private void updateCharge() {
        if ("1".equals(charge.getStatus())) {
            timer.cancel();
            ui.btnSure.setVisibility(View.VISIBLE);
            ui.title.setText("充值成功");
            ui.content.setText(String.format("%s 币已到账，祝您游戏愉快~",
                charge.getChargeCount()));
        } else if (timer.status() == CountDown.Status.end) {
            timer.cancel();
            ui.title.setText("查询结果超时");
            ui.content.setText("请确认您已正确付款，\n如有问题请及时联系客服");
        }
    }

    private void queryCharge() {
        // Set before the request is sent, inside the caller's lock, so the next tick sees it even
        // if the reply is slow.
        isQuery = true;
        Restful.chargeQuery.taskGet()
            .failureToast()
            .addParam("orderNo", charge.getOrderNo())
            .listenFinish(() -> {
                Log.d("QueryChargeDialog", "------------查询状态重置listenFinish");
                isQuery = false;
            })
            .listenSuccess(charge -> {
                Log.d("QueryChargeDialog", "------------查询listenSuccess");
                // Status "0" means still pending: the stored charge is left as it was and polling
                // continues.
                if ("0".equals(charge.getStatus())) {
                    return;
                } else if ("1".equals(charge.getStatus())) {// 成功
                    // Storing the reply lets the next tick's updateCharge show success and lets
                    // dismiss fire the success callback.
                    this.charge = charge;
                    Log.d("QueryChargeDialog", "广告追踪：付费成功时调用-----金额分=" + this.charge.getAmount());
                    // 广告追踪，付费成功时调用
                    PlayerUser playerUser = AppContext.getInstance().getPlayerUser();
                    // Payment tracking is reported only when the player's creation time and login
                    // time share the same date part.
                    if (isSameDay(playerUser.getCreateTime(), playerUser.getLoginTime())) {
                        AdChannel.onPaymentInfo(this.charge.getChargeType(), this.charge.getGoodsName(), this.charge.getPayWay(), this.charge.getOrderNo(), this.charge.getAmount());
                    }
                } else {
                    LogUtil.w("充值返回状态：正常不可能到达的逻辑值charge.status=" + this.charge.getStatus());
                }
            })
            .doTask();
    }

    /**
     * Compares the text before the first space of each value; a value with no space is compared
     * whole. A null on either side gives false.
     */
    private boolean isSameDay(String createTime, String loginTime) {
        if (createTime != null && loginTime != null) {
            try {
                String createDate = createTime.split(" ")[0];
                String loginDate = loginTime.split(" ")[0];
                return createDate.equals(loginDate);
            } catch (Exception e) {
                LogUtil.e("isSameDay error", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public void dismiss() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The success callback runs only for a paid order, and only once, because charge is
        // cleared right after.
        if (charge != null && "1".equals(charge.getStatus())) {
            if (successCall != null) {
                successCall.run();
            }
        }
        charge = null;
        super.dismiss();
    }

}
