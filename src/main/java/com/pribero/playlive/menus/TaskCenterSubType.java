/*
 * Enumerates task-center subtasks, each tagged with its TaskCenterType group and a display text.
 * exec turns a subtask into the place where the user can work on it. It starts an activity, shows
 * a dialog on the given FragmentManager, returns to the main index on a game tab, shows a toast,
 * or posts an entry id on the LiveDataBus. getTaskBoxType returns a fixed selection of these
 * subtypes, and GameCoinWinningType refers to the achievement constants by name.
 */
package com.pribero.playlive.menus;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.dialog.DailySignDialog;
import com.pribero.playlive.dialog.UpdateUserInfoByPhoneDialog;
import com.pribero.playlive.ui.MainActivity;
import com.pribero.playlive.ui.home.ChargeActivity;
import com.pribero.playlive.ui.home.InviteQrActivity;
import com.pribero.playlive.ui.home.InviterActivity;
import com.pribero.playlive.ui.home.VipCenterActivity;

import java.util.Arrays;
import java.util.List;

public enum TaskCenterSubType {
    daily_share(TaskCenterType.daily, "今日分享"),
    daily_total_coin(TaskCenterType.daily, "累计投币"),
    daily_total_score(TaskCenterType.daily, "游戏累计获得积分"),
    daily_charge(TaskCenterType.daily, "充值次数"),
    daily_total_charge(TaskCenterType.daily, "累计充值"),
    daily_total_game_time(TaskCenterType.daily, "游戏累计时间"),

    newbie_verified(TaskCenterType.newbie, "实名认证"),
    newbie_bind_phone(TaskCenterType.newbie, "手机认证"),
    newbie_total_coin(TaskCenterType.newbie, "累计投币"),
    newbie_first_invite_and_charge(TaskCenterType.newbie, "邀请好友且充值"),
    newbie_first_charge(TaskCenterType.newbie, "首次充值"),
    newbie_complete_all_tasks(TaskCenterType.newbie, "完成所有任务"),

    enduring_total_invite(TaskCenterType.enduring, "累计邀请好友"),
    enduring_total_sign(TaskCenterType.enduring, "累计签到"),
    enduring_total_coin(TaskCenterType.enduring, "累计投币"),
    enduring_to_level(TaskCenterType.enduring, "达到白银等级"),

    achievement_jp1(TaskCenterType.achievement, "jp1中奖次数"),
    achievement_jp2(TaskCenterType.achievement, "jp2中奖次数"),
    achievement_jp3(TaskCenterType.achievement, "jp3中奖次数"),
    achievement_all_award(TaskCenterType.achievement, "全盘奖次数"),
    achievement_die_die_le(TaskCenterType.achievement, "叠叠乐次数"),
    achievement_little_mary(TaskCenterType.achievement, "小玛丽次数"),
    achievement_doll(TaskCenterType.achievement, "抓到娃娃次数"),

    daily_total_coin_box(TaskCenterType.daily, "任务宝箱累计投币奖励"),
    daily_total_score_box(TaskCenterType.daily, "任务宝箱累计获取积分奖励"),
    daily_total_game_time_box(TaskCenterType.daily, "任务宝箱累计游戏时间奖励"),

    daily_lucky(TaskCenterType.daily, "参与1次积分抽奖"),
    daily_sign(TaskCenterType.daily, "在街机秀中签到"),
    daily_redpage(TaskCenterType.daily, "领取1次红包"),

    achievement_wired_award(TaskCenterType.daily, "连线奖"),
    ;

    /**
     * The group this subtask belongs to (daily, newbie, enduring or achievement), read through
     * getType.
     */
    private TaskCenterType type;
    private String txt;

    TaskCenterSubType(TaskCenterType type, String txt) {
        this.type = type;
        this.txt = txt;
    }


    public TaskCenterType getType() {
        return type;
    }

    /**
     * Dispatches on this constant, and fm is used only by the bind-phone and sign-in dialog cases.
     * Constants with no case below, such as newbie_verified, the three box types and
     * achievement_wired_award, do nothing.
     */
    public void exec(Context con, FragmentManager fm) {
        switch (this) {
            case daily_share:
                InviteQrActivity.in(con);
                break;
            case newbie_first_invite_and_charge:
            case enduring_total_invite:
                InviterActivity.in(con);
                break;
            case daily_charge:
            case daily_total_charge:
            case newbie_first_charge:
                con.startActivity(new Intent(con, ChargeActivity.class));
                break;
            case newbie_bind_phone:
                UpdateUserInfoByPhoneDialog.newInstance().show(fm);
                break;
            case newbie_total_coin:
            case daily_total_coin:
            case daily_total_score:
            case daily_total_game_time:
            case enduring_total_coin:
            case daily_sign:
                // Coin, score, game-time and sign-in tasks return to the main index with a null
                // game type, while the achievement cases below pass a specific GameType.
                MainActivity.inMainIndex(con, null);
                break;
            case newbie_complete_all_tasks:
                // The complete-all-tasks entry only shows a toast saying that tasks remain.
                Toasts.showShort("还有未完成任务哦");
                break;
            case enduring_total_sign:
                new DailySignDialog().show(fm);
                break;
            case enduring_to_level:
                con.startActivity(new Intent(con, VipCenterActivity.class));
                break;
            case achievement_jp1:
            case achievement_jp2:
            case achievement_jp3:
            case achievement_all_award:
            case achievement_die_die_le:
            case achievement_little_mary:
                // Coin-machine jackpot achievements open the main index on GameType.COIN, and the
                // doll achievement below uses GameType.DOLL.
                MainActivity.inMainIndex(con, GameType.COIN);
                break;
            case achievement_doll:
                MainActivity.inMainIndex(con, GameType.DOLL);
                break;
            case daily_lucky:
                // The bus key and the values 4 and 3 are LeisureFragment's entry ids (points
                // lottery, red-envelope tower).
                LiveDataBus.get().with("bus_leisure", Integer.class).setValue(4);
                break;
            case daily_redpage:
                // This is the last case, so no break follows.
                LiveDataBus.get().with("bus_leisure", Integer.class).setValue(3);
        }
    }

    /**
     * Builds a new fixed-size list on each call through Arrays.asList. It holds 13 subtypes in the
     * order written, mixing daily and achievement constants. Calling add or remove on it throws
     * UnsupportedOperationException.
     */
    public static List<TaskCenterSubType> getTaskBoxType() {
        return Arrays.asList(daily_total_coin_box, daily_total_score_box,
                daily_total_game_time_box, achievement_jp1, achievement_jp2,
                achievement_jp3, achievement_all_award, achievement_wired_award, achievement_little_mary, daily_lucky,
                daily_sign, daily_redpage, achievement_die_die_le);
    }

    @Override
    public String toString() {
        // Returns the constant identifier, such as "daily_share", not the display text held in
        // txt.
        return name();
    }


}
