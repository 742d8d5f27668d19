/*
 * Singleton front end for WeChat sign-in, account binding and mini-program payment. login and bind
 * only send an authorization request to the WeChat app through the API object held by AppContext.
 * The answer arrives asynchronously, and the receiving code must pass its code to authCodeCall or
 * authCodeCallWx, which exchange it with the server through Restful. Results go to listeners
 * stored on the shared instance, so each registration replaces the previous one for every caller.
 * A successful login is also saved in AppContext and posted on LiveDataBus.
 */
package com.pribero.playlive.api;

import com.pribero.base.common.LiveDataBus;
import com.pribero.base.util.Toasts;
import com.pribero.playlive.AppContext;
import com.pribero.playlive.bean.PlayerUser;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class Wechat {
    /**
     * volatile so that a thread which skips the lock in getInstance never sees a half-built
     * instance.
     */
    private static volatile Wechat INSTANCE;
    private WXBindListener wxBindListener;//微信绑定监听
    private SuccessListener successListener;//成功的监听
    private FailureListener failureListener;//失败的监听
    private boolean isReRegister;//重新注册

    public interface SuccessListener {
        void onSuccess(PlayerUser playerUser);
    }

    public interface FailureListener {
        void onFailure(BizRes<?> bizRes);
    }

    public interface LoginResultListener {
        void onLoginResult(BizRes<?> result, PlayerUser playerUser);
    }

    public interface WXBindListener{
        void onSuccess();
        void onFailure();
    }
    private Wechat() {
        //私有化构建方法
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from creating two instances.
     */
    public static Wechat getInstance() {
        if (INSTANCE == null) {
            synchronized (Wechat.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Wechat();
                }
            }
        }
        return INSTANCE;
    }
    public Wechat setWXBindListener(WXBindListener l) {
        wxBindListener = l;
        return this;
    }

    public Wechat listenSuccess(SuccessListener l) {
        successListener = l;
        return this;
    }

    /**
     * 登录结果：成功时 result 为成功的 BizRes，失败时 playerUser 为 null
     */
    public Wechat setLoginResultListener(LoginResultListener l) {
        // Both listeners set here replace any set earlier through listenSuccess or listenFailure;
        // a success is reported with a new BizRes built from 0 and null.
        listenSuccess(user -> l.onLoginResult(new BizRes<>(0, null), user));
        return listenFailure(res -> l.onLoginResult(res, null));
    }

    public Wechat listenFailure(FailureListener l) {
        failureListener = l;
        return this;
    }

    /**
     * 微信用户绑定
     */
    public void bind(){
        // Checked first, so no request is sent and the user gets a toast when the WeChat app is
        // absent.
        if (!isWeChatAvailable()) {
            Toasts.showShort("未安装微信");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns the state value unchanged with its response; bind and login send
        // different values so the two flows can be told apart.
        req.state = "wechat_android_bind";
        AppContext.getInstance().getWxApi().sendReq(req);
    }
    /**
     * 微信登陆
     * @param isReRegister 是否是重新注册
     */
    public void login(boolean isReRegister) {
        if (!isWeChatAvailable()) {
            Toasts.showShort("未安装微信");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        this.isReRegister = isReRegister;
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login_for_paylive";
        //请求登录授权，微信会异步返回
        if (AppContext.getInstance()!=null&&AppContext.getInstance().getWxApi()!=null)
        {
            AppContext.getInstance().getWxApi().sendReq(req);
        }
    }

    public boolean isWeChatAvailable() {
        return AppContext.getInstance().getWxApi().isWXAppInstalled();
    }

    /**
     * 获取微信授权后的code
     */
    public void authCodeCall(String code) {
        wxLogin(code);
    }

    /**
     * 获取微信授权后的code 绑定用户微信
     */
    public void authCodeCallWx(String code) {
        wxBind(code);
    }

    private void wxLogin(String code) {
        Restful.login.taskPost()//
                .failureToast()//
                .addParam("type", "wechat")//
                .addParam("code", code)//
                .listenFailure(res -> {
                    // The listener field is read when the response arrives, not when the request
                    // starts, so a listener set after calling login still receives the result.
                    if (failureListener != null)
                        failureListener.onFailure(res);
                })//
                .listenSuccess(playerUser ->{
                    //保存用户数据到本地
                    AppContext.getInstance().savePlayerUser(playerUser);
                    //发送用户登录的数据
                    LiveDataBus.get().with("bus_player", PlayerUser.class).setValue(playerUser);
                    LiveDataBus.get().with("bus_login", PlayerUser.class).setValue(playerUser);
                    // Runs after the save and both bus posts, so the listener sees the user
                    // already stored in AppContext.
                    if (successListener != null)
                        successListener.onSuccess(playerUser);
                })//
                .doTask();
    }

    private void wxBind(String code){
        Restful.wxBind.taskGet()//
                .failureToast()//
                .addParam("code", code)//
                .listenFailure(res -> {
                    if (wxBindListener != null)
                        wxBindListener.onFailure();
                })//
                .listenSuccess(playerUser ->{
                    // The user returned by the server is not used; only the toast and the bind
                    // listener react.
                    Toasts.showShort("微信绑定成功");
                    if (wxBindListener != null)
                        wxBindListener.onSuccess();
                })
                .doTask();
    }
    /**
     * 调起微信小程序支付
     * @param orderNo 订单号
     * @param amount 金额
     */
    public static void openWxMiniProgramPay(String orderNo,long amount){
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = AppContext.getInstance().getWxOriginalId(); // 填小程序原始id
        // Values are joined into the path as given, e.g. orderNo A1 and amount 100 give
        // /pages/payment/payment?orderNo=A1&amount=100.
        req.path = "/pages/payment/payment?orderNo=" + orderNo + "&amount=" + amount;//拉起小程序页面的可带参路径
        req.miniprogramType = 0;// 正式版
        AppContext.getInstance().getWxApi().sendReq(req);
    }
}
