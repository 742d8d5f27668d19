/*
 * Declares the app's server endpoints as constants of an interface, so each field is implicitly
 * public, static and final and is built once when the interface is first initialised. Each
 * ApiAction bundles a description, the shared base path "/x/", a relative path and a reflective
 * response type of the form BizRes<T>, captured through a fastjson TypeReference. The ApiAction
 * type parameter tells callers what value they get back, and the Type tells the JSON parser what
 * to build. Apart from these immutable constants there is no shared state. Nothing here enforces
 * an order between endpoints; related steps such as query, check and save are only grouped by
 * name.
 */
package com.pribero.playlive.api;

import com.alibaba.fastjson.TypeReference;
import com.pribero.playlive.bean.BigbangRankRecord;
import com.pribero.playlive.bean.BigbangRankRecordLastWeek;
import com.pribero.playlive.bean.BigbangRecord;
import com.pribero.playlive.bean.BigbangSetting;
import com.pribero.playlive.bean.Bill;
import com.pribero.playlive.bean.BlindBoxSale;
import com.pribero.playlive.bean.BracedWithOneHeartEntity;
import com.pribero.playlive.bean.BracedWithOneHeartHistoryEntity;
import com.pribero.playlive.bean.Charge;
import com.pribero.playlive.bean.ChargePlan;
import com.pribero.playlive.bean.ChargeSale;
import com.pribero.playlive.bean.ChargeSaleChance;
import com.pribero.playlive.bean.ChargeTask;
import com.pribero.playlive.bean.Danmaku;
import com.pribero.playlive.bean.DayTaskListData;
import com.pribero.playlive.bean.FeedbackListData;
import com.pribero.playlive.bean.FeverishCompetitionIndexEntity;
import com.pribero.playlive.bean.FeverishCompetitionListItemEntity;
import com.pribero.playlive.bean.FeverishCompetitionPipelineEntity;
import com.pribero.playlive.bean.FeverishCompetitionUserItemEntity;
import com.pribero.playlive.bean.GrandSlamEntity;
import com.pribero.playlive.bean.GraphicVerificationCode;
import com.pribero.playlive.bean.HalloweenDoubleChallengeEntity;
import com.pribero.playlive.bean.IndexConfig;
import com.pribero.playlive.bean.InviteInfo;
import com.pribero.playlive.bean.InviteSummary;
import com.pribero.playlive.bean.Invitee;
import com.pribero.playlive.bean.Jackpot;
import com.pribero.playlive.bean.MailReceive;
import com.pribero.playlive.bean.MedalEntity;
import com.pribero.playlive.bean.Message;
import com.pribero.playlive.bean.OpenTimeLimitChallengeEntity;
import com.pribero.playlive.bean.OpenUser;
import com.pribero.playlive.bean.OpensConfig;
import com.pribero.playlive.bean.PlayProp;
import com.pribero.playlive.bean.PlayerMedalInfoData;
import com.pribero.playlive.bean.PlayerSubcribeCardData;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.bean.PropUse;
import com.pribero.playlive.bean.Property;
import com.pribero.playlive.bean.RankList;
import com.pribero.playlive.bean.RankingLuckyList;
import com.pribero.playlive.bean.RealTimeStatusChallenge;
import com.pribero.playlive.bean.Room;
import com.pribero.playlive.bean.SignIn;
import com.pribero.playlive.bean.SmallTargetEntry;
import com.pribero.playlive.bean.TaskCenter;
import com.pribero.playlive.bean.TaskData;
import com.pribero.playlive.bean.TimeLimitChallengeEntity;
import com.pribero.playlive.bean.UIBanner;
import com.pribero.playlive.bean.UpdateInfo;
import com.pribero.playlive.bean.WelfareCan;
import com.pribero.playlive.bean.WinningRecordToCoin;
import com.pribero.playlive.bean.WinningRecordToDoll;
import com.pribero.playlive.ui.index.entity.VipRatingInformation;
import com.pribero.playlive.ui.index.subpage.entity.MedalPropEntity;
import com.pribero.playlive.ui.leisure.entity.ActivityDataProfileEntity;
import com.pribero.playlive.ui.leisure.entity.CardGiveawayInquiryEntity;
import com.pribero.playlive.ui.leisure.entity.CloseRankingEntity;
import com.pribero.playlive.ui.leisure.entity.CollectionCardExchangeEntity;
import com.pribero.playlive.ui.leisure.entity.CountRecord;
import com.pribero.playlive.ui.leisure.entity.DrawEntity;
import com.pribero.playlive.ui.leisure.entity.ExchangeParticulars;
import com.pribero.playlive.ui.leisure.entity.MyCount;
import com.pribero.playlive.ui.leisure.entity.NewcomerDiscount;
import com.pribero.playlive.ui.leisure.entity.PointsForGoods;
import com.pribero.playlive.ui.leisure.entity.RedEnvelopeFloorEntity;
import com.pribero.playlive.ui.leisure.entity.RedEnvelopeWinnerEntity;
import com.pribero.playlive.ui.leisure.entity.RedPacketRecordEntity;
import com.pribero.playlive.ui.leisure.entity.SetCardAndDrawCardRecordEntity;
import com.pribero.playlive.ui.leisure.entity.TournamentHomePageEntity;
import com.pribero.playlive.ui.leisure.entity.TowerSummaryEntity;
import com.pribero.playlive.ui.leisure.entity.ViewBonusFloorsEntity;
import com.pribero.playlive.ui.leisure.points_lottery.RouletteProducts;
import com.pribero.playlive.ui.leisure.points_lottery.RouletteRoll;
import com.pribero.playlive.ui.leisure.treasureBowl.JubaopenFudaiEntity;
import com.pribero.playlive.ui.leisure.treasureBowl.JubaopenLeichongEntity;
import com.pribero.playlive.ui.leisure.treasureBowl.SurpriseGiftPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Restful APIs.
 * <p/>
 * Each API holds a description, a base path, a relative path and the response type.
 */
public interface Restful {

    /**
     * The trailing braces create an anonymous TypeReference subclass. fastjson reads the generic
     * superclass of that subclass, so getType returns the full parameterised BizRes<UpdateInfo>
     * instead of a raw BizRes lost to erasure. Every constant below uses the same idiom.
     */
    ApiAction<UpdateInfo> checkUpdate = new ApiAction<UpdateInfo>("检测版本更新",
            "/x/", "checkUpdate", new TypeReference<BizRes<UpdateInfo>>() {
    }.getType());

