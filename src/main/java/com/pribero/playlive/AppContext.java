/*
 * Holds app-wide state: at startup it reads the channel and app id from manifest metadata, starts
 * ad SDK steps, and registers a lifecycle callback that tracks open pages. The player and token
 * live in SPUtils storage; playerUser is an in-memory cache that getPlayerUser fills lazily and
 * that savePlayerUser and logout keep in step with storage. WeChat API, first-charge and
 * activity-config values are held only in memory. closeOtherActivity and exitApp finish pages from
 * a copy of the list that ActivityStack maintains in creation order.
 */
package com.pribero.playlive;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.pribero.base.base.BasicApplication;
import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.SPUtils;
import com.pribero.base.util.StrUtil;
import com.pribero.playlive.bean.ActiveConfig;
import com.pribero.playlive.bean.PlayerUser;
import com.pribero.playlive.common.AdChannel;
import com.pribero.playlive.common.CoinSetting;
import com.pribero.playlive.common.LiveFactories;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.Objects;

/**
 * 应用：登录用户与令牌、隐私协议、渠道、微信、页面栈和活动配置
 */
public class AppContext extends BasicApplication {
    private static final String KEY_PLAYER_USER = "player_user";
    private static final String KEY_TOKEN = "token";
    /**
     * The token and the consent flag are written with a third argument of true, unlike the player
     * object.
     */
    private static final String KEY_AGREE_PROTOCOL = "agree_protocol";
    private static final String KEY_OAID = "oaid";

    /**
     * 打开的页面，最后一个在最上面
     */
    private final LinkedList<Activity> activities = new LinkedList<>();
    /**
     * In-memory copy of the stored player; null means it is not yet loaded, not stored, or cleared
     * by logout.
     */
    private PlayerUser playerUser;
    /**
     * appChannel and appId are set once in onCreate from manifest metadata.
     */
    private String appChannel;
    private String appId;
    private IWXAPI wxApi;
    private String wxOpenId;
    private String wxOriginalId;
    /**
     * firstCoin and activeConfig are never written to storage here, so they reset when the process
     * restarts.
     */
    private boolean firstCoin;
    private ActiveConfig activeConfig;

    public static AppContext getInstance() {
        // Casts the static instance held by BasicApplication; the cast fails if that instance is
        // of another Application type.
        return (AppContext) instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Bundle meta = metaData();
        // Falls back to official when the metadata has no APP_CHANNEL entry.
        appChannel = meta.getString("APP_CHANNEL", "official");
        // get is used because a numeric manifest value is not stored as a String; String.valueOf
        // turns it to text, and an absent key gives the text "null".
        appId = String.valueOf(meta.get("APP_ID"));
        // Registered during onCreate, so each page created after this enters the activities list.
        registerActivityLifecycleCallbacks(new ActivityStack());
        LiveFactories.checkAndLoad();
        // The first ad SDK step runs on every start; the consent-dependent step runs here only if
        // consent was already stored, and agreeProtocol runs it otherwise.
        AdChannel.initAdSdkOnCreateApp(this);
        if (isAgreeProtocol()) {
            AdChannel.initAdSdkOnAgree(this);
        }
    }

    private Bundle metaData() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // A missing metadata block and a failed package lookup both give an empty Bundle, so
            // onCreate can read keys without null checks.
            return info.metaData == null ? new Bundle() : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    //============登录用户===================>

    public boolean isLogin() {
        // Needs both a non-blank stored token and a player object; a token with no stored player
        // still counts as logged out.
        return StrUtil.isNotBlank(getToken()) && getPlayerUser() != null;
    }

    public PlayerUser getPlayerUser() {
        if (playerUser == null) {
            // Storage is read only while the cache is null; later calls return the cached object
            // without reading storage again.
            playerUser = SPUtils.getObj(KEY_PLAYER_USER, PlayerUser.class);
        }
        return playerUser;
    }

    /**
     * 保存玩家信息；带令牌时（登录）同时保存令牌，玩家信息接口不带令牌时沿用原令牌
     */
    public void savePlayerUser(PlayerUser user) {
        if (user == null) {
            return;
        }
        // Example: a login response carrying token abc stores abc; a later profile response with a
        // blank token gets the stored abc copied into it before it is saved.
        if (StrUtil.isNotBlank(user.getToken())) {
            SPUtils.put(KEY_TOKEN, user.getToken(), true);
        } else {
            user.setToken(getToken());
        }
        // The user id is stored before the player is cached and saved.
        SPUtils.setUserId(String.valueOf(user.getId()));
        playerUser = user;
        SPUtils.put(KEY_PLAYER_USER, user);
    }

    public String getToken() {
        // Read from storage on every call rather than cached, so logout takes effect at once.
        return SPUtils.getString(KEY_TOKEN, "");
    }

    public String getUserID() {
        PlayerUser user = getPlayerUser();
        // Gives an empty string when no player is stored.
        return user == null ? "" : String.valueOf(user.getId());
    }

    /**
     * 是否当前登录的玩家
     */
    public boolean getIsMe(Long playerId) {
        PlayerUser user = getPlayerUser();
        // A null id on either side gives false; Objects.equals compares values, so two distinct
        // Long objects holding the same number match.
        return user != null && playerId != null && Objects.equals(user.getId(), playerId);
    }

    public boolean getIsMy(Long playerId) {
        // Gives the same answer as getIsMe.
        return getIsMe(playerId);
    }

