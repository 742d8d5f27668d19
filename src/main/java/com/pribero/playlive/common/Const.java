/*
 * Shared constants: Y/N flags, bill type codes, SharedPreferences keys, event bus names, timeouts,
 * page size, live source and display mode names, error codes and channel names.
 */
package com.pribero.playlive.common;

public interface Const {

    String YES = "Y";
    String NO = "N";
    String BILL_COIN = "1";          //币值
    String BILL_SCORE = "2";         //积分
    String BILL_CHARGE = "3";        //充值

    String CRASH_LOG = "playlive-crash";
    /**
     * Content provider authority strings; a provider is looked up by its exact authority string.
     */
    String AUTHORITY_SHARE_FILE = "com.gqdiwei.xiu.ShareFileProvider";
    String AUTHORITY_DOWNLOAD_FILE = "com.gqdiwei.xiu.DownloadFileProvider";

    String SP_IS_EXIT_APP = "SP_isExitApp";
    /**
     * The stored key text differs from the constant name, and changing any of these key strings
     * would leave values saved under the old key unread.
     */
    String SP_AGREE_PROTOCOL = "SP_isFirstStart";
    String SP_USER = "SP_USER_USER";
    String SP_BACK_USER = "back_user";
    String SP_UNIQUE_ID = "SP_USER_appUniqueID";
    String SP_DANMU_SWITCH = "SP_USER_danmuSwitch";

    String SP_INDEX_BANNER = "SP_INDEX_BANNER";
    String SP_LEVEL = "SP_USER_LEVEL";

    String SP_TASK_ACHIEVEMENTTASK = "SP_USER_taskAchievementTask";
    /**
     * Number of items to request per page.
     */
    int PAGE_SIZE = 20;
    int CHEER_IDLE_TIMEOUT = 200;
    String ROOM = "key_current_room";
    int COIN_IDLE_TIMEOUT = 80;
    int FISH_IDLE_TIMEOUT = 300;
    int COIN_LOOK_TIMEOUT = 60;    //一个玩家围观的时长
    String LIVE_SOURCE_SRS = "SRS";
    String LIVE_SOURCE_TX = "TX";
    String LIVE_MODE_FIT = "fit";
    String LIVE_MODE_FULL = "full";
    long RATE = 10;                            //币与分的转换率

    String BUS_LOGIN = "bus_login";                 //登录事件
    String BUS_PLAYER = "bus_player";               //玩家信息更新事件
    String BUS_LEISURE = "bus_leisure";             //休闲币空闲事件
    String BUS_MSG_UNREAD = "bus_msg_unread";       //消息未读
    String FIRST_CHARGE_SUCCESS = "first_charge_success";   //首充成功

    String LIMITED_TIME_TOP_UP_ACTIVITY = "limited_time_top_up_activity"; // "限时充值"活动
    /**
     * The value ends in "2" and does not match the constant name; keep it as it is so saved state
     * under it stays readable.
     */
    String HOME_LIMITED_TIME_ACTIVITY_DISPLAY_CONTROL = "home_limited_time_activity_display_control2";  // 是否显示首页限时活动按钮
    String HOME_LIMITED_TIME_ACTIVITY_DISPLAY_CONTROL_CHARGESALECHANCE = "home_limited_time_activity_display_control_chargesalechance";  // 是否显示首页限时活动按钮
    String SHOW_RECEIVE_AWARD_DIALOG = "show_receive_award_dialog";         //弹起领取奖励窗口
    String SEND_A_FRIEND_DIALOG_MESSAGE = "send_a_friend_dialog_message";         //领取或者分享到好友成功后提示窗口

    /**
     * Numeric error codes 7, 8 and 9, kept distinct from one another.
     */
    int ERR_HARDWARE = 7;    //硬件错误
    int ERR_NO_NETWORK = 8;//网络异常
    int ERR_NO_ROOM = 9;//房间不存在

    //渠道号
    String CHL_XXF = "xxf";
    /**
     * Channel names used to tell distribution builds apart.
     */
    String CHL_OPPO = "oppo";
    String CHL_XIAOMI = "xiaomi";
    String CHL_HUAWEI = "huawei";
    String CHL_YINGYONGBAO = "yingyongbao";
    String CHL_BAIDU2 = "baidu2"; //百度
    String CHL_KS = "kuaishou"; //快手
    String CHL_ALIAD = "aliad"; //阿里妈妈
    String CHL_TIKTOK = "tiktok";  //字节跳动
}
