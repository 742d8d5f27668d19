/*
 * Static wrappers for the older endpoints: each method supplies a Chinese display name, an action
 * name, the BaseBean subclass to parse and its parameter pairs, then forwards to get or post.
 * Those wrap the name, action and class in an ApiActionBean, turn the pairs into HttpParams, and
 * hand both to reqGet or reqPost with the loading and toast flags and the listener. Methods that
 * take a Context resolve a FragmentManager first, and that manager is null unless the Context is a
 * FragmentActivity.
 */
package com.pribero.playlive.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kymjs.rxvolley.client.HttpParams;
import com.pribero.playlive.base.BaseBaen;
import com.pribero.playlive.base.BaseBean;
import com.pribero.playlive.bean.ChargePlanData;
import com.pribero.playlive.bean.ChargeSaleData;
import com.pribero.playlive.bean.ContestBean;
import com.pribero.playlive.bean.ContestRankingBean;
import com.pribero.playlive.bean.FillInviteUserData;
import com.pribero.playlive.bean.InviteTotalAwardData;
import com.pribero.playlive.bean.LotteryActivityLuckDrawData;
import com.pribero.playlive.bean.LuckDraw;
import com.pribero.playlive.bean.LuckDrawResultData;
import com.pribero.playlive.bean.MessageData;
import com.pribero.playlive.bean.NewUserAwardReceiveData;
import com.pribero.playlive.bean.PlayerUserData;
import com.pribero.playlive.bean.RoomData;
import com.pribero.playlive.bean.SearchVoData;
import com.pribero.playlive.bean.SeatData;
import com.pribero.playlive.bean.SetMealRecordData;
import com.pribero.playlive.bean.TaskBoxDetailData;

/**
 * 旧版接口：地址为 BASE_URL + 方法名，参数在 HttpHelp 的默认请求头之后加入
 */
public class Api extends ApiBase {

    //============玩家===================>
    public static void getPlayerInfo(FragmentManager manager, boolean isLoading, boolean isShowToast, ReqListener<PlayerUserData> listener) {
        get(manager, "获取玩家信息", "getPlayerInfo", PlayerUserData.class, isLoading, isShowToast, listener);
    }

    /**
     * name and idCard go out as POST parameters; a null one is sent as an empty string, not
     * dropped.
     */
    public static void realNameVerified(FragmentManager manager, boolean isLoading, boolean isShowToast, String name, String idCard, ReqListener<PlayerUserData> listener) {
        post(manager, "实名认证", "realNameVerified", PlayerUserData.class, isLoading, isShowToast, listener, "name", name, "idCard", idCard);
    }

    /**
     * The award is fetched with GET, while receiveNewUserAward below claims it with a POST that
     * has no extra parameters.
     */
    public static void getNewUserAward(FragmentManager manager, boolean isLoading, boolean isShowToast, ReqListener<NewUserAwardReceiveData> listener) {
        get(manager, "新人奖励", "getNewUserAward", NewUserAwardReceiveData.class, isLoading, isShowToast, listener);
    }

    /**
     * Sends only the default parameters from HttpHelp and parses the reply as a plain BaseBean.
     */
    public static void receiveNewUserAward(FragmentManager manager, boolean isLoading, boolean isShowToast, ReqListener<BaseBean> listener) {
        post(manager, "领取新人奖励", "receiveNewUserAward", BaseBean.class, isLoading, isShowToast, listener);
    }

    //============房间===================>
    public static void getRoomList(Context context, boolean isLoading, boolean isShowToast, String gameType, ReqListener<RoomData> listener) {
        get(manager(context), "房间列表", "getRoomList", RoomData.class, isLoading, isShowToast, listener, "gameType", gameType);
    }

    /**
     * roomId is an Object so a number or text can be passed, and params sends it as
     * String.valueOf; the reply is parsed as BaseBaen, not BaseBean.
     */
    public static void roomCheckInto(Context context, boolean isLoading, boolean isShowToast, Object roomId, ReqListener<BaseBaen> listener) {
        post(manager(context), "检查进入房间", "roomCheckInto", BaseBaen.class, isLoading, isShowToast, listener, "roomId", roomId);
    }

    /**
     * Takes a FragmentManager directly and passes it to reqGet unchanged, even when it is null.
     */
    public static void getSeat(FragmentManager manager, boolean isLoading, boolean isShowToast, Object seatId, ReqListener<SeatData> listener) {
        get(manager, "机位信息", "getSeat", SeatData.class, isLoading, isShowToast, listener, "seatId", seatId);
    }

