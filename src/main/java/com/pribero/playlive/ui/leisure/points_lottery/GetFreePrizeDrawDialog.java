/*
 * Full-window points-lottery dialog with two panels. The first panel offers one points draw,
 * handled by the caller's DialogChangeListener. The second offers free draws earned by inviting
 * friends or through friends' recharges. When logged in, each invite action reports type "2" or
 * "3" to scoreLotteryFlags, opens its screen and dismisses. When logged out, it opens login and
 * leaves the dialog open.
 */
package com.pribero.playlive.ui.leisure.points_lottery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pribero.base.base.BasicDialog;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.Restful;
import com.pribero.playlive.databinding.GetFreePrizeDrawSizeLayoutBinding;
import com.pribero.playlive.ui.LoginActivity;
import com.pribero.playlive.ui.home.ChargeActivity;
import com.pribero.playlive.ui.home.InviterActivity;
import com.pribero.playlive.ui.play.game_activity.help.DialogChangeListener;

public class GetFreePrizeDrawDialog extends BasicDialog<GetFreePrizeDrawSizeLayoutBinding> {

    private DialogChangeListener changeListener;

    @Override
    protected GetFreePrizeDrawSizeLayoutBinding createUI() {
        return GetFreePrizeDrawSizeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        setWinSize(-1, -1);
    }

    @Override
    protected void initUI() {
        super.initUI();
        /**
         * 取消
         * */
        ui.cancel.setOnClickListener(v -> {
            dismiss();
        });
        /**
         * 获取免费抽奖次数
         * */
        ui.getFreeTimes.setOnClickListener(v -> {
            // Switches panels within this dialog rather than opening another one.
            ui.rootPointsLottery.setVisibility(View.GONE);
            ui.inviteFriendsRecharge.setVisibility(View.VISIBLE);
            ui.tvHint.setText("请选择免费获取次数的方式");
        });

        /**
         * 积分抽奖一次，通知回调后关闭
         * */
        ui.pointsDrawOnce.setOnClickListener(v -> {
            // Requires setDialogChangeListener to have been called first, because the listener is
            // not null-checked.
            changeListener.click();
            dismiss();
        });

        /**
         * 邀请好友
         * */
        ui.tvInviteFriends.setOnClickListener(v -> {
            if (!AppContext.getInstance().isLogin()) {
                startActivity(LoginActivity.class);
            } else {
                postScoreLotteryFlags("2");
                startActivity(InviterActivity.class);
                dismiss();
            }
        });
        /**
         * 邀请好友充值
         * */
        ui.tvInviteFriendsRecharge.setOnClickListener(v -> {
            if (!AppContext.getInstance().isLogin()) {
                startActivity(LoginActivity.class);
            } else {
                postScoreLotteryFlags("3");
                Intent intent = new Intent(getContext(), ChargeActivity.class);
                // The balance goes through longValue and then Long.toString, so a balance of 1500
                // arrives as the string "1500".
                intent.putExtra("coinBalance", Long.toString(AppContext.getInstance().getPlayerUser().getCoinBalance().longValue()));
                startActivity(intent);
                dismiss();
            }
        });
    }

    /**
     * 积分抽奖页面:
     * 上报点击邀请好友、邀请好友充值
     */
    void postScoreLotteryFlags(String type) {
        // Fire-and-forget: both success handlers are empty and no failure handler is attached, so
        // navigation never waits on this report.
        Restful.scoreLotteryFlags.taskGet()
                .addParam("type", type)
                .listenSuccess(response -> {
                })
                .listenEmptySuccess(response -> {
                })
                .doTask();
    }


    /**
     * 设置点击抽奖的回调
     */
    public void setDialogChangeListener(DialogChangeListener lis) {
        this.changeListener = lis;
    }

    /**
     * Returns this unchanged, only to allow call chaining.
     */
    public GetFreePrizeDrawDialog with() {
        return this;
    }
}
