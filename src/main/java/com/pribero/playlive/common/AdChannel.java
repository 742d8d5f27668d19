/*
 * Sends app lifecycle, login, registration and payment events to the ad attribution SDK that
 * matches the app's channel, using the channel checks on the AppContext singleton. Setup runs in
 * two phases: initAdSdkOnCreateApp starts BaiduAction when the app is created, and
 * initAdSdkOnAgree starts TurboAgent and AppLog after privacy consent. onAgree then sets the Baidu
 * privacy status or starts AppLog. Most event methods use an else-if chain, so an event goes only
 * to the SDK of the first channel that matches. Amounts arrive in fen and each SDK gets them in
 * the unit its call takes.
 */
package com.pribero.playlive.common;

import android.app.Activity;

import com.baidu.mobads.action.BaiduAction;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;
import com.pribero.base.util.LogUtil;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.api.AliAdClient;
import com.pribero.playlive.bean.PlayerUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AdChannel {

    /**
     * BaiduAction is the only SDK started at app creation; the other SDKs wait for
     * initAdSdkOnAgree.
     */
    public static void initAdSdkOnCreateApp(AppContext context) {
        if (context.isBaidu2()) {
            initBaidu(context);
        }
    }

    public static void initAdSdkOnAgree(AppContext context) {
        if (context.isKuaishou()) {
            initKuaishou(context);
        }

        if(context.isTiktok()){
            initTiktok(context);
        }
    }

    public static void initKuaishou(AppContext context) {
        TurboConfig turboConfig = TurboConfig.TurboConfigBuilder.create(context)
                .setAppId("YOUR_KUAISHOU_APP_ID")
                .setAppName("Arcade_Show")
                .setAppChannel(context.getAppChannel())
                .setEnableDebug(true)
                .build();
        TurboAgent.init(turboConfig);
    }

    public static void initTiktok(AppContext context){
        InitConfig config = new InitConfig("YOUR_TIKTOK_APP_ID", "tiktok");
        config.setUriConfig(0);
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(false);
        AppLog.setEncryptAndCompress(true);
        config.setEnablePlay(true);
        // AppLog is initialized here before the BDConvert setup below, which is given the AppLog
        // instance.
        AppLog.init(context, config);
        //初始化convert
        BDConvert.getInstance().init(AppContext.getInstance(), AppLog.getInstance());
    }

    public static void initBaidu(AppContext context) {
        System.loadLibrary("msaoaidsec"); //msa安全库
        BaiduAction.init(context, 0L, "YOUR_BAIDU_SECRET_KEY");
        BaiduAction.enableClip(false);
        BaiduAction.setActivateInterval(AppContext.getInstance(), 7);
    }

    //手动埋点-进入游戏界面
    public static void onGameResume(Activity activity) {
        // Only the Kuaishou channel reports page resume and pause, and onGamePause is the matching
        // exit call.
        if (AppContext.getInstance().isKuaishou()) {
            TurboAgent.onPageResume(activity);
            LogUtil.d("快手广告追踪--------------------------进入游戏界面");
        }

    }

    //手动埋点-退出游戏界面
    public static void onGamePause(Activity activity) {
        if (AppContext.getInstance().isKuaishou()) {
            TurboAgent.onPagePause(activity);
            LogUtil.d("快手广告追踪--------------------------退出游戏界面");
        }
    }

    //用户同意隐私协议
    public static void onAgree() {
        // Baidu gets privacy status 1 for agreed. On the TikTok channel AppLog.start relies on
        // initTiktok having already configured AppLog.
        if (AppContext.getInstance().isBaidu2()) {
            BaiduAction.setPrivacyStatus(1);//同意1，不同意0
        } else if (AppContext.getInstance().isTiktok()) {
            AppLog.start();
        }
    }

    //快手--用户激活&&再次唤醒
    public static void onActive() {
        // Kuaishou reports through TurboAgent; the Aliad channel reports activation through
        // AliAdClient instead.
        if (AppContext.getInstance().isKuaishou()) { //快手广告追踪
            TurboAgent.onAppActive();
        } else if (AppContext.getInstance().isAliad()) {
            AliAdClient.sendActive();
        }
    }

    //用户注册
    public static void onRegister(PlayerUser user) {

        // An Aliad or Oppo channel matches an empty branch, so registration reports nothing for
        // those channels. The user argument is not read here.
        if (AppContext.getInstance().isKuaishou()) {
            TurboAgent.onRegister();
        } else if (AppContext.getInstance().isAliad()) {
        } else if (AppContext.getInstance().isOppo()) {
        } else if (AppContext.getInstance().isBaidu2()) {
            BaiduAction.logAction("REGISTER");
        } else if(AppContext.getInstance().isTiktok()){
            // The TikTok registration event always passes the method "wechat" and success true.
            GameReportHelper.onEventRegister("wechat", true);
        }
    }

    //用户登录，登录与注册时间相差不足10秒时视为注册
    public static void onLogin(PlayerUser user) {
        // Both timestamps are parsed as "yyyy-MM-dd HH:mm:ss" and an absolute gap under 10000 ms
        // also counts as a registration. For example, created at 12:00:00 and logged in at
        // 12:00:07 gives 7000, so onRegister runs; 12:00:10 gives 10000, which is not below the
        // limit. A null or badly formatted time throws, is caught and printed, and the login
        // report below still runs.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date loginDate = sdf.parse(user.getLoginTime());
            Date createDate = sdf.parse(user.getCreateTime());
            long time = Math.abs(loginDate.getTime() - createDate.getTime());
            if (time < 10000) {
                onRegister(user);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Of all the channels, only Baidu receives a LOGIN action.
        if (AppContext.getInstance().isKuaishou()) {
        } else if (AppContext.getInstance().isAliad()) {
        } else if (AppContext.getInstance().isOppo()) {
        } else if (AppContext.getInstance().isBaidu2()) {
            BaiduAction.logAction("LOGIN");
        }
    }

    //游戏充值(详细)
    public static void onPaymentInfo(String contentType, String contentName, String contentId, String transactionId, long money) {
        // The transaction id is passed to onPayment as its product code. TikTok then also gets a
        // purchase of count 1 whose amount is money/100 using integer division, so 650 fen is sent
        // as 6 and the fraction is dropped.
        onPayment(transactionId, money);
        if (AppContext.getInstance().isTiktok()) {
            GameReportHelper.onEventPurchase(contentType, contentName, transactionId, 1, contentId, "¥", true, (int) (money / 100));
        }
    }

    //用户充值(简单参数)，金额单位为分
    public static void onPayment(String productCode, long price) {
        // Kuaishou receives yuan as a double, so 650 becomes 6.5, while AliAdClient and the Baidu
        // purchase_money field receive the raw fen value. The Baidu branch also shows a long toast
        // with the amount, and a JSONException there is caught and printed.
        if (AppContext.getInstance().isKuaishou()) {
            TurboAgent.onPay((double) price / 100);
        } else if (AppContext.getInstance().isAliad()) {
            AliAdClient.sendCharge(productCode, price);
        } else if (AppContext.getInstance().isOppo()) {
        } else if (AppContext.getInstance().isBaidu2()) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("purchase_money", price);
                BaiduAction.logAction("PURCHASE", jsonObject);
                Toasts.showLong("街机秀-百度sdk数据上报,金额:" + price + "分");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
