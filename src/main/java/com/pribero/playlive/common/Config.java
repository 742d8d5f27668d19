/*
 * URLs and VIP icon resources shared across the app. API_URL and H5_URL are read from
 * StorageHelper once, when the class is first loaded, and every page URL is that base plus a fixed
 * path. A base URL changed later is not seen by these constants in the same process.
 */
package com.pribero.playlive.common;

import com.pribero.playlive.R;
import com.pribero.playlive.util.StorageHelper;

public class Config {

    /**
     * Static final, so this is computed once when Config is first loaded.
     */
    public static final String API_URL = StorageHelper.getApiUrl(); //业务接口
    public static final String H5_URL = StorageHelper.getApiUrlH5();//H5接口
    /**
     * The page URLs that follow are all built from H5_URL when the class loads.
     */
    public static final String APP_ROULETTE_URL = H5_URL + "/v57/roulette.html";//大转盘
    public static final String APP_SPRINGFESTIVAL_URL = H5_URL + "/v8/card/index.html";//春节调查

    public static final String APP_CUSTOMER_SERVICE_URL = H5_URL + "/kf.html"; //在线客服
    public static final String GAME_HOW_TO_PLAY_URL = H5_URL + "/game_book/how-to-play.html";
    public static final String GAME_EXPLAIN_DOLL_URL = H5_URL + "/game_book/game_explain_doll.html"; //娃娃机玩法说明
    public static final String GAME_EXPLAIN_COIN_URL = H5_URL + "/game_book/game_explain_coin.html"; //金币秘籍玩法说明
    public static final String GOLD_COIN_LEGEND_COIN_URL = H5_URL + "/game_book/gold_coin_legend.html";   //金币传说 玩法说明
    public static final String GAME_EXPLAIN_HALLOWEEN_URL = H5_URL + "/game_book/game_explain_halloween.html";//糖果玩法说明
    public static final String GAME_EXPLAIN_HALLOWEEN_BUG_URL = H5_URL + "/game_book/game_explain_halloween_bug.html";
    public static final String GAME_EXPLAIN_RUBY_URL = H5_URL + "/game_book/game_explain_ruby.html";
    public static final String GAME_EXPLAIN_BALL_URL = H5_URL + "/game_book/game_explain_ball.html";
    public static final String RANKING_EXPLAIN_URL = H5_URL + "/game_book/ranking_explain.html"; //排行榜说明
    public static final String VIP_RULE_URL = H5_URL + "/game_book/vip_rule.html"; //vip说明
    public static final String COIN_EXPLAIN_URL = H5_URL + "/game_book/coin_explain.html"; //充值指南说明

    public static final String REPAIR_DOLL_URL = H5_URL + "/game_book/repair_doll.html"; //维修娃娃机 说明
    public static final String REPAIR_COIN_URL = H5_URL + "/game_book/repair_coin.html"; //维修 金币秘籍 说明
    public static final String REPAIR_HALLOWEEN_URL = H5_URL + "/game_book/repair_halloween.html"; //维修 万圣节 说明
    public static final String INVITEE_HELP_URL = H5_URL + "/game_book/invite_help.html"; //邀请码
    public static final String CHARGE_HELP_URL = H5_URL + "/game_book/charge_help.html"; //充值凭证如何获取
    public static final String CHARGE_HELP_URL_OPPO = H5_URL + "/game_book/charge_oppo_help.html"; //充值凭证如何获取-oppo

    public static final String RED_PACKET_RULE = H5_URL + "/game_book/red_packet_rule.html"; //红包规则
    /**
     * Uses the same path as RED_PACKET_RULE, so both constants open the same page.
     */
    public static final String ARCADE_GOD_ACTIVITY_DESCRIPTION = H5_URL + "/game_book/red_packet_rule.html"; //街机之神活动玩法说明
    public static final String PRIVACY_AGREEMENT_URL = H5_URL + "/protocol/privacy_agreement.html"; //协议说明
    public static final String USER_AGREEMENT_URL = H5_URL + "/protocol/user_agreement.html"; //协议说明
    public static final String DOWNLOAD_PAGE = H5_URL + "/download/index.html"; //下载页面
    /**
     * Built from API_URL rather than H5_URL.
     */
    public static final String WX_ALIPAY_H5_PREFIX = API_URL + "/x/static/alipay.html"; //微信支付宝支付h5页跳转
    /**
     * A path inside the mini program, not prefixed with any host.
     */
    public static final String WX_MINIPROGRAM_PAY_PATH = "/pages/payment/payment"; //微信小程序支付跳转路径

    /**
     * Indexed by VIP level: index 0 holds 0 (no icon) for level 0, and indexes 1 to 19 hold the
     * icons for levels 1 to 19.
     */
    public static final int[] levelImages = new int[]
            {0, R.mipmap.icon_jeiji_vip_1, R.mipmap.icon_jeiji_vip_2, R.mipmap.icon_jeiji_vip_3
                    , R.mipmap.icon_jeiji_vip_4, R.mipmap.icon_jeiji_vip_5, R.mipmap.icon_jeiji_vip_6
                    , R.mipmap.icon_jeiji_vip_7, R.mipmap.icon_jeiji_vip_8, R.mipmap.icon_jeiji_vip_9
                    , R.mipmap.icon_jeiji_vip_10, R.mipmap.icon_jeiji_vip_11, R.mipmap.icon_jeiji_vip_12
                    , R.mipmap.icon_jeiji_vip_13, R.mipmap.icon_jeiji_vip_14, R.mipmap.icon_jeiji_vip_15
                    , R.mipmap.icon_jeiji_vip_16, R.mipmap.icon_jeiji_vip_17, R.mipmap.icon_jeiji_vip_18
                    , R.mipmap.icon_jeiji_vip_19};

    /**
     * Levels above the last index fall back to the last icon, so levelResId(25) returns the
     * level-19 icon. There is no lower bound check, so level must be 0 or more.
     */
    public static int levelResId(int level) {
        if (level > levelImages.length - 1) {
            return levelImages[levelImages.length - 1];
        }
        return levelImages[level];
    }

}