    /**
     * A null content is sent as an empty string, so a search request still goes out.
     */
    public static void searchGames(Context context, boolean isLoading, boolean isShowToast, String content, ReqListener<SearchVoData> listener) {
        get(manager(context), "搜索游戏", "searchGames", SearchVoData.class, isLoading, isShowToast, listener, "content", content);
    }

    //============充值===================>
    public static void chargePlanListCoin(Context context, boolean isLoading, boolean isShowToast, ReqListener<ChargePlanData> listener) {
        get(manager(context), "金币充值套餐", "chargePlanListCoin", ChargePlanData.class, isLoading, isShowToast, listener);
    }

    /**
     * roomId is a String here, unlike the Object-typed ids of other calls; both reach the server
     * as text.
     */
    public static void queryLimitChargeSale(FragmentManager manager, boolean isLoading, boolean isShowToast, String roomId, ReqListener<ChargeSaleData> listener) {
        get(manager, "限时特惠", "queryLimitChargeSale", ChargeSaleData.class, isLoading, isShowToast, listener, "roomId", roomId);
    }

    /**
     * Same shape as queryLimitChargeSale: one roomId parameter, sent with GET.
     */
    public static void getNewestSetMealRecord(FragmentManager manager, boolean isLoading, boolean isShowToast, String roomId, ReqListener<SetMealRecordData> listener) {
        get(manager, "最新套餐记录", "getNewestSetMealRecord", SetMealRecordData.class, isLoading, isShowToast, listener, "roomId", roomId);
    }

    //============房间活动===================>
    public static void getSurpriseCanWinPrize(FragmentManager manager, boolean isLoading, boolean isShowToast, String roomId, ReqListener<LuckDraw> listener) {
        get(manager, "惊喜可中奖品", "getSurpriseCanWinPrize", LuckDraw.class, isLoading, isShowToast, listener, "roomId", roomId);
    }

    /**
     * Sent with POST, while the prize preview above it uses GET.
     */
    public static void getSurpriseLuckDraw(FragmentManager manager, boolean isLoading, boolean isShowToast, String roomId, ReqListener<LuckDrawResultData> listener) {
        post(manager, "惊喜抽奖", "getSurpriseLuckDraw", LuckDrawResultData.class, isLoading, isShowToast, listener, "roomId", roomId);
    }

    /**
     * template is an int turned to text, so template 3 is sent as "3" after roomId.
     */
    public static void getSurpriseByTemplate(FragmentManager manager, boolean isLoading, boolean isShowToast, String roomId, int template, ReqListener<LotteryActivityLuckDrawData> listener) {
        get(manager, "惊喜模板", "getSurpriseByTemplate", LotteryActivityLuckDrawData.class, isLoading, isShowToast, listener, "roomId", roomId, "template", template);
    }

    /**
     * A null roomId is sent as an empty string rather than left out.
     */
    public static void getTaskBoxDetail(FragmentManager manager, boolean isLoading, boolean isShowToast, Object roomId, ReqListener<TaskBoxDetailData> listener) {
        get(manager, "任务宝箱", "getTaskBoxDetail", TaskBoxDetailData.class, isLoading, isShowToast, listener, "roomId", roomId);
    }

    /**
     * The reply is parsed as TaskBoxDetailData, the same type getTaskBoxDetail uses.
     */
    public static void checkTaskBoxFinish(FragmentManager manager, boolean isLoading, boolean isShowToast, Object taskBoxId, ReqListener<TaskBoxDetailData> listener) {
        get(manager, "任务宝箱完成检查", "checkTaskBoxFinish", TaskBoxDetailData.class, isLoading, isShowToast, listener, "taskBoxId", taskBoxId);
    }

    /**
     * Sends taskBoxId with POST and parses the reply as a plain BaseBean.
     */
    public static void receiveTaskAward(FragmentManager manager, boolean isLoading, boolean isShowToast, Object taskBoxId, ReqListener<BaseBean> listener) {
        post(manager, "领取任务宝箱", "receiveTaskAward", BaseBean.class, isLoading, isShowToast, listener, "taskBoxId", taskBoxId);
    }

    /**
     * All three contest calls take gameType as their only parameter; award query and ranking use
     * GET, and claiming the award uses POST.
     */
    public static void contestQueryAward(FragmentManager manager, boolean isLoading, boolean isShowToast, String gameType, ReqListener<ContestBean> listener) {
        get(manager, "巅峰赛奖励", "contestQueryAward", ContestBean.class, isLoading, isShowToast, listener, "gameType", gameType);
    }

    public static void contestRanking(FragmentManager manager, boolean isLoading, boolean isShowToast, String gameType, ReqListener<ContestRankingBean> listener) {
        get(manager, "巅峰赛排行", "contestRanking", ContestRankingBean.class, isLoading, isShowToast, listener, "gameType", gameType);
    }