    /**
     * The ApiAction type argument and the one inside BizRes must name the same class. The fourth
     * argument is only a java.lang.reflect.Type, so the compiler cannot check that they agree. For
     * example, ApiAction<PlayerUser> paired with BizRes<String> would still compile, and the
     * mismatch would only surface when the parsed value is used.
     */
    ApiAction<PlayerUser> login = new ApiAction<PlayerUser>("登录认证",
            "/x/", "login", new TypeReference<BizRes<PlayerUser>>() {
    }.getType());
    /**
     * The payload is typed as String, so the binding result is handed back as plain text rather
     * than mapped to a bean.
     */
    ApiAction<String> wxBind = new ApiAction<String>("微信绑定",
            "/x/", "player/wx/binding", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * Unlike most entries, this relative path starts with a slash even though the base path ends
     * with one. How the two are joined is decided inside ApiAction, so each string is kept exactly
     * as written here. The payload is an Integer, while sendSmsByBindPhone returns a String.
     */
    ApiAction<Integer> sendSms = new ApiAction<Integer>("发送短信验证码",
            "/x/", "/sendsms/v2", new TypeReference<BizRes<Integer>>() {
    }.getType());
    /**
     * The payload is a single RankList object, not a list. No game type appears in the path, so
     * the ranking to fetch has to be selected by whatever the caller sends with the request.
     */
    ApiAction<RankList> listByType = new ApiAction<RankList>("通过游戏类型获取排行榜数据",
            "/x/", "ranking/listByType", new TypeReference<BizRes<RankList>>() {
    }.getType());
    /**
     * The lucky-ranking board is read here, but its reward is claimed through a gift route rather
     * than a ranking route. That reward route is declared next.
     */
    ApiAction<RankingLuckyList> rankingLucky = new ApiAction<RankingLuckyList>("运气大比拼排行榜",
            "/x/", "ranking/lucky", new TypeReference<BizRes<RankingLuckyList>>() {
    }.getType());
    /**
     * This route sits beside receiveGift under the gift/ prefix and differs only by its
     * receiveByType suffix. Both return a String payload.
     */
    ApiAction<String> rankingLuckyReceiveByType = new ApiAction<String>("运气大比拼奖励领取",
            "/x/", "gift/receiveByType", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * The home-page configuration comes back as one IndexConfig. The carousel images are fetched
     * separately through bannerList.
     */
    ApiAction<IndexConfig> index = new ApiAction<IndexConfig>("app首页数据",
            "/x/", "index", new TypeReference<BizRes<IndexConfig>>() {
    }.getType());
    /**
     * The conversion result is returned as a String, so the new balance is not parsed here. A
     * caller that needs updated totals must fetch them separately, for example through playerInfo.
     */
    ApiAction<String> scoreToCoin = new ApiAction<String>("积分兑换游戏币",
            "/x/", "player/scoreToCoin", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * This route returns the Room the player is about to enter. It is only a check; nothing in
     * this interface makes a caller perform it before roomList or any other call.
     */
    ApiAction<Room> roomCheckInto = new ApiAction<Room>("进入游戏房间前检查",
            "/x/", "room/checkInto", new TypeReference<BizRes<Room>>() {
    }.getType());
    /**
     * Several routes besides this one yield a full PlayerUser: login, playerUpdate,
     * closeYoungMode, bindPhone and both real-name constants. A caller can therefore take the
     * refreshed profile from their responses.
     */
    ApiAction<PlayerUser> playerInfo = new ApiAction<PlayerUser>("获取用户信息",
            "/x/", "playerInfo", new TypeReference<BizRes<PlayerUser>>() {
    }.getType());
    /**
     * The unread count is parsed as a Long, while the mail list and detail routes under the same
     * member/msg_box_post prefix return Message objects.
     */
    ApiAction<Long> unReadMessage = new ApiAction<Long>("未读邮件数量接口",
            "/x/", "member/msg_box_post/countUnRead", new TypeReference<BizRes<Long>>() {
    }.getType());
    /**
     * This route returns the switchboard of enabled app features as one OpensConfig object.
     */
    ApiAction<OpensConfig> opens = new ApiAction<OpensConfig>("APP开放功能配置",
            "/x/", "opens", new TypeReference<BizRes<OpensConfig>>() {
    }.getType());
    /**
     * Here the TypeReference names ArrayList while the field is declared with List. The parsed
     * ArrayList is assignable to List, so the field type still holds. Later entries spell the
     * inner type as List directly.
     */
    ApiAction<List<BigbangRecord>> bigbangList = new ApiAction<List<BigbangRecord>>("暴机记录-万圣夜",
            "/x/", "lottery/list/halloween", new TypeReference<BizRes<ArrayList<BigbangRecord>>>() {
    }.getType());
    /**
     * This is the generic reward claim under the gift/ prefix; the ranking variant uses
     * gift/receiveByType. The payload is a String.
     */
    ApiAction<String> receiveGift = new ApiAction<String>("玩家领取奖励接口",
            "/x/", "gift/receive", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * The blind-box catalogue is parsed into an ArrayList of BlindBoxSale. An entry from it feeds
     * createBlindOrder, which is declared next.
     */
    ApiAction<List<BlindBoxSale>> queryBlindBoxSale = new ApiAction<List<BlindBoxSale>>("盲盒销售列表",
            "/x/", "chargeSale/queryBlindBoxList", new TypeReference<BizRes<ArrayList<BlindBoxSale>>>() {
    }.getType());
    /**
     * The blind-box order comes back as the same Charge type that chargeCreate and chargeQuery
     * use. An order placed here can therefore be followed with chargeQuery like any ordinary
     * top-up.
     */
    ApiAction<Charge> createBlindOrder = new ApiAction<Charge>("盲盒充值下单",
            "/x/", "chargeSale/createBlindOrder", new TypeReference<BizRes<Charge>>() {
    }.getType());
    /**
     * This route returns one Charge, the same shape produced by chargeCreate and createBlindOrder.
     * That shared shape is what lets one status check serve both kinds of order.
     */
    ApiAction<Charge> chargeQuery = new ApiAction<Charge>("充值状态查询",
            "/x/", "charge/query", new TypeReference<BizRes<Charge>>() {
    }.getType());
    /**
     * The list of coin packages is a list of ChargePlan. firstCharge reuses the same ChargePlan
     * type for a single first-top-up plan.
     */
    ApiAction<List<ChargePlan>> chargePlanListCoin = new ApiAction<List<ChargePlan>>("获取充币套餐列表",
            "/x/", "chargePlan/listCoin", new TypeReference<BizRes<ArrayList<ChargePlan>>>() {
    }.getType());
    /**
     * Creating a top-up returns the Charge record. Its status can later be read through
     * chargeQuery and listed through chargeList.
     */
    ApiAction<Charge> chargeCreate = new ApiAction<Charge>("充值游戏币",
            "/x/", "charge/create", new TypeReference<BizRes<Charge>>() {
    }.getType());
    /**
     * The sign-in overview comes back as one SignIn object. The act of signing in is the separate
     * sign route, which answers with only a String.
     */
    ApiAction<SignIn> getSignList = new ApiAction<SignIn>("获取签到列表",
            "/x/", "sign/index", new TypeReference<BizRes<SignIn>>() {
    }.getType());
    ApiAction<String> sign = new ApiAction<String>("签到",
            "/x/", "sign/daysign", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * This route returns the jackpot information for networked rooms as one Jackpot object.
     */
    ApiAction<Jackpot> jackpot = new ApiAction<Jackpot>("联机奖池信息",
            "/x/", "room/jackpot", new TypeReference<BizRes<Jackpot>>() {
    }.getType());
    /**
     * This is the first of three limited-time sale routes under chargeSale/: query the sale, check
     * eligibility for a package, then save the updated eligibility. Only their shared prefix ties
     * them together here.
     */
    ApiAction<ChargeSale> limitSaleQuery = new ApiAction<ChargeSale>("限时充值-查询活动",
            "/x/", "chargeSale/queryLimitSale", new TypeReference<BizRes<ChargeSale>>() {
    }.getType());
    /**
     * The eligibility result is its own ChargeSaleChance type, separate from the ChargeSale
     * returned by the query route.
     */
    ApiAction<ChargeSaleChance> limitSaleCheck = new ApiAction<ChargeSaleChance>("限时充值-检查套餐购买资格",
            "/x/", "chargeSale/check", new TypeReference<BizRes<ChargeSaleChance>>() {
    }.getType());
    /**
     * Saving the eligibility answers with just a String, so a caller wanting fresh state has to
     * call limitSaleCheck again.
     */
    ApiAction<String> limitSaleSave = new ApiAction<String>("限时充值-更新购买资格",
            "/x/", "chargeSale/save", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<List<Room>> roomList = new ApiAction<List<Room>>("获取游戏房间列表",
            "/x/", "room/list", new TypeReference<BizRes<ArrayList<Room>>>() {
    }.getType());
    /**
     * This route returns every owned property, whereas propListPlay returns the PlayProp subset
     * used inside a game. The two element types are different classes.
     */
    ApiAction<List<Property>> properties = new ApiAction<List<Property>>("道具列表",
            "/x/", "property/list", new TypeReference<BizRes<ArrayList<Property>>>() {
    }.getType());
    ApiAction<List<PlayProp>> propListPlay = new ApiAction<List<PlayProp>>("获取游戏道具列表",
            "/x/", "property/listPlay", new TypeReference<BizRes<ArrayList<PlayProp>>>() {
    }.getType());
    /**
     * This route and the two after it share the PropUse response type. One applies an in-game
     * prop, and the other two only query active lock-seat and no-spectator effects under
     * property/effect/.
     */
    ApiAction<PropUse> propUseGame = new ApiAction<PropUse>("使用游戏道具",
            "/x/", "property/useGameProp", new TypeReference<BizRes<PropUse>>() {
    }.getType());
    /**
     * This route only queries an existing lock-seat effect; it does not apply one. It is parsed as
     * the same PropUse type used when a prop is applied.
     */
    ApiAction<PropUse> propLockSeat = new ApiAction<PropUse>("查询锁位卡",
            "/x/", "property/effect/lockSeat", new TypeReference<BizRes<PropUse>>() {
    }.getType());
    ApiAction<PropUse> propNoLook = new ApiAction<PropUse>("查询禁止围观卡",
            "/x/", "property/effect/noLook", new TypeReference<BizRes<PropUse>>() {
    }.getType());
    /**
     * The listing returns many ChargeTask items, while claiming with chargeTaskReceive returns a
     * single ChargeTask, presumably the updated entry.
     */
    ApiAction<List<ChargeTask>> chargeTasks = new ApiAction<List<ChargeTask>>("充值累计活动",
            "/x/", "chargeTask/list", new TypeReference<BizRes<ArrayList<ChargeTask>>>() {
    }.getType());
    ApiAction<ChargeTask> chargeTaskReceive = new ApiAction<ChargeTask>("充值累计活动领奖",
            "/x/", "chargeTask/receive", new TypeReference<BizRes<ChargeTask>>() {
    }.getType());
    /**
     * This is one of four routes under member/msg_box_post. The others fetch a single mail's
     * detail, delete in bulk and claim all attachments. List and detail both parse into Message.
     */
    ApiAction<List<Message>> mails = new ApiAction<List<Message>>("查询邮件",
            "/x/", "member/msg_box_post/query_by_auth", new TypeReference<BizRes<ArrayList<Message>>>() {
    }.getType());
    /**
     * This returns a single ChargePlan, unlike chargePlanListCoin, which returns a list of the
     * same type. The newcomer discount under chargePlan/firstSaleCoin uses its own
     * NewcomerDiscount type.
     */
    ApiAction<ChargePlan> firstCharge = new ApiAction<ChargePlan>("首充奖励",
            "/x/", "chargePlan/firstCoin", new TypeReference<BizRes<ChargePlan>>() {
    }.getType());
    ApiAction<String> batchDelMessage = new ApiAction<String>("一键删除",
            "/x/", "member/msg_box_post/one_click_del", new TypeReference<BizRes<String>>() {
    }.getType());

    /**
     * Claiming all mail rewards returns a List of MailReceive rather than a String, so the caller
     * sees each received item.
     */
    ApiAction<List<MailReceive>> batchReceiveReward = new ApiAction<List<MailReceive>>("一键领取奖励",
            "/x/", "member/msg_box_post/one_click_get", new TypeReference<BizRes<List<MailReceive>>>() {
    }.getType());
    ApiAction<List<UIBanner>> bannerList = new ApiAction<List<UIBanner>>("获取APP首页轮播图列表",
            "/x/", "banner/list", new TypeReference<BizRes<List<UIBanner>>>() {
    }.getType());
    /**
     * This is the bill history route. It is paired with billDelete below, which answers with a
     * String only.
     */
    ApiAction<List<Bill>> billList = new ApiAction<List<Bill>>("账单列表",
            "/x/", "bill/list", new TypeReference<BizRes<List<Bill>>>() {
    }.getType());
    ApiAction<String> billDelete = new ApiAction<String>("账单删除",
            "/x/", "bill/delete", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * This lists previous top-up orders using the same Charge type as chargeCreate. The paired
     * delete route returns a String.
     */
    ApiAction<List<Charge>> chargeList = new ApiAction<List<Charge>>("充值订单查询",
            "/x/", "charge/list", new TypeReference<BizRes<List<Charge>>>() {
    }.getType());
    ApiAction<String> chargeDelete = new ApiAction<String>("充值订单删除",
            "/x/", "charge/delete", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * The member-centre levels come back as a List of VipRatingInformation, a class from the UI
     * package rather than the bean package.
     */
    ApiAction<List<VipRatingInformation>> levels = new ApiAction<List<VipRatingInformation>>("会员中心所有的级别",
            "/x/", "player/levels", new TypeReference<BizRes<List<VipRatingInformation>>>() {
    }.getType());
    ApiAction<PlayerUser> playerUpdate = new ApiAction<PlayerUser>("更新用户信息",
            "/x/", "player/update", new TypeReference<BizRes<PlayerUser>>() {
    }.getType());
    ApiAction<PlayerUser> closeYoungMode = new ApiAction<PlayerUser>("关闭青少年模式",
            "/x/", "player/closeYoungMode", new TypeReference<BizRes<PlayerUser>>() {
    }.getType());
    /**
     * Account cancellation returns only a String. No PlayerUser comes back, unlike the other
     * player/ routes that change the profile.
     */
    ApiAction<String> unregister = new ApiAction<String>("用户注销",
            "/x/", "player/unregister", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<String> receiveRankingAward = new ApiAction<String>("获取排行榜奖励",
            "/x/", "ranking/receiveRankingAward", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * Accepting and claiming invites live under invite/, while the invite statistics, invitee list
     * and own inviter sit under intimacy/. inviteInfo uses "/invite/info" with a leading slash.
     */
    ApiAction<String> inviteAccept = new ApiAction<String>("接受邀请",
            "/x/", "invite/accept", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * The hot-message feed parses into Danmaku items.
     */
    ApiAction<List<Danmaku>> hotTips = new ApiAction<List<Danmaku>>("获取热点消息列表",
            "/x/", "tips", new TypeReference<BizRes<List<Danmaku>>>() {
    }.getType());
    /**
     * Problem reports go through repair/report. General feedback uses feedback/add, and its
     * screenshots use common/uploadFeedback.
     */
    ApiAction<String> repairReport = new ApiAction<String>("问题反馈",
            "/x/", "repair/report", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * The old task centre under task/ and the new one under newtask/ parse into the same TaskData
     * type. Switching between them changes only the relative path, not the response handling.
     */
    ApiAction<TaskData> taskList = new ApiAction<TaskData>("任务中心列表",
            "/x/", "task/taskList", new TypeReference<BizRes<TaskData>>() {
    }.getType());
    ApiAction<String> receiveTaskAward = new ApiAction<String>("领取任务奖励",
            "/x/", "task/receiveTaskAward", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * The new task list differs from taskList only by the newtask/ prefix. Its matching claim
     * route follows.
     */
    ApiAction<TaskData> newTaskList = new ApiAction<TaskData>("新-任务中心列表",
            "/x/", "newtask/taskList", new TypeReference<BizRes<TaskData>>() {
    }.getType());
    ApiAction<String> newReceiveTaskAward = new ApiAction<String>("新-领取任务奖励",
            "/x/", "newtask/receiveTaskAward", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<String> dailyTaskShareSubmit = new ApiAction<String>("今日分享任务提交",
            "/x/", "task/dailyTaskShareSubmit", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * This coin-pusher task query returns a TaskCenter, a different class from the TaskData used
     * by both task lists.
     */
    ApiAction<TaskCenter> getCoinLotteryReach = new ApiAction<TaskCenter>("推币机中奖任务达成查询",
            "/x/", "task/getCoinLotteryReach", new TypeReference<BizRes<TaskCenter>>() {
    }.getType());
    /**
     * The bind-phone code request is typed as String, while the login code route sendSms is typed
     * as Integer. Callers must read each in its own type.
     */
    ApiAction<String> sendSmsByBindPhone = new ApiAction<String>("发送绑定手机号短信验证码",
            "/x/", "player/sendSmsByBindPhone", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<PlayerUser> bindPhone = new ApiAction<PlayerUser>("使用验证码绑定手机号",
            "/x/", "player/bindPhone", new TypeReference<BizRes<PlayerUser>>() {
    }.getType());
    /**
     * realNameVerified2 further down has the same description, path and response type. The two are
     * still distinct objects, so only a reference comparison tells them apart.
     */
    ApiAction<PlayerUser> realNameVerified = new ApiAction<PlayerUser>("实名认证",
            "/x/", "player/realNameVerified", new TypeReference<BizRes<PlayerUser>>() {
    }.getType());
    /**
     * The description string begins with a space. Both the description and the detail route are
     * passed to ApiAction exactly as written.
     */
    ApiAction<Message> getMessageInfo = new ApiAction<Message>(" 邮件详情的接口",
            "/x/", "member/msg_box_post/detail", new TypeReference<BizRes<Message>>() {
    }.getType());
    /**
     * Coin-pusher and doll-machine win records use different element types. The doll route is the
     * bare "dollAward" with no folder prefix.
     */
    ApiAction<List<WinningRecordToCoin>> gameWinningRecordToCoin = new ApiAction<List<WinningRecordToCoin>>("出奖记录-推币机",
            "/x/", "lottery/list/coin", new TypeReference<BizRes<List<WinningRecordToCoin>>>() {
    }.getType());
    ApiAction<List<WinningRecordToDoll>> gameWinningRecordToDoll = new ApiAction<List<WinningRecordToDoll>>("出奖记录-娃娃机",
            "/x/", "dollAward", new TypeReference<BizRes<List<WinningRecordToDoll>>>() {
    }.getType());
    ApiAction<InviteSummary> inviteSummary = new ApiAction<InviteSummary>("邀请统计",
            "/x/", "intimacy/invitepage", new TypeReference<BizRes<InviteSummary>>() {
    }.getType());
    ApiAction<List<Invitee>> inviteeList = new ApiAction<List<Invitee>>("受邀人列表",
            "/x/", "intimacy/list", new TypeReference<BizRes<List<Invitee>>>() {
    }.getType());
    ApiAction<OpenUser> myInviter = new ApiAction<OpenUser>("我的邀请人",
            "/x/", "intimacy/myinvite", new TypeReference<BizRes<OpenUser>>() {
    }.getType());
    ApiAction<String> inviteReceiveAward = new ApiAction<String>("领取邀请奖励",
            "/x/", "invite/receiveAward", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * The newcomer task list is typed, but claiming a task through dayTaskReceive is typed as
     * Object. That payload is not bound to any bean, and callers inspect it themselves.
     */
    ApiAction<List<DayTaskListData>> dayTaskList = new ApiAction<List<DayTaskListData>>("查询玩家新手任务列表",
            "/x/", "daytask/list", new TypeReference<BizRes<List<DayTaskListData>>>() {
    }.getType());
    /**
     * Because the type is BizRes<Object>, the parser has no target class for the payload. Whatever
     * structure the server sends is passed on without mapping.
     */
    ApiAction<Object> dayTaskReceive = new ApiAction<Object>("领取新手任务奖励",
            "/x/", "daytask/receiveTask", new TypeReference<BizRes<Object>>() {
    }.getType());
    /**
     * The owned and unowned medal lists share MedalPropEntity as their element type and differ
     * only by path. This lets one adapter render either list.
     */
    ApiAction<List<MedalPropEntity>> medalList = new ApiAction<List<MedalPropEntity>>("已拥有的勋章列表",
            "/x/", "playermedal/list", new TypeReference<BizRes<List<MedalPropEntity>>>() {
    }.getType());
    ApiAction<List<MedalPropEntity>> uMedalList = new ApiAction<List<MedalPropEntity>>("未拥有的勋章列表",
            "/x/", "playermedal/unhaslist", new TypeReference<BizRes<List<MedalPropEntity>>>() {
    }.getType());

    /**
     * The player's own medal summary is a MedalEntity. The medal shown for another player uses
     * PlayerMedalInfoData from playermedal/playerinfo.
     */
    ApiAction<MedalEntity> mymedal = new ApiAction<MedalEntity>("玩家勋章信息",
            "/x/", "playermedal/mymedal", new TypeReference<BizRes<MedalEntity>>() {
    }.getType());
    /**
     * Wearing and removing a medal both return a String, so the caller refreshes mymedal to see
     * the new state.
     */
    ApiAction<String> addmedal = new ApiAction<String>("玩家佩戴勋章道具",
            "/x/", "playermedal/addmedal", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<String> hidemedal = new ApiAction<String>("玩家移除勋章道具",
            "/x/", "playermedal/hidemedal", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<PlayerMedalInfoData> playerMedalInfo = new ApiAction<PlayerMedalInfoData>("玩家展示勋章信息",
            "/x/", "playermedal/playerinfo", new TypeReference<BizRes<PlayerMedalInfoData>>() {
    }.getType());

    /**
     * The tournament routes under race/ cover the home page, nearby rankings, point-for-goods
     * catalogue, point balance, goods detail, exchange and point history. Only the exchange
     * returns a plain String.
     */
    ApiAction<TournamentHomePageEntity> tournamentHome = new ApiAction<TournamentHomePageEntity>("争霸赛首页",
            "/x/", "race/index", new TypeReference<BizRes<TournamentHomePageEntity>>() {
    }.getType());

    ApiAction<CloseRankingEntity> raceList = new ApiAction<CloseRankingEntity>("相近排位",
            "/x/", "race/list", new TypeReference<BizRes<CloseRankingEntity>>() {
    }.getType());

    ApiAction<List<PointsForGoods>> raceGoods = new ApiAction<List<PointsForGoods>>("点数兑换商品列表",
            "/x/", "race/goods", new TypeReference<BizRes<List<PointsForGoods>>>() {
    }.getType());

    /**
     * The point balance is its own MyCount object. After raceExchange succeeds, it must be fetched
     * again, because the exchange returns only a String.
     */
    ApiAction<MyCount> racePlayer = new ApiAction<MyCount>("玩家点数余额查询",
            "/x/", "race/player", new TypeReference<BizRes<MyCount>>() {
    }.getType());

    ApiAction<ExchangeParticulars> raceDetails = new ApiAction<ExchangeParticulars>("商品详情",
            "/x/", "race/details", new TypeReference<BizRes<ExchangeParticulars>>() {
    }.getType());

    ApiAction<String> raceExchange = new ApiAction<String>("商品兑换",
            "/x/", "race/exchange", new TypeReference<BizRes<String>>() {
    }.getType());

    ApiAction<List<CountRecord>> racePointslist = new ApiAction<List<CountRecord>>("用户点数记录",
            "/x/", "race/pointslist", new TypeReference<BizRes<List<CountRecord>>>() {
    }.getType());

    /**
     * The weekly and monthly card list uses the class named PlayerSubcribeCardData, whose spelling
     * differs from the field name; the class name is kept as written.
     */
    ApiAction<List<PlayerSubcribeCardData>> playerSubscribeCard = new ApiAction<List<PlayerSubcribeCardData>>("周卡月卡列表",
            "/x/", "playercard/index", new TypeReference<BizRes<List<PlayerSubcribeCardData>>>() {
    }.getType());
    /**
     * Claiming today's card reward uses playercard/todaycard and returns a String.
     */
    ApiAction<String> playerSubscribeCardReceive = new ApiAction<String>("周卡月卡领取",
            "/x/", "playercard/todaycard", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<String> addFeedback = new ApiAction<String>("提交意见反馈",
            "/x/", "feedback/add", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<List<FeedbackListData>> getFeedbackList = new ApiAction<List<FeedbackListData>>("意见反馈列表",
            "/x/", "feedback/list", new TypeReference<BizRes<List<FeedbackListData>>>() {
    }.getType());
    /**
     * The card-collection routes under collection/ cover the summary, prize list, draw, exchange,
     * logs, and sending, receiving and checking gifted cards.
     */
    ApiAction<ActivityDataProfileEntity> collectionSummary = new ApiAction<ActivityDataProfileEntity>("集卡活动数据概况",
            "/x/", "collection/summary", new TypeReference<BizRes<ActivityDataProfileEntity>>() {
    }.getType());
    ApiAction<List<CollectionCardExchangeEntity>> collectionLotteries = new ApiAction<List<CollectionCardExchangeEntity>>("集卡活动兑奖商品",
            "/x/", "collection/lotteries", new TypeReference<BizRes<List<CollectionCardExchangeEntity>>>() {
    }.getType());
    /**
     * A draw returns a DrawEntity, while exchanging, sending and receiving cards return only a
     * String.
     */
    ApiAction<DrawEntity> collectionRoll = new ApiAction<DrawEntity>("执行抽卡",
            "/x/", "collection/roll", new TypeReference<BizRes<DrawEntity>>() {
    }.getType());
    ApiAction<String> collectionExchange = new ApiAction<String>("执行奖品兑换",
            "/x/", "collection/exchange", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<List<SetCardAndDrawCardRecordEntity>> collectionLogs = new ApiAction<List<SetCardAndDrawCardRecordEntity>>("活动记录",
            "/x/", "collection/logs", new TypeReference<BizRes<List<SetCardAndDrawCardRecordEntity>>>() {
    }.getType());
    ApiAction<String> collectionSend = new ApiAction<String>("送给别人送卡",
            "/x/", "collection/send", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<String> collectionReceive = new ApiAction<String>("接受别人送的卡",
            "/x/", "collection/receive", new TypeReference<BizRes<String>>() {
    }.getType());
    /**
     * This checks whether another player has sent cards. It is the query that precedes
     * collectionReceive, although nothing here enforces that order.
     */
    ApiAction<CardGiveawayInquiryEntity> collectionGift = new ApiAction<CardGiveawayInquiryEntity>("查询是否存在别人送的卡",
            "/x/", "collection/gift", new TypeReference<BizRes<CardGiveawayInquiryEntity>>() {
    }.getType());

    /**
     * The building-tower activity routes under tower/ cover the summary, red-packet floor info,
     * building, draw records, award floors, opening a red packet and the packet log. The field
     * name glassSummary is kept as written.
     */
    ApiAction<TowerSummaryEntity> glassSummary = new ApiAction<TowerSummaryEntity>("活动数据概况",
            "/x/", "tower/summary", new TypeReference<BizRes<TowerSummaryEntity>>() {
    }.getType());
    ApiAction<RedEnvelopeFloorEntity> towerRedpacket = new ApiAction<RedEnvelopeFloorEntity>("奖励楼层-开奖信息(红包数、开奖的楼层)",
            "/x/", "tower/redpacket", new TypeReference<BizRes<RedEnvelopeFloorEntity>>() {
    }.getType());
    ApiAction<String> towerBuild = new ApiAction<String>("我要盖楼领奖",
            "/x/", "tower/build", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<List<RedEnvelopeWinnerEntity>> lotteryRecord = new ApiAction<List<RedEnvelopeWinnerEntity>>("红包数-开奖记录",
            "/x/", "tower/record", new TypeReference<BizRes<List<RedEnvelopeWinnerEntity>>>() {
    }.getType());
    ApiAction<ViewBonusFloorsEntity> towerAwards = new ApiAction<ViewBonusFloorsEntity>("查看奖励楼层",
            "/x/", "tower/awards", new TypeReference<BizRes<ViewBonusFloorsEntity>>() {
    }.getType());
    /**
     * Opening a red packet is typed as Integer, unlike the String returned by towerBuild. The
     * caller receives a number from this claim.
     */
    ApiAction<Integer> towerReward = new ApiAction<Integer>("奖励楼层-执行开红包",
            "/x/", "tower/reward", new TypeReference<BizRes<Integer>>() {
    }.getType());

    ApiAction<List<RedPacketRecordEntity>> towerLogs = new ApiAction<List<RedPacketRecordEntity>>("红包记录",
            "/x/", "tower/logs", new TypeReference<BizRes<List<RedPacketRecordEntity>>>() {
    }.getType());

    /**
     * The newcomer discount comes from chargePlan/ but parses into NewcomerDiscount, not
     * ChargePlan.
     */
    ApiAction<NewcomerDiscount> firstSaleCoin = new ApiAction<NewcomerDiscount>("30元优惠充值",
            "/x/", "chargePlan/firstSaleCoin", new TypeReference<BizRes<NewcomerDiscount>>() {
    }.getType());

    /**
     * Listing and opening the coin-pusher challenge live under challenge/coin, and refresh is the
     * real-time status poll. Claiming goes through the shared challenge/receive route.
     */
    ApiAction<TimeLimitChallengeEntity> coinContest = new ApiAction<TimeLimitChallengeEntity>("推币机限时挑战赛列表",
            "/x/", "challenge/coin", new TypeReference<BizRes<TimeLimitChallengeEntity>>() {
    }.getType());
    ApiAction<OpenTimeLimitChallengeEntity> openCoinContest = new ApiAction<OpenTimeLimitChallengeEntity>("开启推币机限时挑战赛",
            "/x/", "challenge/coin/open", new TypeReference<BizRes<OpenTimeLimitChallengeEntity>>() {
    }.getType());
    /**
     * receiveHalloweenDoubleChallenge uses the same challenge/receive route but is typed as
     * Object. The same server route is therefore parsed as OpenTimeLimitChallengeEntity here and
     * left unmapped there, depending on which constant the caller picks.
     */
    ApiAction<OpenTimeLimitChallengeEntity> receiveCoinContest = new ApiAction<OpenTimeLimitChallengeEntity>("领取推币机限时挑战赛奖励",
            "/x/", "challenge/receive", new TypeReference<BizRes<OpenTimeLimitChallengeEntity>>() {
    }.getType());
    ApiAction<RealTimeStatusChallenge> queryCoinContest = new ApiAction<RealTimeStatusChallenge>("实时查询推币机限时挑战赛",
            "/x/", "challenge/coin/refresh", new TypeReference<BizRes<RealTimeStatusChallenge>>() {
    }.getType());

    /**
     * The arcade double challenge returns a typed list entity. Both its open and receive routes
     * are typed as Object, so their payloads are not mapped to beans.
     */
    ApiAction<HalloweenDoubleChallengeEntity> getHalloweenDoubleChallenge = new ApiAction<HalloweenDoubleChallengeEntity>("街机翻倍挑战赛列表",
            "/x/", "challenge/halloween", new TypeReference<BizRes<HalloweenDoubleChallengeEntity>>() {
    }.getType());
    ApiAction<Object> openHalloweenDoubleChallenge = new ApiAction<Object>("开启街机翻倍挑战赛",
            "/x/", "challenge/halloween/open", new TypeReference<BizRes<Object>>() {
    }.getType());
    ApiAction<Object> receiveHalloweenDoubleChallenge = new ApiAction<Object>("领取街机翻倍挑战赛奖励",
            "/x/", "challenge/receive", new TypeReference<BizRes<Object>>() {
    }.getType());

    /**
     * The arcade "bigbang" routes cover the settings, last week's hall of fame, personal records,
     * this week's ranking and the claim. Personal records reuse the BigbangRecord type also
     * returned by bigbangList.
     */
    ApiAction<BigbangSetting> getBigbangSetting = new ApiAction<BigbangSetting>("街机爆机王设置",
            "/x/", "lottery/bigbang", new TypeReference<BizRes<BigbangSetting>>() {
    }.getType());
    ApiAction<BigbangRankRecordLastWeek> getLastWeekBigbangRecords = new ApiAction<BigbangRankRecordLastWeek>("街机爆机王上周名人堂",
            "/x/", "lottery/bigbang/celebrity", new TypeReference<BizRes<BigbangRankRecordLastWeek>>() {
    }.getType());
    ApiAction<List<BigbangRecord>> getSelfBigbangRecords = new ApiAction<List<BigbangRecord>>("街机爆机王个人记录",
            "/x/", "lottery/bigbang/list", new TypeReference<BizRes<List<BigbangRecord>>>() {
    }.getType());
    ApiAction<List<BigbangRankRecord>> getBigbangThisWeek = new ApiAction<List<BigbangRankRecord>>("街机爆机王本周爆机王",
            "/x/", "lottery/bigbang/rank", new TypeReference<BizRes<List<BigbangRankRecord>>>() {
    }.getType());
    /**
     * The claim is typed as Object, so nothing here shapes the reward reply.
     */
    ApiAction<Object> receiveBigbang = new ApiAction<Object>("街机爆机王领取",
            "/x/", "lottery/bigbang/receive", new TypeReference<BizRes<Object>>() {
    }.getType());
    /**
     * According to its description, this list carries progress and is meant to be refetched after
     * each win notification. It parses into SmallTargetEntry items.
     */
    ApiAction<List<SmallTargetEntry>> miniGoalList = new ApiAction<List<SmallTargetEntry>>("每日小目标列表(带完成进度，每次收到中奖通知时调用)", "/x/", "target/list", new TypeReference<BizRes<List<SmallTargetEntry>>>() {
    }.getType());
    /**
     * The claim is typed as Long, which the description says is the total reward value rather than
     * the amount of this single claim.
     */
    ApiAction<Long> miniGoalReceive = new ApiAction<Long>("领取每日小目标奖励(返回总奖励值)", "/x/", "target/receive", new TypeReference<BizRes<Long>>() {
    }.getType());

    /**
     * Starting, querying when started, querying when not yet started, and claiming all parse into
     * BracedWithOneHeartEntity. A caller can therefore handle every one of these responses with
     * the same code.
     */
    ApiAction<BracedWithOneHeartEntity> bracedWithOneHeartStart = new ApiAction<BracedWithOneHeartEntity>("开启勠力同心活动-返回活动详情", "/x/", "halloween/team/start", new TypeReference<BizRes<BracedWithOneHeartEntity>>() {
    }.getType());
    ApiAction<BracedWithOneHeartEntity> bracedWithOneHeartInquire = new ApiAction<BracedWithOneHeartEntity>("查询勠力同心信息-已开启", "/x/", "halloween/team/info", new TypeReference<BizRes<BracedWithOneHeartEntity>>() {
    }.getType());
    ApiAction<BracedWithOneHeartEntity> bracedWithOneHeartInquireBasicInfo = new ApiAction<BracedWithOneHeartEntity>("查询勠力同心信息-未开启", "/x/", "halloween/team/basicinfo", new TypeReference<BizRes<BracedWithOneHeartEntity>>() {
    }.getType());
    ApiAction<BracedWithOneHeartEntity> bracedWithOneHeartDrawDown = new ApiAction<BracedWithOneHeartEntity>("领取勠力同心活动", "/x/", "halloween/team/receive", new TypeReference<BizRes<BracedWithOneHeartEntity>>() {
    }.getType());
    /**
     * The completed-but-unclaimed history uses a separate history entity and the path
     * halloween/team/unrece/list.
     */
    ApiAction<List<BracedWithOneHeartHistoryEntity>> bracedWithOneHeartHistory = new ApiAction<List<BracedWithOneHeartHistoryEntity>>("查询当前用户已完成的勠力同心信息", "/x/", "halloween/team/unrece/list", new TypeReference<BizRes<List<BracedWithOneHeartHistoryEntity>>>() {
    }.getType());

    /**
     * Grand-slam info is typed, but grandSlamReceive is typed as Object. Both relative paths begin
     * with a slash.
     */
    ApiAction<GrandSlamEntity> grandSlamInfo = new ApiAction<GrandSlamEntity>("查询大满贯信息", "/x/", "/slam/info", new TypeReference<BizRes<GrandSlamEntity>>() {
    }.getType());
    ApiAction<Object> grandSlamReceive = new ApiAction<Object>("大满贯领取", "/x/", "/slam/receive", new TypeReference<BizRes<Object>>() {
    }.getType());

    /**
     * The battle routes all begin with "/battle/". They cover the overview, the list of battles,
     * challengers, two ways to start a match, joining, replying, the message pipe and the current
     * fight.
     */
    ApiAction<FeverishCompetitionIndexEntity> feverishCompetitionIndex = new ApiAction<FeverishCompetitionIndexEntity>("炽热竞逐-信息", "/x/", "/battle/index", new TypeReference<BizRes<FeverishCompetitionIndexEntity>>() {
    }.getType());
    ApiAction<List<FeverishCompetitionListItemEntity>> feverishCompetitionList = new ApiAction<List<FeverishCompetitionListItemEntity>>("炽热竞逐-挑战列表", "/x/", "/battle/list", new TypeReference<BizRes<List<FeverishCompetitionListItemEntity>>>() {
    }.getType());
    ApiAction<List<FeverishCompetitionUserItemEntity>> feverishCompetitionUserList = new ApiAction<List<FeverishCompetitionUserItemEntity>>("炽热竞逐-挑战用户列表", "/x/", "/battle/challengers", new TypeReference<BizRes<List<FeverishCompetitionUserItemEntity>>>() {
    }.getType());

    /**
     * Mode 1 starts a match by player count and returns a FeverishCompetitionUserItemEntity. Mode
     * 2 targets a specific user and is typed as Object.
     */
    ApiAction<FeverishCompetitionUserItemEntity> feverishCompetitionPk1 = new ApiAction<FeverishCompetitionUserItemEntity>("炽热竞逐-发起对战-模式1：指定人数", "/x/", "/battle/pk1", new TypeReference<BizRes<FeverishCompetitionUserItemEntity>>() {
    }.getType());
    ApiAction<Object> feverishCompetitionPk2 = new ApiAction<Object>("炽热竞逐-发起对战-模式2：指定用户", "/x/", "/battle/pk2", new TypeReference<BizRes<Object>>() {
    }.getType());

    ApiAction<FeverishCompetitionUserItemEntity> feverishCompetitionJoin = new ApiAction<FeverishCompetitionUserItemEntity>("炽热竞逐-加入选定的对战", "/x/", "/battle/join", new TypeReference<BizRes<FeverishCompetitionUserItemEntity>>() {
    }.getType());

    ApiAction<FeverishCompetitionUserItemEntity> feverishCompetitionReply = new ApiAction<FeverishCompetitionUserItemEntity>("炽热竞逐-回应对战请求", "/x/", "/battle/reply", new TypeReference<BizRes<FeverishCompetitionUserItemEntity>>() {
    }.getType());

    /**
     * According to its description, this is a long-polling channel, so each call is expected to
     * wait at the server until a message is ready. feverishCompetitionFighting parses into the
     * same pipeline type.
     */
    ApiAction<FeverishCompetitionPipelineEntity> feverishCompetitionPipeline = new ApiAction<FeverishCompetitionPipelineEntity>("炽热竞逐-消息管道（长轮询）", "/x/", "/battle/pipeline", new TypeReference<BizRes<FeverishCompetitionPipelineEntity>>() {
    }.getType());
    ApiAction<FeverishCompetitionPipelineEntity> feverishCompetitionFighting = new ApiAction<FeverishCompetitionPipelineEntity>("炽热竞逐-正在对战的战局", "/x/", "/battle/fighting", new TypeReference<BizRes<FeverishCompetitionPipelineEntity>>() {
    }.getType());

    /**
     * This has the same description, path and type as realNameVerified. Either constant reaches
     * the same route and yields a PlayerUser.
     */
    ApiAction<PlayerUser> realNameVerified2 = new ApiAction<PlayerUser>("实名认证",
            "/x/", "player/realNameVerified", new TypeReference<BizRes<PlayerUser>>() {
    }.getType());


    /**
     * The update reward amount is parsed as a Long.
     */
    ApiAction<Long> updateReward = new ApiAction<Long>("版本更新奖励",
            "/x/", "updateReward", new TypeReference<BizRes<Long>>() {
    }.getType());
    /**
     * All three upload routes under common/ answer with a String. The request body they need is
     * built by whatever sends the request, not by these constants.
     */
    ApiAction<String> uploadCapture = new ApiAction<String>("上传截图",
            "/x/", "common/uploadCapture", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<String> uploadAvatar = new ApiAction<String>("上传头像",
            "/x/", "common/uploadAvatar", new TypeReference<BizRes<String>>() {
    }.getType());
    ApiAction<String> uploadFeedback = new ApiAction<String>("上传反馈",
            "/x/", "common/uploadFeedback", new TypeReference<BizRes<String>>() {
    }.getType());

    /**
     * The weekly welfare jar detail is one WelfareCan. Claiming it answers with a String.
     */
    ApiAction<WelfareCan> welfareCanDetail = new ApiAction<WelfareCan>("每周福利罐详情",
            "/x/", "welfare/can/index", new TypeReference<BizRes<WelfareCan>>() {
    }.getType());
    ApiAction<String> welfareCanReceive = new ApiAction<String>("每周福利罐领取",
            "/x/", "welfare/can/receive", new TypeReference<BizRes<String>>() {
    }.getType());


    /**
     * Of the four treasure-bowl entries, three read activity state under "/treasure/bowl/". The
     * gift-pack claim below uses a separate "/activity/charge/task/receive" route.
     */
    ApiAction<List<JubaopenFudaiEntity>> jubaopenFudai = new ApiAction<List<JubaopenFudaiEntity>>("聚宝盆-福袋叠叠乐", "/x/", "/treasure/bowl/lucky/bag/list",
            new TypeReference<BizRes<List<JubaopenFudaiEntity>>>() {
            }.getType());
    ApiAction<JubaopenLeichongEntity> jubaopenLeichong = new ApiAction<JubaopenLeichongEntity>("聚宝盆-累充欢乐送", "/x/", "/treasure/bowl/endruing/info",
            new TypeReference<BizRes<JubaopenLeichongEntity>>() {
            }.getType());
    ApiAction<SurpriseGiftPackage> jubaopenLibao = new ApiAction<SurpriseGiftPackage>("聚宝盆-惊喜大礼包", "/x/", "/treasure/bowl/surprise/info",
            new TypeReference<BizRes<SurpriseGiftPackage>>() {
            }.getType());
    /**
     * Although it is described as the surprise gift-pack claim, this route lives outside
     * "/treasure/bowl/" and returns only a String.
     */
    ApiAction<String> areaChargeTaskReceive = new ApiAction<String>("聚宝盆-惊喜大礼包 领取奖励", "/x/", "/activity/charge/task/receive",
            new TypeReference<BizRes<String>>() {
            }.getType());

    /**
     * The points lottery has three routes under "/score/lottery/": product details, a spin that
     * returns a RouletteRoll, and a flags query typed as String.
     */
    ApiAction<RouletteProducts> rouletteProducts = new ApiAction<RouletteProducts>("积分抽奖详情", "/x/", "/score/lottery/products",
            new TypeReference<BizRes<RouletteProducts>>() {
            }.getType());

    ApiAction<RouletteRoll> rouletteRoll = new ApiAction<RouletteRoll>("积分抽奖 开抽", "/x/", "/score/lottery/roll",
            new TypeReference<BizRes<RouletteRoll>>() {
            }.getType());

    ApiAction<String> scoreLotteryFlags = new ApiAction<String>("积分抽奖 标志位", "/x/", "/score/lottery/flags",
            new TypeReference<BizRes<String>>() {
            }.getType());

    /**
     * This invite route starts with a slash, unlike "invite/accept" and "invite/receiveAward". It
     * returns an InviteInfo object.
     */
    ApiAction<InviteInfo> inviteInfo = new ApiAction<InviteInfo>("查询用户邀请信息", "/x/", "/invite/info",
            new TypeReference<BizRes<InviteInfo>>() {
            }.getType());


    // 获取图形验证码
    ApiAction<GraphicVerificationCode> getGraphicVerificationCode=new ApiAction<GraphicVerificationCode>("获取图形验证码", "/x/", "/vcode",
            new TypeReference<BizRes<GraphicVerificationCode>>() {
            }.getType());




}