    /**
     * 设置了青少年模式密码即为青少年模式
     */
    public boolean isYoungMode() {
        PlayerUser user = getPlayerUser();
        // isLogin is checked first, and it returns false when no player exists, so getYoungPwd is
        // only reached on a non-null user.
        return isLogin() && StrUtil.isNotBlank(user.getYoungPwd());
    }

    /**
     * 退出登录：清除玩家信息和令牌，并告知各页面（bus_player 为 null）
     */
    public void logout() {
        // The cache is cleared along with storage so that getPlayerUser does not hand back the old
        // player.
        playerUser = null;
        SPUtils.remove(KEY_PLAYER_USER);
        SPUtils.remove(KEY_TOKEN, true);
        SPUtils.setUserId("");
        // setValue must run on the main thread; the bus keeps null as the last value, so observers
        // that subscribe later also see it.
        LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(null);
    }

    /**
     * 服务器返回未登录(401)：令牌已失效
     */
    public void logout401() {
        // Does exactly what logout does.
        logout();
    }

    //============隐私协议===================>

    public boolean isAgreeProtocol() {
        // False until agreeProtocol stores true.
        return SPUtils.getBoolean(KEY_AGREE_PROTOCOL, false);
    }

    /**
     * 同意隐私协议后才启动需要同意的广告渠道统计
     */
    public void agreeProtocol() {
        // Consent is stored first, then the consent-dependent SDK step and AdChannel.onAgree run;
        // calling this again repeats both calls.
        SPUtils.put(KEY_AGREE_PROTOCOL, true, true);
        AdChannel.initAdSdkOnAgree(this);
        AdChannel.onAgree();
    }

    //============渠道===================>

    public String getAppChannel() {
        return appChannel;
    }

    public String getChannelName() {
        // Returns the same value as getAppChannel.
        return appChannel;
    }

    public String getAppId() {
        return appId;
    }

    public boolean isBaidu2() {
        // Each channel check is an exact, case-sensitive match against the channel read in
        // onCreate.
        return "baidu2".equals(appChannel);
    }

    public boolean isKuaishou() {
        return "kuaishou".equals(appChannel);
    }

    public boolean isTiktok() {
        return "tiktok".equals(appChannel);
    }

    public boolean isAliad() {
        return "aliad".equals(appChannel);
    }

    public boolean isOppo() {
        return "oppo".equals(appChannel);
    }

    /**
     * 应用市场的安装包
     */
    public boolean isMarketPackage() {
        // Four store channels count as market packages; oppo is both one of them and matched by
        // isOppo.
        return "huawei".equals(appChannel) || "oppo".equals(appChannel)
                || "vivo".equals(appChannel) || "xiaomi".equals(appChannel);
    }

    /**
     * 应用市场审核中；没有配置项设置它
     */
    public boolean isReviewIng() {
        return false;
    }

    public PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The empty PackageInfo returned on failure has unset fields, such as a null
            // versionName, which callers must allow for.
            return new PackageInfo();
        }
    }

    /**
     * 设备的匿名标识，没有时为空
     */
    public String getOaid() {
        // Read from storage; this class never writes the key itself.
        return SPUtils.getString(KEY_OAID, "");
    }

    //============微信===================>

    public IWXAPI getWxApi() {
        // Null until setWxOpenId has run.
        return wxApi;
    }

    /**
     * 微信的 AppID，设置后注册到微信
     */
    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
        // Each call creates and registers a new API object that replaces the previous one; the
        // true argument asks the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(this, wxOpenId, true);
        wxApi.registerApp(wxOpenId);
    }

    public String getWxOriginalId() {
        return wxOriginalId;
    }

    /**
     * 微信小程序的原始id
     */
    public void setWxOriginalId(String wxOriginalId) {
        this.wxOriginalId = wxOriginalId;
    }

    //============首充与活动配置===================>

    public boolean isFirstCoin() {
        return firstCoin;
    }

    public void setFirstCoin(boolean firstCoin) {
        this.firstCoin = firstCoin;
    }

    public ActiveConfig getActiveConfig() {
        return activeConfig;
    }

    public void setActiveConfig(ActiveConfig activeConfig) {
        this.activeConfig = activeConfig;
    }

    public CoinSetting getCoinSetting() {
        // Calls CoinSetting.init on every access; this class keeps no result.
        return CoinSetting.init(this);
    }

    //============页面栈===================>

    public LinkedList<Activity> getActivities() {
        // Returns the live list itself, so any change a caller makes alters the stack that
        // ActivityStack maintains.
        return activities;
    }

    public Activity getTopActivity() {
        // Gives the most recently created page still open, or null when none is open.
        return activities.isEmpty() ? null : activities.getLast();
    }

    /**
     * 关闭除 keep 以外的所有页面
     */
    public void closeOtherActivity(Activity keep) {
        // Iterates a copy because onActivityDestroyed removes entries from the original list.
        for (Activity activity : new LinkedList<>(activities)) {
            // Compares by identity; a keep that is not in the list means every page is finished.
            if (activity != keep) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有页面，退出应用
     */
    public void exitApp() {
        for (Activity activity : new LinkedList<>(activities)) {
            // Pages are only asked to finish; the list empties as each one is destroyed.
            activity.finish();
        }
    }

    /**
     * Keeps pages in creation order by appending each one when created and removing it when
     * destroyed; every other lifecycle event is ignored.
     */
    private class ActivityStack implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Removing first prevents a duplicate entry if the same object is reported as created
            // twice.
            activities.remove(activity);
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    }
}