    /**
     * Claiming is a POST whose reply is parsed as a plain BaseBean.
     */
    public static void contestReceiveAward(FragmentManager manager, boolean isLoading, boolean isShowToast, String gameType, ReqListener<BaseBean> listener) {
        post(manager, "领取巅峰赛奖励", "contestReceiveAward", BaseBean.class, isLoading, isShowToast, listener, "gameType", gameType);
    }

    //============邀请===================>
    public static void summary(FragmentManager manager, boolean isLoading, boolean isShowToast, ReqListener<InviteTotalAwardData> listener) {
        get(manager, "邀请汇总", "summary", InviteTotalAwardData.class, isLoading, isShowToast, listener);
    }

    /**
     * Sends only the default parameters from HttpHelp.
     */
    public static void receiveReward(FragmentManager manager, boolean isLoading, boolean isShowToast, ReqListener<BaseBean> listener) {
        post(manager, "领取邀请奖励", "receiveReward", BaseBean.class, isLoading, isShowToast, listener);
    }

    /**
     * Accepts a listener of any BaseBean subtype, but the reply is always parsed as BaseBaen.
     */
    public static void inviteAccept(FragmentManager manager, boolean isLoading, boolean isShowToast, String code, ReqListener<? extends BaseBean> listener) {
        post(manager, "填写邀请码", "inviteAccept", BaseBaen.class, isLoading, isShowToast, listener, "code", code);
    }

    /**
     * Context overload that resolves the manager, null for a Context that is not a
     * FragmentActivity, then delegates.
     */
    public static void inviteAccept(Context context, boolean isLoading, boolean isShowToast, String code, ReqListener<? extends BaseBean> listener) {
        inviteAccept(manager(context), isLoading, isShowToast, code, listener);
    }

    /**
     * A GET with no parameters beyond the defaults.
     */
    public static void isFillInviteUser(Context context, boolean isLoading, boolean isShowToast, ReqListener<FillInviteUserData> listener) {
        get(manager(context), "是否已填邀请人", "isFillInviteUser", FillInviteUserData.class, isLoading, isShowToast, listener);
    }

    /**
     * A POST with no parameters beyond the defaults, parsed as a plain BaseBean.
     */
    public static void dailyTaskShareSubmit(FragmentManager manager, boolean isLoading, boolean isShowToast, ReqListener<BaseBean> listener) {
        post(manager, "每日分享任务", "dailyTaskShareSubmit", BaseBean.class, isLoading, isShowToast, listener);
    }

    //============消息===================>
    public static void messageList(Context context, boolean isLoading, boolean isShowToast, ReqListener<MessageData> listener) {
        get(manager(context), "消息列表", "messageList", MessageData.class, isLoading, isShowToast, listener);
    }

    //============请求方式===================>
    private static FragmentManager manager(Context context) {
        // Only a FragmentActivity has a support FragmentManager; any other Context, the
        // application or null gives null.
        return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    /**
     * 默认请求头之后，按 key, value, key, value... 的顺序加入参数
     */
    private static HttpParams params(Object... keyValues) {
        // Starts from whatever HttpHelp.getHttpParams returns and puts the pairs on top of it.
        HttpParams params = HttpHelp.getHttpParams();
        // Walks the arguments in pairs; a trailing key without a value is skipped. Example:
        // ("roomId", 12, "template", 3) puts roomId=12 and template=3, while ("roomId") puts
        // nothing.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Keys and values become text through String.valueOf; a null value becomes an empty
            // string so the key is still sent.
            params.put(String.valueOf(keyValues[i]), keyValues[i + 1] == null ? "" : String.valueOf(keyValues[i + 1]));
        }
        return params;
    }

    /**
     * The listener is typed ReqListener<?>, so nothing checks at compile time that it matches
     * resultClass.
     */
    private static void get(FragmentManager manager, String name, String action, Class<? extends BaseBean> resultClass,
                            boolean isLoading, boolean isShowToast, ReqListener<?> listener, Object... keyValues) {
        reqGet(manager, new ApiActionBean(name, action, resultClass), params(keyValues), isLoading, isShowToast, listener);
    }

    /**
     * Identical to get except that it goes through reqPost, with parameters built the same way.
     */
    private static void post(FragmentManager manager, String name, String action, Class<? extends BaseBean> resultClass,
                             boolean isLoading, boolean isShowToast, ReqListener<?> listener, Object... keyValues) {
        reqPost(manager, new ApiActionBean(name, action, resultClass), params(keyValues), isLoading, isShowToast, listener);
    }
}
